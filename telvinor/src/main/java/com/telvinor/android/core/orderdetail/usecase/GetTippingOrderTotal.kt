package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

// The amount a tip is taken from: the products' prices less the discount, never below zero.
class GetTippingOrderTotal @Inject constructor(
    tipping: Tipping
) : ResultUseCase<GetTippingOrderTotal.Params, BigDecimal>() {

    data class Params(val productsPrices: List<BigDecimal>, val discount: BigDecimal)

    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(params.productsPrices.fold(BigDecimal.ZERO, BigDecimal::add).subtract(params.discount).max(BigDecimal.ZERO))
}
