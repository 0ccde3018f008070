/*
 * Describes one country's configuration for the app: branding URLs, languages, postcode regexes,
 * feature switches and loyalty settings. A few values are worked out on read rather than stored.
 * The default language is the first entry of languages, and the currency comes from the internal
 * country code. matchPostcode trims a postcode to the prefix matched by the parent regex. The
 * companion holds each country's ISO and internal codes, plus a map from ISO code to internal
 * code.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import java.util.regex.Matcher
import java.util.regex.Pattern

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
    val bigLogoUrl: String,
    val flagUrl: String,
    val howToOrderVideos: LocalizedTranslations?,
    val recurringPaymentsEnabled: List<Int>,
    val pickupEnabled: Boolean,
    val loyaltyShopVersion: LoyaltyShopVersion,
    val loyaltyShopName: String,
    val customerSupportEmail: String,
    val twitter: String,
    val lenientPostcodeRegex: Regex,
    val strictPostcodeRegex: Regex,
    val parentPostcodeRegex: Regex?,
    val lenientPostcodeExample: String,
    val strictPostcodeExample: String,
    val autocompleteInfo: AutocompleteInfo,
    val isSelectedByIp: Boolean,
    val isDriverTippingEnabled: Boolean,
    val filterConfiguration: FilterConfiguration
) {
    /**
     * The order of languages decides the default, and an empty list makes this getter throw
     * NoSuchElementException.
     */
    val defaultLanguage: Language
        get() = languages.first()

    /**
     * Chosen by the internal code, not the ISO code, and every euro country reuses
     * CURRENCYCODE_NL, which is "EUR". Example: "181" (PT) gives "EUR" and "45" gives "BGN". Only
     * the internal codes listed here resolve; any other, such as COUNTRYCODE_FR or COUNTRYCODE_UK,
     * throws.
     */
    val currencyCode: String
        get() = when (countryInternalCode) {
            COUNTRYCODE_NL, COUNTRYCODE_DE, COUNTRYCODE_BE, COUNTRYCODE_AT, COUNTRYCODE_LU, COUNTRYCODE_PT -> CURRENCYCODE_NL
            COUNTRYCODE_CH -> CURRENCYCODE_CH
            COUNTRYCODE_BG -> CURRENCYCODE_BG
            COUNTRYCODE_RO -> CURRENCYCODE_RO
            else -> throw IllegalStateException("unknown countrycode $countryInternalCode")
        }

    // Returns the non-empty part matched by the parent postcode regex at the start, or the postcode unchanged.
    fun matchPostcode(postcode: String): String {
        val regexString = parentPostcodeRegex

        var matchedPostcode = postcode
        regexString?.let {
            val pattern = Pattern.compile(it.toString())
            pattern?.let { regexPattern ->
                val matcher: Matcher = regexPattern.matcher(postcode)
                // find() may match anywhere, so the start check keeps only a match at the
                // beginning. Example: with parent regex [0-9]{4}, "1234AB" becomes "1234", while
                // "AB1234" first matches at index 2 and is returned unchanged.
                if (matcher.find()) {
                    if (matcher.start() == 0) {
                        val group = matcher.group()
                        // A regex that can match nothing, such as [0-9]*, finds an empty match at
                        // index 0 for "AB12". That match is ignored and the input is kept.
                        if (group.isNotEmpty()) {
                            matchedPostcode = matcher.group()
                        }
                    }
                }
            }
        }

        return matchedPostcode
    }

    companion object Codes {
        const val ISOCODE_NL = "NL"
        const val COUNTRYCODE_NL = "1"
        const val CURRENCYCODE_NL = "EUR"

        const val ISOCODE_DE = "DE"
        const val COUNTRYCODE_DE = "2"
        const val CURRENCYCODE_DE = "EUR"

        const val ISOCODE_FR = "FR"
        const val COUNTRYCODE_FR = "8"

        const val ISOCODE_BE = "BE"
        const val COUNTRYCODE_BE = "3"
        const val CURRENCYCODE_BE = "EUR"

        const val ISOCODE_AT = "AT"
        const val COUNTRYCODE_AT = "5"
        const val CURRENCYCODE_AT = "EUR"

        const val ISOCODE_CH = "CH"
        const val COUNTRYCODE_CH = "6"
        const val CURRENCYCODE_CH = "CHF"

        const val ISOCODE_GB = "GB"
        const val COUNTRYCODE_UK = "4"
        const val CURRENCYCODE_UK = "GBP"

        const val ISOCODE_PL = "PL"
        const val COUNTRYCODE_PL = "180"

        const val ISOCODE_BG = "BG"
        const val COUNTRYCODE_BG = "45"
        const val CURRENCYCODE_BG = "BGN"

        const val ISOCODE_PT = "PT"
        const val COUNTRYCODE_PT = "181"
        const val CURRENCYCODE_PT = "EUR"

        const val ISOCODE_RO = "RO"
        const val COUNTRYCODE_RO = "184"
        const val CURRENCYCODE_RO = "RON"

        const val ISOCODE_LU = "LU"
        const val COUNTRYCODE_LU = "10"
        const val CURRENCYCODE_LU = "EUR"

        const val ISOCODE_LI = "LI"
        const val ISOCODE_MC = "MC"

        @JvmField
        val COUNTRIES_MAP = mapOf(
            ISOCODE_NL to COUNTRYCODE_NL,
            ISOCODE_DE to COUNTRYCODE_DE,
            ISOCODE_BE to COUNTRYCODE_BE,
            ISOCODE_AT to COUNTRYCODE_AT,
            ISOCODE_CH to COUNTRYCODE_CH,
            ISOCODE_FR to COUNTRYCODE_FR,
            ISOCODE_PL to COUNTRYCODE_PL,
            ISOCODE_GB to COUNTRYCODE_UK,
            ISOCODE_BG to COUNTRYCODE_BG,
            ISOCODE_RO to COUNTRYCODE_RO,
            ISOCODE_PT to COUNTRYCODE_PT,
            ISOCODE_LU to COUNTRYCODE_LU
        )
    }
}
