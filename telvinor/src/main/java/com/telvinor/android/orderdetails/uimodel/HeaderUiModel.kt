package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.DrawableRes

/**
 * upActionIcon must be a drawable resource id; logoUrl may be null.
 */
data class HeaderUiModel(
    val title: String,
    @DrawableRes val upActionIcon: Int,
    val logoUrl: String?
)
