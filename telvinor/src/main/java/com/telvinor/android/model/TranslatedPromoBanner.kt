package com.telvinor.android.model

import java.util.Date

/** A promotion banner in the user's language, with the link for their country. */
data class TranslatedPromoBanner(
    val id: String,
    val startDate: Date,
    val endDate: Date,
    val isAlwaysEnabled: Boolean,
    val bannerText: String,
    val link: String?,
    val imageUrl: String?,
    val logoUrl: String?
)
