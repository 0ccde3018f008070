/*
 * Small helpers used across the app: null-gated variants of let, rounding and formatting of money
 * amounts by country and display language, lookup of countries by code, a one-minute age check for
 * locations, date parsing that tries several formats, removal of duplicate user addresses, and
 * text joining for food warnings. Each helper is a stateless top-level function. JvmName-annotated
 * wrappers expose some extensions to Java callers as plain static methods.
 */
@file:JvmName("ExtensionsKt")

package com.telvinor.android

import android.location.Location
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.userinfo.models.UserAddress
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The receiver is neither checked nor passed to the block; only the extra arguments must all be
 * non-null for the block to run, otherwise the result is null.
 */
internal inline fun <T : Any, T1 : Any, T2 : Any, R : Any> T?.safeLet(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R?
): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

internal inline fun <T : Any, T1 : Any, T2 : Any, T3 : Any, R : Any> T?.safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R?
): R? =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

internal inline fun <T : Any, T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> T?.safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    block: (T1, T2, T3, T4) -> R?
): R? =
    if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

internal inline fun <T : Any, T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> T?.safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    p5: T5?,
    block: (T1, T2, T3, T4, T5) -> R?
): R? =
    if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null

/**
 * Delegates to the common formatter with the country ISO code, the display language ISO code and
 * the country's default language ISO code, in that order.
 */
internal fun BigDecimal.asCurrencyString(
    country: Country,
    displayLanguage: Language
): String =
    this.asCurrencyString(
        country.isoCode,
        displayLanguage.iso,
        country.defaultLanguage.iso
    )

/**
 * Gives Java callers a distinct static name so this wrapper does not clash with the extension
 * function above.
 */
@JvmName("asCurrencyStringOf")
internal fun asCurrencyString(amount: BigDecimal, country: Country, displayLanguage: Language): String =
    amount.asCurrencyString(country, displayLanguage)

/**
 * It returns ZERO if this is null.
 */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 *
 * Rounds given amount so that it matches the desired 2 digits after a comma.
 * This function rounds the number to 3 digits after comma first, then to 2,
 * both times HALF_UP.
 *
 */
fun BigDecimal.roundAmount(): BigDecimal {
    // Rounding to three places first changes some results: 1.2449 becomes 1.245 and then 1.25,
    // whereas rounding straight to two places gives 1.24.
    return setScale(3, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP)
}

/**
 * Any text that fails to parse, such as "abc", yields zero instead of throwing.
 */
fun String.toBigDecimalOrZero(): BigDecimal = try {
    this.toBigDecimal()
} catch (e: NumberFormatException) {
    BigDecimal.ZERO
}

/**
 * Compares case-insensitively using Locale.ROOT and returns the first match, or null when none
 * matches.
 */
fun List<Country>.byIso(iso: String): Country? = this.find {
    it.isoCode.lowercase(Locale.ROOT) == iso.lowercase(
        Locale.ROOT
    )
}

fun List<Country>.byInternalCode(code: String): Country? = this.find {
    it.countryInternalCode == code
}

/**
 * Location time is in epoch milliseconds, so a fix 60,000 ms old is still fresh, while one 60,001
 * ms old is expired.
 */
internal fun Location.isExpired(): Boolean {
    val ageInMillis = Date().time - time
    return ageInMillis > 60000L
}

/**
 * Regex.matches requires the whole string to match, not just a part of it.
 */
internal fun String.isPostcode(country: Country) =
    country.lenientPostcodeRegex.matches(this)

/**
 * Formatters are tried in list order and the first successful parse wins; the result is null if
 * every formatter throws.
 */
internal fun List<DateFormat>.parseDate(string: String): Date? =
    this.firstNotNullOfOrNull { formatter ->
        try {
            formatter.parse(string)
        } catch (pe: ParseException) {
            null
        }
    }

fun Calendar.getTimeString(): String {
    return time.toString()
}

/**
 * Keeps only the first of the addresses that are equal in all of the following:
 * - Company name
 * - Delivery area ID
 * - Delivery area name
 * - Phone number
 * - Street name (ignoring case)
 * - City (ignoring case)
 * - House number
 * - Postcode
 * - Extra info
 */
fun List<UserAddress>.getDistinctUserAddresses(): List<UserAddress> {
    // Lists compare element by element, so two addresses with equal keys produce equal entries in
    // this set.
    val encounteredAddresses = mutableSetOf<List<*>>()
    val filteredUserAddresses = mutableListOf<UserAddress>()
    forEach {
        // add returns true only the first time a key is seen, so the first address of each group
        // is kept and the input order is preserved.
        if (encounteredAddresses.add(
                listOf(
                    it.companyName,
                    it.deliveryAreaId,
                    it.deliveryAreaName,
                    it.phoneNumber,
                    it.streetName.lowercase(Locale.ROOT),
                    it.city.lowercase(Locale.ROOT),
                    it.houseNumber,
                    it.postcode,
                    it.extraInfo
                )
            )
        ) {
            filteredUserAddresses.add(it)
        }
    }
    return filteredUserAddresses
}

/**
 * For example, ("de", "NL") yields the Netherlands' name written in German.
 */
fun getTranslatedCountryName(languageIso: String, countryIso: String) =
    Locale.forLanguageTag("$languageIso-$countryIso").getDisplayCountry(Locale(languageIso))

fun CharSequence.splitIgnoreEmpty(vararg delimiters: String): List<String> {
    // For example, "a,,b" split on "," gives [a, b].
    return this.split(*delimiters).filter { it.isNotEmpty() }
}

/**
 * Joins the parts with " - ": appending "A" and then "B" gives "A - B", and a false condition
 * leaves the builder unchanged.
 */
fun StringBuilder.appendFoodWarningInfo(condition: Boolean, appendage: String): StringBuilder =
    this.apply {
        if (condition) {
            if (this.isNotEmpty()) {
                this.append(" - ")
            }
            this.append(appendage)
        }
    }

@JvmName("appendFoodWarningInfoTo")
fun appendFoodWarningInfo(builder: StringBuilder, condition: Boolean, appendage: String) = builder.appendFoodWarningInfo(condition, appendage)

fun Boolean.toWsString(): String {
    return if (this) {
        "1"
    } else {
        "0"
    }
}
