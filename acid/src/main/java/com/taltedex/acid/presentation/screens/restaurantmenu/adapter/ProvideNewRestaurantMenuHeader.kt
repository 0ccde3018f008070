/*
 * Builds the header row of the restaurant menu list, picking the header model to create from the
 * given menu design.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import com.taltedex.acid.domain.usecases.abtests.MenuDesign
import com.taltedex.redpill.model.restaurant.Restaurant
import javax.inject.Inject

class ProvideNewRestaurantMenuHeader @Inject constructor() : ProvideRestaurantMenuHeader {

    override fun invoke(
        menuDesign: MenuDesign,
        restaurant: Restaurant,
        showDeliveryTimeEstimation: Boolean,
        onReviewsClicked: () -> Unit
    ): Any {
        return when (menuDesign) {
            // NEW yields a RestaurantMenuHeader that holds the restaurant, the delivery-estimate
            // flag and the reviews callback.
            MenuDesign.NEW ->
                RestaurantMenuHeader(
                    restaurant,
                    showDeliveryTimeEstimation,
                    onReviewsClicked
                )
        }
    }
}
