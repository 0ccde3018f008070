/*
 * Reads the GroceryCategoryOverview feature's variable through getVariable, with 0 as the second
 * argument, and wraps the Int in a success.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceryCategoryOverview
import javax.inject.Inject

class GroceryCategoryOverviewRank @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Int, CommonError> {
    /**
     * The narrowed TResult.Success return type lets callers holding this class directly skip error
     * handling.
     */
    override suspend fun execute(): TResult.Success<Int> =
        TResult.Success(featureManager.getVariable(GroceryCategoryOverview(), 0).value)
}
