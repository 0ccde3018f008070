/*
 * Inflates the go-to row and binds a GoToRestaurantWrapper to it. The carousel gets the wrapper's
 * callback and restaurants, and a text view shows how many there are.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.screens.restaurant.details.GoToRestaurantCarousel

import javax.inject.Inject

internal class GoToRestaurantsItemDelegate @Inject constructor() : ItemDelegate<GoToRestaurantWrapper> {

    override val associatedDataType: Class<GoToRestaurantWrapper> = GoToRestaurantWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        // The row is not attached to the parent here, because the RecyclerView attaches it itself.
        val view = layoutInflater.inflate(R.layout.goto_restaurants, parent, false)
        return ItemDelegate.Holder(view)
    }

    /**
     * Both views are set again on every bind, so a recycled row shows the current wrapper's
     * restaurants and calls its callback.
     */
    override fun bind(view: View, data: GoToRestaurantWrapper) {
        view.findViewById<GoToRestaurantCarousel>(R.id.goToRestaurantCarousel)
                .run {
                    clicks = data.onClick
                    items = data.goToRestaurants
                }

        view.findViewById<TextView>(R.id.goToRestaurantCount)
                .run {
                    // The size becomes a string, so three restaurants show "3".
                    text = data.goToRestaurants.size.toString()
                }
    }
}
