/*
 * Marks a promotion id as dismissed through the repository and wraps the Unit result in Success.
 * The Nothing error type means no error result, though repository exceptions propagate.
 */
package com.telvinor.android.domain.promotions.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class SetHasDismissedPromotion @Inject constructor(
    private val dismissedPromotionsRepository: DismissedPromotionsRepository
) : CompletableUseCase<SetHasDismissedPromotion.Parameters, Nothing> {

    data class Parameters(val promotionId: String)

    override suspend fun execute(params: Parameters): TResult<Unit, Nothing> =
        TResult.Success(dismissedPromotionsRepository.setHasDismissedPromotion(params.promotionId))
}
