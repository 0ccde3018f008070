/*
 * Reads the highlight-groceries toggle from the feature toggle repository and returns it as
 * Success. Callers get a HighlightGroceries value, not a plain flag, and never an error result.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class IsHighlightGroceriesEnabled @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsResultUseCase<HighlightGroceries, Nothing> {
    override suspend fun execute(): TResult<HighlightGroceries, Nothing> =
        TResult.Success(featureToggleRepository.highlightGroceriesEnabled)
}
