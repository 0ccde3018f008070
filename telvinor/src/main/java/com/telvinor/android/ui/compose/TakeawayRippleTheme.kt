@file:Suppress("DEPRECATION_ERROR")

package com.telvinor.android.ui.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A light grey ripple that shows on both filled and outlined buttons. */
object TakeawayRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Gray

    @Composable
    override fun rippleAlpha() = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
}
