/*
 * Returns the configured country list sorted for display with a locale-aware collator for the app
 * language. It returns an error when the list has not been loaded yet.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

// The loaded countries, ordered by their name in the app language.
class GetSortedCountries @Inject constructor(
    private val configRepository: ConfigRepository
) : NoParamsResultUseCase<List<Country>>() {

    override suspend fun execute(): Result<List<Country>> {
        // A null list value gives an Error, not an empty list, so callers can tell "not loaded"
        // apart from "no countries".
        val countries = configRepository.countryList.value ?: return Result.Error("countries not loaded")
        val language = configRepository.currentLanguage
        // The locale comes from the app language's ISO code, not the device locale.
        val collator = Collator.getInstance(Locale(language.iso))
        return Result.Success(countries.sortedWith(compareBy(collator) { it.name[language] }))
    }
}
