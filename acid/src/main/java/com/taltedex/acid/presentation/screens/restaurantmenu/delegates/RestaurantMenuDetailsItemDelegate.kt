/*
 * Inflates and binds the restaurant details row of the menu list: create inflates the grid layout,
 * and bind hands the wrapped restaurant to the view when the inflated root is a
 * RestaurantDetailsView.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsView

object RestaurantMenuDetailsItemDelegate : ItemDelegate<RestaurantMenuDetails> {

    override val associatedDataType = RestaurantMenuDetails::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        val view = layoutInflater.inflate(R.layout.menu_info_grid_view, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: RestaurantMenuDetails) {
        (view as? RestaurantDetailsView)?.bindData(data.restaurant)
    }
}
