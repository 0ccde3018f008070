/*
 * Shows a restaurant's name and address beside a call action labelled with the action's title.
 * Tapping that label passes the action to the item's onClick callback. Each bind writes every
 * field and the listener, so a recycled view keeps nothing from the item it showed before.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

object RestaurantCallCTAItemDelegate : ItemDelegate<RestaurantCallCTA> {

    override val associatedDataType: Class<RestaurantCallCTA> = RestaurantCallCTA::class.java

    /**
     * The declared return type is the general RecyclerView.ViewHolder, although the object built
     * is an ItemDelegate.Holder.
     */
    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return layoutInflater.inflate(R.layout.view_restaurant_and_call_to_action_button, parent, false)
                .let { ItemDelegate.Holder(it) }
    }

    override fun bind(view: View, data: RestaurantCallCTA) {
        // Every row of this kind uses the same call icon.
        view.findViewById<ImageView>(R.id.self_service_icon).setImageResource(R.drawable.ic_self_service_call)
        view.findViewById<TextView>(R.id.call_to_action_text).text = data.action.title
        // The listener is replaced on each bind, so a recycled view calls back with the action of
        // the item it currently shows.
        view.findViewById<TextView>(R.id.call_to_action_text).setOnClickListener { data.onClick(data.action) }
        view.findViewById<TextView>(R.id.restaurant_name).text = data.restaurantName
        view.findViewById<TextView>(R.id.restaurant_address).text = data.restaurantAddress
    }
}
