package com.telvinor.android.domain.loyalty.model

/** The loyalty banner on the order details, parsed from the feature's JSON variable; position is its place in the list. */
data class LoyaltyBannerDomainModel(val copy: LoyaltyBannerCopyDomainModel? = null, val position: Int? = null)

data class LoyaltyBannerCopyDomainModel(
    val title: Label,
    val titleAccessibility: Label,
    val subtitle: Label,
    val subtitleAccessibility: Label,
    val footer: Label,
    val footerAccessibility: Label,
    val background: Background,
    val icon: Icon? = null,
    val iconVariant: Icon? = null
) {
    data class Label(val text: List<LoyaltyBannerTranslationTextDomainModel> = emptyList(), val style: String? = null, val color: String = "#000000")

    data class Background(val color: String, val icon: String? = null)

    data class Icon(val value: String, val tint: String? = null)
}

data class LoyaltyBannerTranslationTextDomainModel(val language: String, val text: String)
