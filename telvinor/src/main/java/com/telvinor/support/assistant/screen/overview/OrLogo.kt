/*
 * Draws the brand logo at full width and 24 dp high, tinted white when asked, and mirrors it
 * horizontally only when flipping is allowed and the layout runs right to left.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.telvinor.support.R

/** The brand logo of the assistant's top bar, white on dark bars; mirrored in RTL only if allowed. */
@Composable
internal fun OrLogo(whiteLogo: Boolean, canRtlDirectionFlip: Boolean) {
    // Both conditions are needed: with canRtlDirectionFlip false the logo stays unmirrored in RTL,
    // and in LTR it never flips.
    val flip = canRtlDirectionFlip && LocalLayoutDirection.current == LayoutDirection.Rtl
    // A scaleX of -1 mirrors the drawn image around its centre without changing its layout size.
    Image(
        painter = painterResource(R.drawable.ic_ta_logo),
        contentDescription = null,
        colorFilter = if (whiteLogo) ColorFilter.tint(Color.White) else null,
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .graphicsLayer(scaleX = if (flip) -1f else 1f)
    )
}
