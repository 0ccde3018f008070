package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import com.taltedex.redpill.model.restaurant.Restaurant

// Wrapper class to be able to use the delegates with the recycler view
data class RestaurantMenuDetails(val restaurant: Restaurant)
