package com.telvinor.android.ui.util

/** What the search results report back to the screen that hosts them. */
interface SearchClickListener {
    fun onRestaurantItemClick(restaurantId: String)
    fun onDishItemClick(restaurantId: String, dishId: String)
    fun onOmnibusInfoClickFromSearch()
}
