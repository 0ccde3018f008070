/*
 * Exposes Android resource lookups (strings, colors, raw streams, pixel dimensions and screen
 * width) as an interface, which ResourcesDelegateImpl backs with Resources.
 */
package com.taltedex.acid.presentation.wrappers

import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.RawRes
import android.support.annotation.StringRes
import java.io.InputStream

interface ResourcesDelegate {

    fun getString(@StringRes stringId: Int): String
    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String
    fun getColor(@ColorRes colorId: Int): Int
    fun openRawResource(@RawRes rawId: Int): InputStream
    fun getDimensionInPixel(@DimenRes dimenRes: Int): Int
    fun getScreenWidthInPixels(): Int
}
