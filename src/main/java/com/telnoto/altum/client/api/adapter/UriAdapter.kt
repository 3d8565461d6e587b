/*
 * Moshi adapter for Uri that writes its string form and reads a parsed Uri. A value without a
 * scheme is appended to a fixed https base, so every Uri read from JSON is absolute.
 */
package com.telnoto.altum.client.api.adapter

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

class UriAdapter @Inject constructor() {
    @ToJson
    fun toJson(src: Uri): String {
        return src.toString()
    }

    @FromJson
    fun fromJson(json: String): Uri {
        val uri = Uri.parse(json)
        return when {
            uri.isAbsolute -> uri
            else -> Uri.parse("https://cms.example/$uri")
        }
    }
}
