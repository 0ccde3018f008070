/*
 * Reads the Sodexo feature through getVariable rather than get, with false as the second argument,
 * and wraps that Boolean in a success result.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Sodexo
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsSodexoChainedEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> =
        Result.Success(featureManager.getVariable(Sodexo(), false).value)
}
