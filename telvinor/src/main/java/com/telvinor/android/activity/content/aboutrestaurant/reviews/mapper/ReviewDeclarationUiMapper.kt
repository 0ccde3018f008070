/*
 * Builds the review declaration dialog content from localized strings, filling the literal $brand
 * and $restaurant placeholders with the given names.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper

import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.common.TextProviderImpl
import javax.inject.Inject

class ReviewDeclarationUiMapper @Inject constructor() {
    /**
     * String.replace swaps every occurrence, so a body "See $brand for $restaurant" with brand X
     * and restaurant Y becomes "See X for Y". The url field carries brandName unchanged, and the
     * cancel label gets no substitution.
     */
    fun map(brandName: String, restaurantName: String) = ReviewDeclarationUiModel(
        title = TextProviderImpl.get("menu", "omnibus", "review_declaration_header").replace("\$brand", brandName),
        message = TextProviderImpl.get("menu", "omnibus", "review_declaration_body")
            .replace("\$brand", brandName)
            .replace("\$restaurant", restaurantName),
        url = brandName,
        ctaPositive = TextProviderImpl.get("menu", "omnibus", "find_out_more_cta").replace("\$brand", brandName),
        ctaNegative = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog")
    )
}
