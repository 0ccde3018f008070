/*
 * Extends the domain country repository with the app's country state: the current country and the
 * list as plain properties and as LiveData, deprecated codes, the stored code and the
 * sister-platform list. Only loadCountries suspends and returns a RequestResponse; the other load
 * calls return nothing.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.LiveData
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.RequestResponse

interface CountryRepository : com.telvinor.android.domain.country.repository.CountryRepository {
    override var countries: List<Country>?
    override var country: Country?
    val deprecatedCountryIso: List<String>
    val deprecatedCountryCodes: List<String>
    val countryLiveData: LiveData<Country>
    val countryList: LiveData<List<Country>?>
    var justEatCountryList: List<JustEatCountries.JustEatCountry>

    fun getCurrentCountry(): Country

    fun getStoredCountryCode(): String?

    fun changeCountry(countryIso: String)

    suspend fun loadCountries(): RequestResponse<out List<Country>>

    fun loadCurrentCountry()

    fun loadJustEatCountries()
}
