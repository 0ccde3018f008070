/*
 * Keeps the supported country list and the selected country in memory, loading the list from a
 * remote config source, with an optional database cache keyed by the config URL. Assigning the
 * list drops deprecated ISO codes, publishes the result to countryList and reselects the current
 * country. The current country is the one matching the stored preferred internal code, or the
 * first in the list, and is published to countryLiveData after the text language is updated.
 * changeCountry saves the new preferred code before reselecting, and getCountry loads on a
 * background dispatcher when nothing is selected.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.android.byInternalCode
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class CountryRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val database: TakeawayDatabase?,
    private val takeawayConfiguration: TakeawayConfiguration
) : CountryRepository, com.telvinor.android.domain.country.repository.CountryRepository {

    override var countries: List<Country>? = null
        set(value) {
            // For example, a resolved list of PT and DE is stored as just DE, because PT is in
            // deprecatedCountryIso.
            field = value?.filter {
                it.isoCode !in deprecatedCountryIso
            }
            // Assigning null clears the list without notifying observers or changing the selected
            // country.
            if (field != null) {
                countryList.postValue(field)
                loadCurrentCountry()
            }
        }
    override var country: Country? = null

    override val deprecatedCountryIso = listOf("PT", "NO", "RO")
    /**
     * These are compared with the stored preferred internal code in loadCurrentCountry; a stored
     * code in this list makes it fall back to the first country.
     */
    override val deprecatedCountryCodes = listOf("181", "169", "184")
    override val countryLiveData = MutableLiveData<Country>()

    override val countryList = MutableLiveData<List<Country>?>()

    override var justEatCountryList: List<JustEatCountries.JustEatCountry> = listOf()

    override fun getCurrentCountry() =
        country ?: throw IllegalStateException("Current country can not be null, but it is")

    /**
     * An empty stored value means no preference was saved, so it is returned as null.
     */
    override fun getStoredCountryCode(): String? =
        Prefs.App.getPreferredCountryCode().get("").takeIf { it.isNotEmpty() }

    override fun changeCountry(country: Country) {
        // Equality is checked against the last published value; selecting the same country again
        // saves nothing.
        if (countryLiveData.value == country) {
            return
        } else {
            // Saving must come first, because loadCurrentCountry reads the preferred code back to
            // choose the country.
            Prefs.App.getPreferredCountryCode().save(country.countryInternalCode)
            loadCurrentCountry()
        }
    }

    override fun changeCountry(countryIso: String) {
        // The ISO match ignores case; an unknown code or a list that is not loaded yet is ignored.
        val country = countries?.firstOrNull { it.isoCode.equals(countryIso, true) } ?: return
        changeCountry(country)
    }

    override suspend fun loadCountries(): RequestResponse<out List<Country>> {
        val params = ConfigParameters()
        // A list already in memory is returned as 304 with no network request.
        if (countries != null) {
            return RequestResponse(304, countries)
        } else if (database != null) {
            // Cache flow
            val requestCacheDao = database.requestCacheDao()
            var cachedRequest = requestCacheDao
                .query(remoteDataSource.getFastlyUrl(params.language.iso))

            // A cached Last-Modified date makes the request conditional; with no cache entry none
            // is sent.
            params.lastModifiedDate = cachedRequest?.lastModifiedDate

            var remoteResponse = remoteDataSource.request(params)
            var response: RequestResponse<List<Country>>? = null

            (cachedRequest?.requestResult as? ConfigResult)?.let {
                // The cached body is used only when the server answers 304. If it resolves to no
                // countries, the entry is deleted and 400 is returned.
                if (remoteResponse.statusCode == 304) {
                    val countriesResult = it.resolve(takeawayConfiguration)
                    if (countriesResult.isNotEmpty()) {
                        this.countries = countriesResult
                        response = RequestResponse(304, countriesResult)
                    } else {
                        requestCacheDao.delete(cachedRequest!!)
                        response = RequestResponse(400)
                    }
                }
            }
            // With no usable cached result, the remote response is used.
            return response ?: let {
                val countries = (remoteResponse.successBody as ConfigResult?)
                    ?.resolve(takeawayConfiguration)
                // A successful response that carries an emergency message is returned but neither
                // kept nor cached.
                if (remoteResponse.isSuccessful && remoteResponse.emergencyMessage == null) {
                    // Only a response that contains countries is kept in memory and cached
                    if (remoteResponse.successBody != null && remoteResponse.successBody?.countries.isNullOrEmpty().not()) {
                        this.countries = countries

                        // A missing Last-Modified header is stored as an empty string.
                        val newFastlyRequest = FastlyRequestCache(
                            remoteDataSource.getFastlyUrl(params.language.iso),
                            remoteResponse.headers?.get("Last-Modified") ?: "",
                            remoteResponse.successBody as RequestResult
                        )
                        requestCacheDao.insert(newFastlyRequest)
                    }
                }
                // The returned list is the unfiltered resolved list. Only the stored list has
                // deprecated countries removed.
                RequestResponse(
                    remoteResponse.statusCode,
                    countries,
                    remoteResponse.errorBody,
                    remoteResponse.requestError,
                    remoteResponse.emergencyMessage
                )
            }
        } else {
            // Non-cache flow
            val remoteResponse = remoteDataSource.request(params)
            val result = remoteResponse.successBody
                ?.resolve(takeawayConfiguration)
            val response = RequestResponse(
                remoteResponse.statusCode,
                result,
                remoteResponse.errorBody,
                remoteResponse.requestError,
                remoteResponse.emergencyMessage
            )
            // Without the cache, the list is kept only on a 200 whose body has countries.
            if (response.statusCode == 200 && !result.isNullOrEmpty()) {
                countries = result
            }
            return response
        }
    }

    /**
     * The first branch needs a non-empty list, because first() throws on an empty one.
     */
    override fun loadCurrentCountry() {
        countries?.let {
            it.byInternalCode(Prefs.App.getPreferredCountryCode().get(""))?.let {
                country -> setSelectedCountry(country)
            } ?: setSelectedCountry(it.first())
        } ?: runBlocking {
            loadCountries()
            Prefs.App.getPreferredCountryCode().get("").takeIf { it.isNotEmpty() }?.let {
                if (!deprecatedCountryCodes.contains(it) && countries != null) {
                    loadCurrentCountry()
                } else { countries?.firstOrNull()?.let { changeCountry(it) } }
            } ?: countries?.firstOrNull()?.let { changeCountry(it) }
        }
    }

    /**
     * The language is set before observers receive the country.
     */
    private fun setSelectedCountry(country: Country) {
        TextProviderImpl.setCountryLanguage(country.defaultLanguage)
        countryLiveData.postValue(country)
        this.country = country
    }

    override fun loadJustEatCountries() {
        // If the JSON cannot be parsed, the error is logged and the previous list is kept.
        try {
            justEatCountryList =
                Gson().fromJson(
                    TextProviderImpl.getJustEatCountries(),
                    JustEatCountries::class.java
                ).countries
        } catch (e: JsonSyntaxException) {
            TakeawayLog.log(e)
            e.printStackTrace()
        }
    }

    /**
     * Throws if loading still leaves no country selected.
     */
    override suspend fun getCountry(): Country {
        shouldRefreshCountry()

        return country
            ?: throw IllegalStateException("Current country can not be null, but it is")
    }

    private suspend fun shouldRefreshCountry() {
        if (country == null) {
            // Loading runs on Dispatchers.Default, because loadCurrentCountry may block in
            // runBlocking.
            withContext(Dispatchers.Default) {
                loadCurrentCountry()
            }
        }
    }
}
