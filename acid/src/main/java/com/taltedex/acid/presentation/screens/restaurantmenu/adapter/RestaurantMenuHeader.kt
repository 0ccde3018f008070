/*
 * Bundles a restaurant, a delivery-time flag and a reviews click callback for the header row.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import com.taltedex.redpill.model.restaurant.Restaurant

data class RestaurantMenuHeader(
    val restaurant: Restaurant,
    val showDeliveryTimeEstimation: Boolean,
    val onReviewsClicked: () -> Unit
)
