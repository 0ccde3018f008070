/*
 * Defines a callable factory that turns a menu design, restaurant, delivery-estimate flag and
 * reviews callback into one untyped header item.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import com.taltedex.acid.domain.usecases.abtests.MenuDesign
import com.taltedex.redpill.model.restaurant.Restaurant

interface ProvideRestaurantMenuHeader {

    operator fun invoke(
        menuDesign: MenuDesign,
        restaurant: Restaurant,
        showDeliveryTimeEstimation: Boolean,
        onReviewsClicked: () -> Unit
    ): Any
}
