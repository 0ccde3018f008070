package com.telvinor.android.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Glide may only load for a context whose activity is still alive. */
fun isValidForGlide(context: Context?): Boolean {
    var current = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    return current !is Activity || !(current.isFinishing || current.isDestroyed)
}

fun ImageView.loadImage(url: String?) {
    if (isValidForGlide(context)) Glide.with(this).load(url).into(this)
}

/** Images of this kind change under the same url once a day, so the day is part of the cache key. */
private fun daySignature() = ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000L))

fun loadImageWithCustomCacheSignature(imageView: ImageView, activity: Activity, url: String?) {
    if (isValidForGlide(activity)) Glide.with(activity).load(url).signature(daySignature()).into(imageView)
}

/** Loads [url] off the main thread and hands the drawable to [onLoaded]; a failed load calls nothing. */
suspend fun loadImageWithCacheSignature(activity: Activity, url: String, onLoaded: (Drawable) -> Unit) {
    if (!isValidForGlide(activity)) return
    val drawable = withContext(Dispatchers.IO) {
        runCatching { Glide.with(activity).load(url).signature(daySignature()).submit().get() }.getOrNull()
    }
    if (drawable != null && isValidForGlide(activity)) onLoaded(drawable)
}
