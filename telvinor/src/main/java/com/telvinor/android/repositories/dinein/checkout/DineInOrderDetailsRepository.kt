/*
 * Keeps one set of dine-in table details per restaurant id.
 */
package com.telvinor.android.repositories.dinein.checkout

interface DineInOrderDetailsRepository {

    fun getDineInOrderDetails(restaurantId: String): DineInDetailsModel?

    fun setDineInOrderDetails(dineInDetails: DineInDetailsModel)
}
