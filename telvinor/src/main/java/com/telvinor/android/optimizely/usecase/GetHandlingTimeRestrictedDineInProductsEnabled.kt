/*
 * Reports whether handling-time restriction of dine-in products is on. The DineInProductHandling
 * feature flag is consulted only in dine-in order mode, and every other mode gives false.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.DineInProductHandling
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetHandlingTimeRestrictedDineInProductsEnabled @Inject constructor(
    private val featureManager: FeatureManager,
    private val getOrderMode: GetOrderMode
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> =
        when ((getOrderMode.execute() as Result.Success).value) {
            OrderMode.DINE_IN -> {
                Result.Success(
                    featureManager.get(DineInProductHandling()).value
                )
            }
            else -> Result.Success(false)
        }
}
