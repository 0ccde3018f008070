/*
 * Exposes the stamp cards feature toggle, read from the feature toggle repository, as a result
 * value.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.experiments.model.StampCardsFeature
import javax.inject.Inject

/**
 * Use case that returns the stamp cards feature toggle
 */
class GetStampCardFeature @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<StampCardsFeature, Nothing> {
    /**
     * Always returns success; with a Nothing error type no failure result can be built.
     */
    override suspend fun execute() =
        success(featureToggleManager.getStampCardsFeature())
}
