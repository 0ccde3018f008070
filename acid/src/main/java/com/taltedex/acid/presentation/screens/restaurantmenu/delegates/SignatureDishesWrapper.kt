/*
 * Holds signature dishes to display and a callback invoked with the tapped dish.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import com.taltedex.redpill.model.restaurant.RestaurantItem

data class SignatureDishesWrapper(val dishes: List<RestaurantItem>,
                                  val clickAction: (RestaurantItem) -> Unit)
