/*
 * Declares one suspending call that places an order and returns its result.
 */
package com.telvinor.android.repository.placeorder

interface PlaceOrderRepository {
    suspend fun placeOrder(parameters: PlaceOrderParameters): PlaceOrderResult
}
