/*
 * Use case that reads the upper_limit variable of the grocery_item_limit feature through
 * FeatureManager and always returns it as a success.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceryItemLimit
import javax.inject.Inject

class GroceryItemUpperLimit @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Int, CommonError> {
    /**
     * Int.MAX_VALUE as defaultValue makes V an Int, and no Int count is greater than it.
     */
    override suspend fun execute(): TResult.Success<Int> =
        TResult.Success(featureManager.getVariable(GroceryItemLimit(), Int.MAX_VALUE).value)
}
