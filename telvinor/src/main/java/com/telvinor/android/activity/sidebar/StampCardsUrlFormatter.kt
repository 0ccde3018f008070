package com.telvinor.android.activity.sidebar

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import java.util.Locale

/**
 * The address of the stamp cards page of a country, in the user's language, below the configured
 * base URL (R.string.stamp_cards_host); the page links each restaurant back to the app with
 * [scheme] ("<scheme>://menu/<slug>"). None without a country, language or base URL.
 */
object StampCardsUrlFormatter {
    fun formatStampCardsUrl(country: String, language: String, scheme: String): String? {
        val host = TakeawayApplication.getInstance()?.getString(R.string.stamp_cards_host).orEmpty()
        if (country.isBlank() || language.isBlank() || host.isBlank()) return null
        return "$host/${country.lowercase(Locale.ROOT)}/$language/stampcards?scheme=$scheme"
    }
}
