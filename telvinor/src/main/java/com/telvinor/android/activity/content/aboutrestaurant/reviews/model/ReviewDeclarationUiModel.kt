package com.telvinor.android.activity.content.aboutrestaurant.reviews.model

/**
 * The dialog explaining how the brand (url) checks its reviews.
 */
data class ReviewDeclarationUiModel(
    val title: String,
    val message: String,
    val url: String,
    val ctaPositive: String,
    val ctaNegative: String
) {
    val body get() = message
    val brandName get() = url
    val positiveButton get() = ctaPositive
    val negativeButton get() = ctaNegative
}
