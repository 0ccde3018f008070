package com.telvinor.android.common.ext

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The amount in the country's currency, written for the display language.
 */
fun BigDecimal.asCurrencyString(countryIso: String, languageIso: String, countryDefaultLanguageIso: String = languageIso): String =
    NumberFormat.getCurrencyInstance(Locale(languageIso, countryIso)).apply {
        currency = Currency.getInstance(Locale(countryDefaultLanguageIso, countryIso))
    }.format(this)

/**
 * A rating with one decimal, e.g. "4.5" ("4,5" in German).
 */
fun Number.asRating(languageIso: String): String = String.format(Locale(languageIso), "%.1f", toDouble())

@JvmName("asRatingOf")
fun asRating(rating: Number, languageIso: String) = rating.asRating(languageIso)

/**
 * A count of ratings with the language's grouping, e.g. "1,234".
 */
fun Number.asRatingString(languageIso: String): String = NumberFormat.getIntegerInstance(Locale(languageIso)).format(this)

@JvmName("asRatingStringOf")
fun asRatingString(count: Number, languageIso: String) = count.asRatingString(languageIso)

fun formatKilometresToString(kilometres: Double, languageIso: String): String = String.format(Locale(languageIso), "%.1f km", kilometres)
