/*
 * Builds a banner for one language and country from a multilingual promo banner. The public
 * overload takes the ISO codes from the language and country. The private one compares them in
 * lowercase against the banner's texts and links, then copies the other fields across.
 */
package com.telvinor.android.converter

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.model.TranslatedPromoBanner
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.promo.model.PromoBanner
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TranslatedPromoBannerMapper @Inject constructor() {
    fun map(promoBanner: PromoBanner, language: Language, country: Country): TranslatedPromoBanner =
        map(
            promoBanner = promoBanner,
            languageIso = language.iso,
            countryIso = country.isoCode
        )

    private fun map(promoBanner: PromoBanner, languageIso: String, countryIso: String): TranslatedPromoBanner {
        // first throws NoSuchElementException when no text matches the language, so the banner
        // must carry a text for it.
        return promoBanner.texts
            .first { it.languageIso.lowercase(Locale.getDefault()) == languageIso.lowercase(Locale.getDefault()) }
            .let { text ->
                val link = promoBanner.links.firstOrNull {
                    // When no link matches the country, the link becomes null and the mapping
                    // still succeeds.
                    it.countryIso.lowercase(Locale.getDefault()) == countryIso.lowercase(Locale.getDefault())
                }?.link

                TranslatedPromoBanner(
                    id = promoBanner.id,
                    startDate = Date(promoBanner.startDate),
                    endDate = Date(promoBanner.endDate),
                    isAlwaysEnabled = promoBanner.isAlwaysEnabled,
                    bannerText = text.text,
                    link = link,
                    imageUrl = promoBanner.backgroundPath,
                    logoUrl = promoBanner.logoPath
                )
            }
    }
}
