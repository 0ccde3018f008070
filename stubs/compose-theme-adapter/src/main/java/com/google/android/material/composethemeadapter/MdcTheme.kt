/*
 * Any theme is accepted here, unlike the library adapter, which rejects themes not extending
 * Theme.MaterialComponents.
 */
package com.google.android.material.composethemeadapter

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Stand-in for MDC-Android's Compose Theme Adapter: a MaterialTheme whose colours are the Material
 * Components colours (colorPrimary, colorOnSurface ...) of the context's theme. A colour that the
 * theme does not set keeps MaterialTheme's light default.
 */
@Composable
fun MdcTheme(context: Context = LocalContext.current, content: @Composable () -> Unit) {
    val colors = remember(context.theme) { context.themeColors() }
    // Only colours are passed; typography and shapes keep MaterialTheme defaults, whereas the
    // library adapter also reads them from the theme.
    MaterialTheme(colors = colors, content = content)
}

private fun Context.themeColors(): Colors {
    val default = lightColors()
    fun color(attr: Int, fallback: Color): Color {
        val value = TypedValue()
        val isColor = attr != 0 && theme.resolveAttribute(attr, value, true) &&
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        return if (isColor) Color(value.data) else fallback
    }
    fun color(name: String, fallback: Color) = color(resources.getIdentifier(name, "attr", packageName), fallback)
    val isLight = TypedValue().let { !theme.resolveAttribute(android.R.attr.isLightTheme, it, true) || it.data != 0 }
    return Colors(
        primary = color("colorPrimary", default.primary),
        primaryVariant = color("colorPrimaryVariant", default.primaryVariant),
        secondary = color("colorSecondary", default.secondary),
        secondaryVariant = color("colorSecondaryVariant", default.secondaryVariant),
        background = color(android.R.attr.colorBackground, default.background),
        surface = color("colorSurface", default.surface),
        error = color("colorError", default.error),
        onPrimary = color("colorOnPrimary", default.onPrimary),
        onSecondary = color("colorOnSecondary", default.onSecondary),
        onBackground = color("colorOnBackground", default.onBackground),
        onSurface = color("colorOnSurface", default.onSurface),
        onError = color("colorOnError", default.onError),
        isLight = isLight
    )
}
