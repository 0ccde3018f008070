/*
 * Enumerates snackbar styles, each pairing a background drawable, text and action colors, and an
 * optional icon drawable.
 */
package com.telvinor.android.ui.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telvinor.android.ui.R

/**
 * These aliases are plain Int, so they only label the constructor parameters and the compiler will
 * not catch swapped resource IDs.
 */
private typealias BackgroundResId = Int
private typealias TextColorResId = Int
private typealias ActionColorResId = Int
private typealias IconResId = Int

enum class SnackbarType(
    @DrawableRes val background: BackgroundResId,
    @ColorRes val textColor: TextColorResId,
    @ColorRes val actionColor: ActionColorResId,
    @DrawableRes val icon: IconResId?
) {
    /**
     * Only this style has a null icon, so readers of icon must handle null.
     */
    TYPE_DEFAULT(R.drawable.snackbar_default, android.R.color.white, R.color.takeaway_orange, null),
    TYPE_INFO(R.drawable.snackbar_default, android.R.color.white, R.color.tealish_green, R.drawable.check_green),
    TYPE_SUCCESS(R.drawable.snackbar_success, android.R.color.white, android.R.color.white, R.drawable.happy_white),
    TYPE_ERROR(R.drawable.snackbar_error, android.R.color.white, android.R.color.white, R.drawable.error)
}
