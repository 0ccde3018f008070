package com.telvinor.android.core.dinein

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.util.Result
import javax.inject.Inject

// How far (metres) the user may be from a restaurant to order dine-in: the remote value, else the fallback.
class GetDineInMaxDistance @Inject constructor(
    private val featureManager: FeatureManager,
    private val domainConstants: DomainConstants
) : NoParamsResultUseCase<Int>() {

    override suspend fun execute(): Result<Int> = Result.Success(
        featureManager.getVariable(DineIn(), "").value.toIntOrNull() ?: domainConstants.getDineInMaxDistanceMetresFallback()
    )
}
