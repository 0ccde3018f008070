package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.DrawableRes

/**
 * navigationIconResId must be a drawable resource id; brandLogo may be null.
 */
data class HeaderUiModel(
    val title: String,
    @DrawableRes val navigationIconResId: Int,
    val brandLogo: String?
)
