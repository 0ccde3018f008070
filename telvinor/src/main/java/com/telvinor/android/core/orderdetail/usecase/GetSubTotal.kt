/*
 * Sums the product prices, subtracts the discount and clamps at zero: prices 4.50 and 3.00 with a
 * discount of 10 give 0 rather than -2.50, and an empty list gives zero.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetSubTotal @Inject constructor(
    tipping: Tipping
) : ResultUseCase<GetSubTotal.Params, BigDecimal>() {

    data class Params(val products: List<BigDecimal>, val discount: BigDecimal)

    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(params.products.fold(BigDecimal.ZERO, BigDecimal::add).subtract(params.discount).max(BigDecimal.ZERO))
}
