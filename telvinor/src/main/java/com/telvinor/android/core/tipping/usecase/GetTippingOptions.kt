/*
 * Turns each percentage held by the tipping repository into a TippingOption, keeping the
 * repository's order. Each option's amount comes from Tipping.calculateTipAmount applied to that
 * percentage and the order amount. The optional experiment variation decides which percentage, if
 * any, is flagged as recommended. The call always succeeds; an empty percentage list yields an
 * empty list.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.tipping.TippingRepository
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingOptions @Inject constructor(
    private val tipping: Tipping,
    private val tippingRepository: TippingRepository
) :
    ResultUseCase<GetTippingOptions.Params, List<TippingOption>, CommonError> {

    /**
     * A parameter object to be used as a parameter of GetTippingOptions UseCase
     *
     * @property orderAmount Order Amount of the Order
     * @property tippingSelection A recommendation for either ten or five percent selected option
     */
    data class Params(
        val orderAmount: BigDecimal,
        val tippingSelection: Variation?
    )

    override suspend fun execute(params: Params): TResult<List<TippingOption>, CommonError> {
        val tipOptions =
            tippingRepository.items.percentages
                .map {
                    val amount = it.toBigDecimal()
                    TippingOption(
                        percentage = it,
                        amount = tipping.calculateTipAmount(amount, params.orderAmount),
                        recommended = when (params.tippingSelection) {
                            // VARIANT_1 flags the 5 option and VARIANT_2 the 10 option; a null or
                            // any other variation flags none. For percentages [5, 10, 15] with
                            // VARIANT_2, only 10 is recommended; if 10 is absent, nothing is.
                            Variation.VARIANT_1 -> it == TIPPING_5_PERCENT
                            Variation.VARIANT_2 -> it == TIPPING_10_PERCENT
                            else -> false
                        })
                }
        return TResult.Success(tipOptions)
    }

    /**
     * These are compared as Ints against the raw repository percentages, not the BigDecimal
     * amounts.
     */
    companion object {
        private const val TIPPING_5_PERCENT = 5
        private const val TIPPING_10_PERCENT = 10
    }
}
