// Stand-in for the drjacky image picker (com.github.drjacky.imagepicker), which Maven Central does
// not serve. It hands back the system's pick-an-image intent; the picked image is neither cropped
// nor resized here (stubs/libraries, see README).
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    /**
     * Collects the picker's settings for [createIntentFromDialog].
     */
    class Builder internal constructor() {

        private var cropX = 0f
        private var cropY = 0f
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false

        fun crop(x: Float, y: Float) = apply {
            cropX = x
            cropY = y
        }

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean) = apply {
            maxWidth = width
            maxHeight = height
            this.keepRatio = keepRatio
        }

        /**
         * Hands [onResult] the intent that picks an image; the caller starts it. The settings ride
         * along as extras.
         */
        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(EXTRA_CROP_X, cropX)
                    .putExtra(EXTRA_CROP_Y, cropY)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                    .putExtra(EXTRA_KEEP_RATIO, keepRatio)
            )
        }
    }

    companion object {
        const val EXTRA_ERROR = "imagepicker.error"
        private const val EXTRA_CROP_X = "imagepicker.crop_x"
        private const val EXTRA_CROP_Y = "imagepicker.crop_y"
        private const val EXTRA_MAX_WIDTH = "imagepicker.max_width"
        private const val EXTRA_MAX_HEIGHT = "imagepicker.max_height"
        private const val EXTRA_KEEP_RATIO = "imagepicker.keep_ratio"

        /**
         * The system's picker needs no activity of its own; the caller's is taken for the library's
         * signature.
         */
        fun with(@Suppress("UNUSED_PARAMETER") activity: Activity) = Builder()

        /**
         * The error a failed pick carries, or a general one.
         */
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Image pick failed"
    }
}
