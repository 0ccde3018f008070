/*
 * Returns which tipping selection variation applies to the user's country. The country's ISO code
 * keys the experiment request, and the variation itself is passed on, so callers can branch on
 * every variant.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.TippingSelection
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class TippingSelectionAbTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) : NoParamsResultUseCase<Variation, Throwable> {

    override suspend fun execute(): TResult<Variation, Throwable> {
        val country = countryRepository.getCountry()
        // Exceptions from either repository propagate, and no failure result is produced.
        return TResult.Success(experimentRepository.get(TippingSelection(country.isoCode)).variation)
    }
}
