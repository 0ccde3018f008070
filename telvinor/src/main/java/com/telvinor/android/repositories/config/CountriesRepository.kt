package com.telvinor.android.repositories.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache

/**
 * The countries in the model of the older screens, from the CDN with the answer cached in the
 * database. The countries CountryRepositoryImpl drops as deprecated are left out here too.
 */
class CountriesRepository(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val database: TakeawayDatabase,
    @Suppress("unused") private val configuration: TakeawayConfiguration
) {
    @Volatile private var countries: List<Country>? = null
    private val currentCountry = MutableLiveData<Country?>()

    /**
     * Throws the request's error when neither the CDN nor the cache has the countries.
     */
    suspend fun get(params: ConfigParameters): List<Country> {
        countries?.let { return it }
        val url = remoteDataSource.getFastlyUrl(params.language.iso)
        val cache = database.requestCacheDao().query(url)
        params.lastModifiedDate = cache?.lastModifiedDate
        val response = remoteDataSource.request(params)
        val result = response.successBody ?: (cache?.requestResult as? ConfigResult)
            ?: throw response.requestError ?: IllegalStateException("No countries, status ${response.statusCode}")
        response.successBody?.let { database.requestCacheDao().insert(FastlyRequestCache(url, response.headers?.get("Last-Modified"), it)) }
        return result.resolveLegacy()
            .filter { country -> country.isoCode !in DEPRECATED_COUNTRY_ISO }
            .also { countries = it }
    }

    fun setCurrentCountryByIsoCode(isoCode: String) =
        currentCountry.postValue(countries?.firstOrNull { it.isoCode.equals(isoCode, true) })

    fun getCurrentCountry(): LiveData<Country?> = currentCountry

    private companion object {
        val DEPRECATED_COUNTRY_ISO = listOf("PT", "NO", "RO")
    }
}
