/*
 * Abstraction for loading images from URLs or drawable resources, either into image views or into
 * a callback that receives the drawable. Overloads add placeholders and target sizes, and the last
 * one passes a quality value that defaults to 40.
 */
package com.taltedex.acid.presentation.helpers.images

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.view.View
import android.widget.ImageView

interface ImageLoader {

    fun loadImage(uri: String?, imageView: ImageView)

    fun loadImage(uri: String?, imageView: ImageView, @DrawableRes placeholder: Int)

    fun loadImageWithPlaceHolder(uri: String?, imageView: ImageView, width: Int, height: Int, @DrawableRes placeholder: Int)

    fun loadImage(uri: String?, targetView: View, onSuccess: (Drawable) -> Unit)

    fun loadImage(resourceId: Int, imageView: ImageView)

    fun loadImage(resourceId: Int, imageView: ImageView, width: Int, height: Int)

    fun loadImage(imageUri: String?, imageView: ImageView, width: Int, height: Int, quality: Int = 40)
}
