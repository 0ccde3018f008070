package com.telvinor.android.domain.country.model

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.repositories.config.country.AutocompleteInfo
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.config.country.FilterConfiguration
import com.telvinor.android.repositories.config.country.LocalizedTranslations

data class Country(
    val isoCode: String,
    val countryInternalCode: String,
    val platformName: String,
    val name: LocalizedTranslations,
    val sitecode: Int,
    val siteUrl: String,
    val languages: List<Language>,
    val cuisines: List<Cuisine>,
    val logoUrl: String,
    val customerSupportEmail: String,
    val twitter: String,
    val pickupEnabled: Boolean,
    val loyaltyShopVersion: LoyaltyShopVersion,
    val loyaltyShopName: String,
    val lenientPostcodeRegex: Regex,
    val strictPostcodeRegex: Regex,
    val parentPostcodeRegex: Regex?,
    val autocompleteInfo: AutocompleteInfo,
    val testPostcodes: List<String> = emptyList(),
    val testRestaurantAreasAllowedList: List<String> = emptyList(),
    val isGiftShopEnabled: Boolean = false,
    val giftShopUrl: String? = null,
    val isCourierEnabled: Boolean = false,
    val courierUrl: String? = null,
    val takeawayPayCommercialUrl: String? = null,
    val recurringPaymentsEnabled: List<Int> = emptyList(),
    val isDriverTippingEnabled: Boolean = false,
    val filterConfiguration: FilterConfiguration = FilterConfiguration(emptyList(), emptyList())
) {
    /** The country itself, for the legacy screens that read the current country as a LiveData value. */
    val value: Country get() = this

    /** Throws NoSuchElementException when languages is empty. */
    val defaultLanguage: Language
        get() = languages.first()

    /** The leading part of the postcode that the parent postcode pattern matches, or the postcode itself. */
    fun matchPostcode(postcode: String): String =
        parentPostcodeRegex?.find(postcode)?.takeIf { it.range.first == 0 && it.value.isNotEmpty() }?.value ?: postcode

    /** Delivery areas are keyed by the upper-case postcode without spaces, cut to its parent part. */
    fun postcodeToDeliveryAreaId(postcode: String): String = matchPostcode(postcode.replace(" ", "").uppercase())

    companion object {
        /** Brand names of the pay wallet per ISO code; countries without one use the translated name. */
        @JvmField
        val BRAND_PAY_MAP: Map<String?, String> = emptyMap()

        @JvmField
        val BRAND_BUSINESS_PAY_MAP: Map<String?, String> = emptyMap()
    }
}

val Country.isTakeawayPayAvailable: Boolean
    get() = takeawayPayCommercialUrl != null
