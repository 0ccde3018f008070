package com.telvinor.android.activity.content.aboutrestaurant.info

import androidx.annotation.DrawableRes

/**
 * The restaurant's hygiene rating: heading, link to the report, the last inspection date and one
 * smiley per inspection.
 */
data class HygieneRatingUiModel(
    val titleText: String,
    val linkText: String,
    val date: String?,
    @DrawableRes val images: List<Int>
) {
    val heading get() = titleText
    val url get() = linkText
    val inspectionDate get() = date
    val inspections get() = images
}
