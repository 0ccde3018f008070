/*
 * Reads the promotions variable from the feature manager and wraps it in a result. A loaded model
 * becomes a success, and a model equal to the empty default counts as a failure.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Promotions
import javax.inject.Inject

class GetPromotions @Inject constructor(
    private val featureManager: FeatureManager
): NoParamsResultUseCase<PromotionsDomainModel, Throwable> {

    override suspend fun execute(): TResult<PromotionsDomainModel, Throwable> {
        // The default model handed to getVariable also serves as the "nothing loaded" marker. Any
        // value equal to a freshly built PromotionsDomainModel() is therefore reported as an
        // error, even if it really came from the feature manager.
        return featureManager.getVariable(
            Promotions(),
            PromotionsDomainModel()
        ).value
            .takeIf { it != PromotionsDomainModel() }
            ?.let { TResult.Success(it) }
            ?: TResult.Error(CommonError.Other(Throwable("Error loading promotions")))
    }
}
