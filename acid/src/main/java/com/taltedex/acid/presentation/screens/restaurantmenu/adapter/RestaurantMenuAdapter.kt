/*
 * Defines how the restaurant menu screen talks to its list. bind pushes a RestaurantMenu.Data in,
 * events() streams user taps back out, and asRecyclerAdapter() exposes the same adapter to a
 * RecyclerView.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import android.support.v7.widget.RecyclerView
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu
import io.reactivex.Observable

interface RestaurantMenuAdapter {

    fun bind(data: RestaurantMenu.Data)
    fun events(): Observable<Event>
    fun asRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Every event carries the restaurant, so a subscriber needs no other state. Item and section
     * events also carry what was tapped.
     */
    sealed class Event {
        data class OnMenuItemSelected(
            val restaurant: Restaurant,
            val item: RestaurantItem
        ) : Event()

        data class OnRestaurantSectionClicked(
            val restaurant: Restaurant,
            val section: Section
        ) : Event()

        data class OnReviewsClicked(
            val restaurant: Restaurant
        ) : Event()
    }
}
