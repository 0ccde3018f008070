/*
 * Gathers the data for a reorder: the restaurant id and coordinates, the customer location,
 * postcode and delivery area, the order mode and the products of the earlier order.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct

data class ReorderData(
    val restaurantId: String,
    val customerLocation: RestaurantListLocation,
    val postcode: String,
    val deliveryAreaId: String,
    val deliveryAreaName: String,
    val orderMode: OrderMode,
    val orderProducts: List<OrderDetailsProduct>,
    val restaurantLatitude: Double,
    val restaurantLongitude: Double,
)
