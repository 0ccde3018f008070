/*
 * Declares a font family that maps normal weight to the regular font resource and bold weight to
 * the bold font resource.
 */
package com.telvinor.android.ui.compose.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.telvinor.android.R

val takeawaySans = FontFamily(
    Font(R.font.takeaway_sans_regular, FontWeight.Normal),
    Font(R.font.takeaway_sans_bold, FontWeight.Bold)
)
