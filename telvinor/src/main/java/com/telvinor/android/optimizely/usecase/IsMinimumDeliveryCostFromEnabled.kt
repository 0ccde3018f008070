/*
 * Exposes the MinimumDeliveryCostFrom feature flag as a successful Boolean result, calling get
 * with the feature alone and no second argument, so this use case never yields a failure.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.MinimumDeliveryCostFrom
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsMinimumDeliveryCostFromEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> =
        Result.Success(featureManager.get(MinimumDeliveryCostFrom()).value)
}
