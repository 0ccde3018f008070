/*
 * Decides per-country behaviour by testing a country's internal code against fixed sets and maps.
 * These cover polygon-only areas, house number before the street, the allergen loading mode, the
 * service fee, the delivery note placeholder, the impressum in the menu list, a street example and
 * the currency. Each lookup reads only countryInternalCode, so the repository Country and the
 * domain Country get the same answers through parallel overloads and extensions. The JvmName
 * annotations give Java callers distinct names where two declarations would otherwise share one
 * JVM signature.
 */
@file:JvmName("CountryConfigurationsKt")

package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.country.model.Country as DomainCountry

/*
 * What differs per country beyond its configuration, by internal country code.
 */
private val POLYGON_ONLY = setOf(Country.COUNTRYCODE_BG, Country.COUNTRYCODE_RO, Country.COUNTRYCODE_PT)
private val HOUSE_NUMBER_IN_FRONT = setOf(Country.COUNTRYCODE_FR, Country.COUNTRYCODE_LU, Country.COUNTRYCODE_UK)
private val ADDITIVES_ALLERGENS_ON_DEMAND = setOf(Country.COUNTRYCODE_DE, Country.COUNTRYCODE_AT)
private val IMPRESSUM_IN_MENU_LIST = setOf(Country.COUNTRYCODE_DE, Country.COUNTRYCODE_AT, Country.COUNTRYCODE_CH)
private val SERVICE_FEE = setOf(Country.COUNTRYCODE_DE, Country.COUNTRYCODE_AT)
private val DELIVERY_NOTE_PLACEHOLDER = setOf(Country.COUNTRYCODE_FR)
/**
 * Codes with no entry, such as RO, PT or UK, get an empty string from getStreetExample.
 */
private val STREET_EXAMPLES = mapOf(
    Country.COUNTRYCODE_NL to "Kalverstraat 1",
    Country.COUNTRYCODE_DE to "Hauptstraße 1",
    Country.COUNTRYCODE_BE to "Rue Neuve 1",
    Country.COUNTRYCODE_AT to "Kärntner Straße 1",
    Country.COUNTRYCODE_CH to "Bahnhofstrasse 1",
    Country.COUNTRYCODE_FR to "1 rue de Rivoli",
    Country.COUNTRYCODE_LU to "1 Grand-Rue",
    Country.COUNTRYCODE_PL to "ul. Marszałkowska 1",
    Country.COUNTRYCODE_BG to "ul. Vitosha 1"
)
/**
 * Codes with no entry here fall back to the NL currency code in getCurrencyCode; PL's value is a
 * literal rather than a Country constant.
 */
private val CURRENCIES = mapOf(
    Country.COUNTRYCODE_CH to Country.CURRENCYCODE_CH,
    Country.COUNTRYCODE_BG to Country.CURRENCYCODE_BG,
    Country.COUNTRYCODE_RO to Country.CURRENCYCODE_RO,
    Country.COUNTRYCODE_UK to Country.CURRENCYCODE_UK,
    Country.COUNTRYCODE_PL to "PLN"
)

/**
 * A null code is in none of the sets, so it gives false; the other lookups that accept a null code
 * behave the same way.
 */
fun internalCountryCodeIsPolygonOnly(countryInternalCode: String?) = countryInternalCode in POLYGON_ONLY

fun isPolygonOnly(country: Country) = internalCountryCodeIsPolygonOnly(country.countryInternalCode)

fun isPolygonOnly(country: DomainCountry) = internalCountryCodeIsPolygonOnly(country.countryInternalCode)

/**
 * Renamed because its JVM signature would equal that of isPolygonOnly(DomainCountry) above.
 */
@JvmName("isPolygonOnlyCountry")
fun DomainCountry.isPolygonOnly() = isPolygonOnly(this)

val DomainCountry.isPolygonOnly: Boolean
    @JvmName("getIsPolygonOnly") get() = isPolygonOnly(this)

fun hasHouseNumberInFront(countryInternalCode: String?) = countryInternalCode in HOUSE_NUMBER_IN_FRONT

fun hasHouseNumberInFront(country: Country?) = hasHouseNumberInFront(country?.countryInternalCode)

val Country.additivesAllergensMode: AdditivesAllergensMode
    get() = additivesAllergensMode(countryInternalCode)

val DomainCountry.additivesAllergensMode: AdditivesAllergensMode
    get() = additivesAllergensMode(countryInternalCode)

/**
 * Renamed because its JVM signature would equal the getter of the additivesAllergensMode property
 * on DomainCountry.
 */
@JvmName("additivesAllergensModeOf")
fun DomainCountry.getAdditivesAllergensMode() = additivesAllergensMode

/**
 * Only DE and AT load additives and allergens on demand; every other code, e.g. CH, gets
 * PREFETCHED.
 */
private fun additivesAllergensMode(countryInternalCode: String) =
    if (countryInternalCode in ADDITIVES_ALLERGENS_ON_DEMAND) AdditivesAllergensMode.ON_DEMAND else AdditivesAllergensMode.PREFETCHED

/**
 * The euro unless the country has a currency of its own.
 */
fun DomainCountry.getCurrencyCode() = CURRENCIES[countryInternalCode] ?: Country.CURRENCYCODE_NL

fun Country.getFilterConfiguration() = filterConfiguration

fun getUsesServiceFee(country: DomainCountry) = country.countryInternalCode in SERVICE_FEE

fun DomainCountry.shouldShowDeliveryNotePlaceholder() = countryInternalCode in DELIVERY_NOTE_PLACEHOLDER

val DomainCountry.showImpressumInMenuList: Boolean
    get() = countryInternalCode in IMPRESSUM_IN_MENU_LIST

/**
 * A null country and a code without an entry both yield an empty string.
 */
fun getStreetExample(country: Country?, languageCode: String?) = STREET_EXAMPLES[country?.countryInternalCode].orEmpty()

/**
 * The text keys of the delivery note hint of countries that show one.
 */
fun getDeliveryNoteHint(country: Country): Triple<String, String, String>? =
    if (country.countryInternalCode in DELIVERY_NOTE_PLACEHOLDER) Triple("checkout", "delivery_note", "hint") else null
