package com.telnoto.altum.extension

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Determine whether the given {@link Uri} is for an external storage document.
 *
 * @return True if the given {@link Uri} is for an external storage document, false otherwise.
 */
private val Uri.isExternalStorageDocument: Boolean
    get() = "com.android.externalstorage.documents" == authority

/**
 * Determine whether the given {@link Uri} is for a downloads document.
 *
 * @return True if the given {@link Uri} is for a downloads document, false otherwise.
 */
private val Uri.isDownloadsDocument: Boolean
    get() = "com.android.providers.downloads.documents" == authority

/**
 * Determine whether the given {@link Uri} is for a media document.
 *
 * @return True if the given {@link Uri} is for a media document, false otherwise.
 */
private val Uri.isMediaDocument: Boolean
    get() = "com.android.providers.media.documents" == authority

/**
 * Determine whether the given {@link Uri} is for a Google Photos document.
 *
 * @return True if the given {@link Uri} is for a Google Photos document, false otherwise.
 */
private val Uri.isGooglePhotosUri: Boolean
    get() = "com.google.android.apps.photos.content" == authority

/**
 * Returns the named column of the first row, or null when the provider gives no cursor, no row or
 * lacks the column. The cursor is always closed by use.
 */
fun Uri.queryColumn(
    context: Context,
    column: String,
    selection: String? = null,
    selectionArgs: Array<String>? = null
) = context.contentResolver.query(this, arrayOf(column), selection, selectionArgs, null)
    ?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        cursor.getColumnIndex(column).takeIf { it != -1 }?.let { cursor.getString(it) }
    }


/**
 * Returns the display name of this [Uri].
 * @param context the [Context]
 * @return the display name of this [Uri] or null
 */
fun Uri.getFileName(context: Context): String? = queryColumn(context = context, column = OpenableColumns.DISPLAY_NAME)


/**
 * Returns the local [File] for this [Uri].
 * @param context the [Context]
 * @return the [File] for this [Uri] or null when no local path is found
 */
fun Uri.toRealFile(context: Context): File? = findPath(context)?.takeIf {
    !(it.startsWith("http://") || it.startsWith("https://"))
}?.let(::File)

/**
 * Returns the path of a uri.
 * @param context the context
 * @return the path of a uri or null if the path is not found
 */
fun Uri.findPath(context: Context): String? = when {
    DocumentsContract.isDocumentUri(context, this) -> when {
        // Document id "primary:DCIM/a.jpg" becomes "<external storage dir>/DCIM/a.jpg". Ids on any
        // other volume give null.
        isExternalStorageDocument -> DocumentsContract.getDocumentId(this).split(":").let {
            if ("primary".equals(it[0], true)) "${Environment.getExternalStorageDirectory()}/${it[1]}" else null
        }

        isDownloadsDocument ->
            try {
                // The document id is parsed as a numeric row id. A non-numeric id throws, and the
                // catch turns that into null.
                ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    DocumentsContract.getDocumentId(this).toLong()
                ).queryColumn(context, column = MediaStore.Images.Media.DATA)
            } catch (e: Exception) {
                null
            }

        // Id "video:42" selects the video collection and queries the row with _id 42. Any other
        // prefix gives null.
        isMediaDocument -> DocumentsContract.getDocumentId(this).split(":").let {
            when (it[0]) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }?.queryColumn(
                context,
                column = MediaStore.Images.Media.DATA,
                selection = "_id=?",
                selectionArgs = arrayOf(it[1])
            )
        }

        else -> null
    }
    "content".equals(scheme, true) -> when {
        // For this authority the last path segment is returned as the path.
        isGooglePhotosUri -> lastPathSegment
        else -> queryColumn(context, MediaStore.Images.Media.DATA)
    }
    "file".equals(scheme, true) -> path
    else -> null
}

/**
 * The extension keeps its leading dot: "a.tar.gz" gives ".gz" and ".bashrc" gives ".bashrc". A
 * name with no dot gives null.
 */
fun File.getExtension(): String? {
    val index = name.lastIndexOf(".")
    return if (index >= 0) {
        name.substring(index)
    } else {
        null
    }
}

fun File.getMimeType(): String? = 
    getExtension()
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            // substring(1) drops the dot, because MimeTypeMap looks up bare extensions such as
            // "png".
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1))
        }
