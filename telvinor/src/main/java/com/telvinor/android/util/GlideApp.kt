package com.telvinor.android.util

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Entry point of the app's Glide requests.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context) = Glide.with(context)
}
