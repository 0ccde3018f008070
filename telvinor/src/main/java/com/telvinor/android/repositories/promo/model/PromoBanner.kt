package com.telvinor.android.repositories.promo.model

/** A promotion of the restaurant list, with its text per language and link per country. */
data class PromoBanner(
    val id: String,
    val startDate: Long,
    val endDate: Long,
    val isAlwaysEnabled: Boolean,
    val texts: List<Text>,
    val links: List<Link>,
    val backgroundPath: String?,
    val logoPath: String?
) {
    data class Text(val languageIso: String, val text: String)

    data class Link(val countryIso: String, val link: String)
}
