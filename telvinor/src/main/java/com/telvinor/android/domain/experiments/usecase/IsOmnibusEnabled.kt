/*
 * Reads the repository's isOmnibusEnabled flag on each execute() call and always returns it as
 * TResult.Success, with Nothing as the error type.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class IsOmnibusEnabled @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsResultUseCase<Boolean, Nothing> {
    override suspend fun execute(): TResult<Boolean, Nothing> = TResult.Success(featureToggleRepository.isOmnibusEnabled)
}
