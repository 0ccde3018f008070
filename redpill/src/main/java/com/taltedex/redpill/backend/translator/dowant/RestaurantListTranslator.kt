/*
 * Builds the app's RestaurantList from a backend DowantRestaurantList. It keeps the aggregates and
 * total item count and translates each restaurant through the injected DowantRestaurant
 * translator.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import javax.inject.Inject
import rx.functions.Func1

class RestaurantListTranslator @Inject constructor(
        private val translator: Translator<DowantRestaurant, Restaurant>
) : Translator<DowantRestaurantList, RestaurantList> {

    override fun from() = Func1<DowantRestaurantList, RestaurantList> {
        RestaurantList().apply {
            aggregates = it.aggregates
            // pagination is read without a null check, unlike data below, so the source must carry
            // it.
            totalItems = it.pagination.totalItems
            // A null data list becomes an empty list, so data on the result is never null at this
            // point, and entries keep their order.
            data = it.data?.map { translator.from().call(it) } ?: emptyList()
        }
    }

    override fun to(): Func1<RestaurantList, DowantRestaurantList> = throw UnsupportedOperationException("This operation is currently not supported")
}
