/*
 * Pairs each order in a list with its restaurant. It builds one restaurant-ids filter from the
 * orders' restaurant ids and a fields filter limited to name and logo, then fetches the
 * restaurants in a single query. Each order is matched to the first returned restaurant with the
 * same id. Orders whose restaurant is missing from the result are dropped, and a null orders list
 * gives an empty list.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.orderlist.OrderListData
import com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByQueryFilter
import com.taltedex.redpill.model.order.OrderList
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.FieldsQueryFilter
import com.taltedex.redpill.service.filters.RestaurantIdsQueryFilter
import io.reactivex.Single
import javax.inject.Inject

class EnrichOrderListWithRestaurantsImpl @Inject constructor(
    private val getRestaurants: GetRestaurantsByQueryFilter
) : EnrichOrderListWithRestaurants {
    override fun invoke(orderList: OrderList): Single<List<OrderListData>> =
        getRestaurants.invoke(*generateQueryFilters(orderList))
            .map { restaurantList -> enrichWithRestaurant(orderList, restaurantList) }

    private fun generateQueryFilters(orderList: OrderList) =
        arrayOf<QueryFilter>(
            RestaurantIdsQueryFilter(extractRestaurantIds(orderList)),
            FieldsQueryFilter("general:name", "general:logo_uri")
        )

    private fun extractRestaurantIds(orderList: OrderList) =
        orderList.orders?.map { it.restaurantId }.orEmpty().toTypedArray()

    private fun enrichWithRestaurant(orderList: OrderList, restaurantList: RestaurantList?): List<OrderListData> {
        return orderList.orders?.map { order ->
            OrderListData(
                order = order,
                restaurant = restaurantList?.data?.firstOrNull { restaurant -> restaurant.id == order.restaurantId }
            )
        }.orEmpty().filter { orderListData -> orderListData.restaurant != null }
    }
}
