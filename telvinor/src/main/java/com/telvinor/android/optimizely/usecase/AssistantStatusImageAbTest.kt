/*
 * Decides whether the user sees the first variant of the assistant status image experiment. It
 * looks up the current country, requests that experiment keyed by the country's ISO code and
 * compares the returned variation value.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.AssistantStatusImage
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class AssistantStatusImageAbTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) : NoParamsResultUseCase<Boolean, Throwable> {

    override suspend fun execute(): TResult<Boolean, Throwable> {
        val country = countryRepository.getCountry()
        // The comparison is by value, so any variation other than VARIANT_1 yields false, and
        // errors from either repository propagate instead of becoming a failure.
        return TResult.Success(
            experimentRepository.get(AssistantStatusImage(country.isoCode))
                .variation
                .value == Variation.VARIANT_1.value
        )
    }
}
