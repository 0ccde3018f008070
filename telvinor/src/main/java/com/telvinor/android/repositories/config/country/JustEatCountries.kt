package com.telvinor.android.repositories.config.country

/**
 * The sister platforms listed in the country picker, read from the app's assets.
 */
data class JustEatCountries(val countries: List<JustEatCountry>) {
    data class JustEatCountry(val countryCode: String, val url: String)
}
