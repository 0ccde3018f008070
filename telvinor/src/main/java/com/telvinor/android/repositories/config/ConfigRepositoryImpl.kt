/*
 * Puts the ConfigRepository interface over LanguageRepositoryImpl and CountryRepository. Most
 * calls pass straight through; it adds only the blocking country load and the default-language
 * check.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ConfigRepositoryImpl @Inject constructor(
    private val languageRepository: LanguageRepositoryImpl,
    private val countryRepository: CountryRepository
) : ConfigRepository {

    override fun getCountry() = countryRepository.country

    override fun getCountryLiveData() = countryRepository.countryLiveData

    override fun getCountryList() = countryRepository.countryList

    override fun getCurrentLanguage(): Language = languageRepository.currentLanguage

    override fun getJustEatCountryList() = countryRepository.justEatCountryList

    override fun loadJustEatCountries() = countryRepository.loadJustEatCountries()

    /**
     * Blocks the calling thread until the countries are loaded, and selects the current country
     * only when the load produced a body; a failed load returns its response unchanged.
     */
    override fun loadCountries() = runBlocking { countryRepository.loadCountries() }
        .also { if (it.successBody != null) countryRepository.loadCurrentCountry() }

    override fun changeCountry(country: Country) = countryRepository.changeCountry(country)

    override fun changeLanguage(language: Language) = languageRepository.setCurrentLanguage(language)

    /**
     * False while no country is selected, because null never equals the current language.
     */
    override fun languageIsCountryDefault() = countryRepository.country?.defaultLanguage == currentLanguage
}
