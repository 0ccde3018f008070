/*
 * Keeps the current order time string per restaurant id in a key-value data source.
 */
package com.telvinor.android.repositories.checkout.ordertime.repository

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource
import javax.inject.Inject

class CheckoutOrderTimeRepository @Inject constructor(private val dataSource: CheckoutOrderTimeLocalDataSource) {

    fun getCurrentOrderTime(restaurantId: String): String? = dataSource.get(restaurantId)

    fun setCurrentOrderTime(restaurantId: String, orderTime: String?) {
        // Null is never stored: it removes the entry instead, so the restaurant is left with no
        // chosen time.
        if (orderTime == null) dataSource.remove(restaurantId) else dataSource.set(restaurantId, orderTime)
    }
}
