/*
 * Reads the basket through GetBasket and compares its matching entries with the limit the caller
 * passes.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.util.Result
import javax.inject.Inject

// Whether the basket already holds the remote upper limit of units of a grocery item.
class HasReachedGroceryItemLimit @Inject constructor(
    private val getBasket: GetBasket
) {

    data class Parameters(val restaurantId: String, val productId: String, val remoteGroceryItemUpperLimit: Int)

    /**
     * An entry matches when its size id or its product-and-choices id equals productId, and each
     * entry counts once. With a limit of 3, three matches give true and two give false; a limit of
     * 0 is true even for an empty basket. An error without a throwable becomes an
     * IllegalStateException carrying the message.
     */
    suspend fun execute(params: Parameters): TResult<Boolean, Throwable> =
        when (val result = getBasket.execute(GetBasket.Parameters(params.restaurantId))) {
            is Result.Success -> success(
                result.value.count { it.selectedSize.sizeid == params.productId || it.productAndChoicesIds == params.productId } >=
                    params.remoteGroceryItemUpperLimit
            )
            is Result.Error -> error(result.throwable ?: IllegalStateException(result.message))
        }
}
