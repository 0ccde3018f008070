/*
 * Fetches the create-account-after-order experiment result for the user's country. The country's
 * ISO code keys the lookup, and the result comes back unchanged, with no result wrapper.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.CreateAccountAfterOrder
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class CreateAccountDialogAbTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) {

    /**
     * Throws whatever either repository throws.
     */
    suspend fun execute(): ExperimentResult {
        val country = countryRepository.getCountry()
        return experimentRepository.get(CreateAccountAfterOrder(country.isoCode))
    }
}
