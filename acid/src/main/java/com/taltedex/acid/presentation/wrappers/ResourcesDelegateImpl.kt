/*
 * Implements ResourcesDelegate by forwarding each call to an injected Resources instance, with no
 * caching of its own.
 */
package com.taltedex.acid.presentation.wrappers

import android.content.res.Resources
import android.support.annotation.ColorRes
import android.support.annotation.RawRes
import android.support.annotation.StringRes
import java.io.InputStream
import javax.inject.Inject

class ResourcesDelegateImpl @Inject constructor(private val resources: Resources) : ResourcesDelegate {

    override fun getString(@StringRes stringId: Int): String = resources.getString(stringId)
    /**
     * The spread operator passes each format argument separately; without it the whole array would
     * fill a single placeholder.
     */
    override fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String = resources.getString(stringId, *formatArgs)
    override fun getColor(@ColorRes colorId: Int) = resources.getColor(colorId)
    override fun openRawResource(@RawRes rawId: Int): InputStream = resources.openRawResource(rawId)
    /**
     * getDimensionPixelSize rounds to whole pixels, and any non-zero dimension yields at least 1.
     */
    override fun getDimensionInPixel(dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)
    /**
     * Width reflects the current orientation, so it changes when the device rotates.
     */
    override fun getScreenWidthInPixels(): Int = resources.displayMetrics.widthPixels
}
