/*
 * Pairs a string resource title with a plain text description for display.
 */
package com.taltedex.acid.presentation.screens.lmiv

import android.support.annotation.StringRes

data class LabelledDescription(
        @StringRes val title: Int,
        val description: String
)
