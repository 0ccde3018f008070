/*
 * Use case that asks FeatureManager whether the omnibus_eu_consumer_law feature is on and always
 * wraps the answer as a success.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.OmnibusEUConsumerLaw
import javax.inject.Inject

class IsOmnibusEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * The Feature is created anew each call, which works because its equality rests on the keys,
     * not on identity.
     */
    override suspend fun execute(): TResult.Success<Boolean> =
        TResult.Success(featureManager.get(OmnibusEUConsumerLaw()).value)
}
