/*
 * The text and optional drawable resource of a snackbar; there is no icon by default.
 */
package com.telvinor.android.ui.widget

import androidx.annotation.DrawableRes

data class SnackbarUiModel(val text: String, @DrawableRes val iconResource: Int? = null)
