package com.telvinor.android.activity.sidebar

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import java.util.Locale

/**
 * The address of the stamp cards page of a country, in the user's language; none without a
 * country, language or configured host (R.string.stamp_cards_host).
 */
object StampCardsUrlFormatter {
    fun formatStampCardsUrl(country: String, language: String, scheme: String): String? {
        val host = TakeawayApplication.getInstance()?.getString(R.string.stamp_cards_host).orEmpty()
        if (country.isBlank() || language.isBlank() || host.isBlank()) return null
        return "$scheme://${country.lowercase(Locale.ROOT)}.$host/$language/stampcards"
    }
}
