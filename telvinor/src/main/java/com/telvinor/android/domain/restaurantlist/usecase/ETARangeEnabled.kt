/*
 * Exposes the ETA range feature toggle as a use case that takes no parameters.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class ETARangeEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) :
    NoParamsResultUseCase<Boolean, Nothing> {

    /**
     * Always wraps the repository's current etaRangeEnabled flag in Success, and the Nothing error
     * type means no failure can be returned.
     */
    override suspend fun execute(): TResult<Boolean, Nothing> =
        TResult.Success(featureToggleManager.etaRangeEnabled)
}
