/*
 * Maps the loyalty banner copy to the sheet's title, description and button text, taken from the
 * copy's title, subtitle and footer labels.
 */
package com.telvinor.android.loyalty.presentation

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerCopyDomainModel
import javax.inject.Inject

/** The loyalty sheet's texts, in the app's language. */
data class LoyaltyModalUiModel(val title: String, val description: String, val buttonText: String)

class LoyaltyModalUiMapper @Inject constructor(private val application: TakeawayApplication) {

    /**
     * For example, with entries in de and en and languageIso fr, each text is the de one; a label
     * with no entries gives an empty string.
     */
    fun mapToUiModel(copy: LoyaltyBannerCopyDomainModel, languageIso: String) = LoyaltyModalUiModel(
        title = copy.title.inLanguage(languageIso),
        description = copy.subtitle.inLanguage(languageIso),
        buttonText = copy.footer.inLanguage(languageIso)
    )

    /** The text for [languageIso], else the first one given. */
    private fun LoyaltyBannerCopyDomainModel.Label.inLanguage(languageIso: String) =
        (text.firstOrNull { it.language == languageIso } ?: text.firstOrNull())?.text.orEmpty()
}
