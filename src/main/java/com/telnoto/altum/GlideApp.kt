package com.telnoto.altum

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands where the class Glide's annotation processor generates would be; no processor runs in
 * this build, so every request is handed straight to Glide.
 */
object GlideApp {

    fun with(context: Context): RequestManager = Glide.with(context)
}
