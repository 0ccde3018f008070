/*
 * Builds an A/A experiment from the current country's ISO code, passes it to the experiment
 * repository, and reports success once that request returns.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.AToAExperiment
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

/**
 * Activates the A/A experiment for the current country by requesting it from the experiment repository.
 */
class ActivateAToAExperiment @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute() = run {
        val isoCode = countryRepository.getCountry().isoCode
        val experiment = AToAExperiment(isoCode)
        // The returned value is discarded, and exceptions from either repository call escape
        // uncaught, so success is reached only after both calls return.
        experimentRepository.get(experiment)
        success(Unit)
    }
}
