/*
 * Draws a 48 dp tall button with 2 dp rounded corners in either a filled or an outlined style,
 * plus a preview function that stacks its variants. The caller picks the style with isOutlined and
 * the content with text and the optional start and end drawables. When isLoading is true, a Lottie
 * animation read from the app's assets replaces all of that content. Both styles share one
 * interaction source, whose pressed state thickens the outline, and both run inside a provider
 * that supplies TakeawayRippleTheme as the ripple theme.
 */
package com.telvinor.android.ui.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.TakeawayRippleTheme
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * Any of text, startIcon and endIcon may be null; when all three are null and isLoading is false,
 * the button has no content but keeps its 48 dp height. isLoading only changes what is drawn:
 * onClick stays attached, and only isEnable turns clicks off. The same contentDescription is given
 * to every icon drawn, so a start icon and an end icon share one description.
 */
@Composable
fun TakeawayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String? = null,
    @DrawableRes endIcon: Int? = null,
    @DrawableRes startIcon: Int? = null,
    isEnable: Boolean = true,
    isLoading: Boolean = false,
    isOutlined: Boolean = false,
    contentDescription: String? = null
) {

    // Remembered so the same source survives recomposition; it is passed to the button so that
    // presses on it reach isPressed below.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while the button is held down, which recomposes the outlined border at 2 dp
    // instead of 1 dp.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The ripple theme composition local is marked deprecated at error level, so this suppression
    // is needed for the provider to compile.
    @Suppress("DEPRECATION_ERROR")
    CompositionLocalProvider(
        LocalRippleTheme provides TakeawayRippleTheme,
    ) {
        // The outlined branch keeps the default outlined button colors and draws a very_light_pink
        // border, while the filled branch sets its own background colors and draws no border.
        if (isOutlined) {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = isEnable,
                interactionSource = interactionSource,
                elevation = null,
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(
                    if (isPressed) 2.dp else 1.dp, colorResource(
                        R.color.very_light_pink
                    )
                )
            ) {
                // rememberLottieComposition loads the asset asynchronously, so the animation area
                // stays empty until the composition is ready; here the animation is held to 24 dp.
                if (isLoading) {
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.Asset("loading_black.json")
                    )
                    LottieAnimation(
                        composition,
                        modifier = Modifier.size(24.dp),
                    )
                } else {
                    // With text present, a 16 dp spacer is placed ahead of the icon; without text,
                    // the icon stands alone. Icon tints the drawable with the current content
                    // color.
                    startIcon?.let {
                        if(text != null) Spacer(Modifier.size(16.dp))
                        Icon(
                            painter = painterResource(it),
                            contentDescription = contentDescription
                        )
                    }

                    // Text color follows isEnable: jet_digital_blue when enabled, and
                    // very_light_pink when disabled, which is the same pink as the border.
                    text?.let {
                        Text(
                            text = it,
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isEnable) colorResource(R.color.jet_digital_blue
                                ) else colorResource(R.color.very_light_pink),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = takeawaySans
                            )
                        )
                    }

                    // Button content is laid out in a row, so the weighted spacer takes whatever
                    // width is left after the other children and pushes the end icon to the
                    // trailing edge when the button is wider than its content; with no text, no
                    // spacer is added.
                    endIcon?.let {
                        if(text != null) Spacer(Modifier.weight(1f))
                        Icon(
                            painter = painterResource(it),
                            contentDescription = contentDescription
                        )
                    }
                }
            }
        } else {
            // When disabled, the background swaps from jet_digital_blue to very_light_pink.
            Button(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = isEnable,
                interactionSource = interactionSource,
                elevation = null,
                shape = RoundedCornerShape(2.dp),
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.jet_digital_blue),
                    disabledBackgroundColor = colorResource(R.color.very_light_pink)
                )
            ) {
                // Loads loading_white.json rather than loading_black.json, and unlike the outlined
                // branch gives the animation no size modifier.
                if (isLoading) {
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.Asset("loading_white.json")
                    )
                    LottieAnimation(composition)
                } else {
                    // Image, unlike Icon, draws the drawable in its own colors with no tint. The 8
                    // dp spacer separates the icon from the text that follows and is left out when
                    // there is no text.
                    startIcon?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = contentDescription
                        )
                        if (text != null) Spacer(Modifier.size(8.dp))
                    }

                    // Text is always white here, even when disabled, because in this style only
                    // the background color changes with isEnable.
                    text?.let {
                        Text(
                            text = it,
                            maxLines = 1,
                            style = TextStyle(
                                color = colorResource(R.color.white),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = takeawaySans
                            )
                        )
                    }

                    // Same trailing placement as in the outlined branch: the weighted spacer is
                    // added only when text is present.
                    endIcon?.let {
                        if(text != null) Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(it),
                            contentDescription = contentDescription
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the variants in a white column with 16 dp padding and 16 dp gaps: empty filled and
 * outlined buttons, text alone, text with an end or start icon, an outlined button with text and
 * an end icon, icons alone, and both styles disabled with text.
 */
@Composable
private fun PreviewButtons() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TakeawayButton(onClick = {})
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, isOutlined = true)
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, text = "Click Me!")
        Spacer(Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            endIcon = R.drawable.ic_check_orange
        )
        Spacer(Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            startIcon = R.drawable.ic_check_orange
        )
        Spacer(Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            text = "Click Me!",
            endIcon = R.drawable.ic_check_orange,
            isOutlined = true
        )
        Spacer(Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            startIcon = R.drawable.ic_check_orange
        )
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, endIcon = R.drawable.ic_check_orange)
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, startIcon = R.drawable.ic_check_orange)
        Spacer(Modifier.height(16.dp))
        TakeawayButton(
            onClick = {},
            endIcon = R.drawable.ic_check_orange,
            isOutlined = true
        )
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, text = "Click Me!", isEnable = false)
        Spacer(Modifier.height(16.dp))
        TakeawayButton(onClick = {}, text = "Click Me!", isEnable = false, isOutlined = true)
    }
}
