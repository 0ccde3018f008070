/*
 * Implements the image-loading contract with Picasso, using the injected context. In most URL
 * variants a null URI skips loading; in the placeholder variants a null or blank URI shows the
 * placeholder resource directly. Sizes become server query parameters for URLs that start with the
 * image_endpoint string resource, and a local Picasso resize for other URLs. The callback variant
 * keeps its Picasso target alive as a view tag until the bitmap arrives.
 */
package com.taltedex.acid.presentation.helpers.images.implementations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import android.widget.ImageView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import javax.inject.Inject
import timber.log.Timber

class PicassoImageLoader @Inject constructor(
    private val context: Context
) : ImageLoader {

    override fun loadImage(uri: String?, imageView: ImageView) {
        uri?.let {
            Picasso.with(context).load(it).into(imageView)
        }
    }

    override fun loadImage(uri: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
        // Passing 0 for width and height makes their product 0, so no sizing is applied.
        loadImageWithPlaceHolder(uri, imageView, 0, 0, placeholder)
    }

    override fun loadImageWithPlaceHolder(uri: String?, imageView: ImageView, width: Int, height: Int, @DrawableRes placeholder: Int) {
        uri
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // Image endpoint URLs (a string resource) are sized by the server through query
                // parameters; other URLs are resized locally by Picasso.
                val requestCreator = if (it.startsWith(context.getString(R.string.image_endpoint))) {
                    loadFromImageEndpoint(it, width, height)
                } else {
                    loadImageResized(it, width, height)
                }
                // The same drawable serves as the placeholder while loading and as the error image
                // on failure.
                val placeholderImage = ResourcesCompat.getDrawable(imageView.resources, placeholder, null)
                requestCreator
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .into(imageView)
            }
            ?: loadPlaceholder(imageView, placeholder)
    }

    private fun loadFromImageEndpoint(uri: String, width: Int, height: Int): RequestCreator {
        // Size parameters are added only when width times height is positive; for example, 200 and
        // 100 give "?width=200&height=100&quality=40", while 0 and 0 leave the bare URL.
        val size = if (width * height > 0) "?width=$width&height=$height&quality=40" else ""
        Timber.d("PICASSO", uri + size)
        return Picasso.with(context).load(uri + size)
    }

    private fun loadImageResized(uri: String, width: Int, height: Int): RequestCreator {
        return if (width * height > 0) Picasso.with(context).load(uri).resize(width, height)
        else Picasso.with(context).load(uri)
    }

    // View tag keys must have a top byte of at least 2, so smaller hashes get that bit set.
    private fun String.tagKey(): Int =
        hashCode().let { if (it ushr 24 < 2) it or 0x02000000 else it }

    /**
     * Reached when the URI is null or blank; it sets the resource directly, without going through
     * Picasso.
     */
    private fun loadPlaceholder(imageView: ImageView, placeholder: Int) {
        loadImage(placeholder, imageView)
    }


    override fun loadImage(uri: String?, targetView: View, onSuccess: (Drawable) -> Unit) {
        // A null URI returns at once, so onSuccess is never invoked.
        if (uri == null) return

        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // Clearing the tag drops the strong reference once the bitmap has been delivered.
                targetView.setTag(uri.tagKey(), null)
                onSuccess(BitmapDrawable(context.resources, bitmap))
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
                Timber.d("Unable to load image: $uri")
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }

        // Keeps a strong reference to the target while Picasso loads the image
        targetView.setTag(uri.tagKey(), target)

        Picasso.with(context).load(uri).into(target)

    }

    override fun loadImage(@DrawableRes resourceId: Int, imageView: ImageView) {
        imageView.setImageResource(resourceId)
    }

    /**
     * Unlike the two-argument resource overload, this one goes through Picasso so the drawable can
     * be resized.
     */
    override fun loadImage(resourceId: Int, imageView: ImageView, width: Int, height: Int) {
        Picasso
            .with(context)
            .load(resourceId)
            .resize(width, height)
            .into(imageView)
    }

    /**
     * Query parameters are appended regardless of host or size; for example, width 100, height 50
     * and quality 40 yield the URI followed by "?width=100&height=50&quality=40".
     */
    override fun loadImage(imageUri: String?, imageView: ImageView, width: Int, height: Int, quality: Int) {
        imageUri?.let {
            val uri = it.buildUri(width, height, quality)

            Picasso
                .with(context)
                .load(uri)
                .into(imageView)
        }
    }

    private fun String.buildUri(width: Int, height: Int, quality: Int) =
        "${this}?width=$width&height=$height&quality=$quality"
}
