/*
 * Answers whether a promotion id was dismissed by asking the repository. The Nothing error type
 * means no error result is ever returned, though repository exceptions still propagate.
 */
package com.telvinor.android.domain.promotions.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class GetHasDismissedPromotion @Inject constructor(
    private val dismissedPromotionsRepository: DismissedPromotionsRepository
) : ResultUseCase<GetHasDismissedPromotion.Parameters, Boolean, Nothing> {

    data class Parameters(val promotionId: String)

    override suspend fun execute(params: Parameters): TResult<Boolean, Nothing> =
        TResult.Success(dismissedPromotionsRepository.hasDismissedPromotion(params.promotionId))
}
