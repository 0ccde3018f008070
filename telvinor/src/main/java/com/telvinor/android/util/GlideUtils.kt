package com.telvinor.android.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.signature.ObjectKey
import java.util.concurrent.TimeUnit

/**
 * Loads the image, cached for at most a day: the cache key changes daily.
 */
fun loadImageWithCustomCacheSignature(imageView: ImageView, context: Context, url: String?) {
    GlideApp.with(context)
        .load(url)
        .signature(ObjectKey(System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)))
        .into(imageView)
}
