/*
 * Holds one country in a shared singleton: set stores it and getCountry returns it.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository

object FakeCountryRepository : CountryRepository {

    /**
     * This lives on an object, so a value set by one caller stays visible to all callers until set
     * is called again.
     */
    var cachedCountry: Country? = null

    fun set(country: Country) {
        cachedCountry = country
    }

    override suspend fun getCountry(): Country {
        // Throws NullPointerException if set has not been called yet, because the stored value
        // starts as null.
        return cachedCountry!!
    }

    override val countries: MutableList<Country> get() {
        TODO("Not yet implemented")
    }

    override val country: Country?
        get() = TODO("Not yet implemented")

    override fun changeCountry(country: Country) {
        TODO("Not yet implemented")
    }
}
