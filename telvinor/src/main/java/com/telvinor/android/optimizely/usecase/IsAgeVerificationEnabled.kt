/*
 * Wraps the AgeVerification feature flag value in a success result, fetching it with false as the
 * second argument, so this use case never returns a failure itself.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.AgeVerification
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsAgeVerificationEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> =
        Result.Success(featureManager.get(AgeVerification(), false).value)
}
