/*
 * Parcelable, so it can travel in a Bundle: an illustration drawable, a title, a description and
 * two button labels that may be null.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class TakeawayBottomSheetUiModel(
    @DrawableRes val illustration: Int,
    val title: String,
    val description: String,
    val primaryButtonText: String?,
    val secondaryButtonText: String?
) : Parcelable
