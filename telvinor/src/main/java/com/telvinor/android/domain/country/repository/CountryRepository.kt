/*
 * Provides the country list and the selected country. getCountry suspends and never returns null.
 */
package com.telvinor.android.domain.country.repository

import com.telvinor.android.domain.country.model.Country

interface CountryRepository {

    val countries: List<Country>?

    @Deprecated("Use getCountry instead")
    val country: Country?

    suspend fun getCountry(): Country

    fun changeCountry(country: Country)
}
