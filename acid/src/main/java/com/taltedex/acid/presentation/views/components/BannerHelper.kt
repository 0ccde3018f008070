/*
 * Fills in a banner that warns when a restaurant closes soon. setupBanner checks the restaurant
 * first, then writes the text and colors into the Component's views and makes the container
 * visible. If no warning applies, the views are left as they were.
 */
package com.taltedex.acid.presentation.views.components

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.redpill.model.restaurant.Restaurant

object BannerHelper {

    @JvmStatic
    fun setupBanner(component: Component, restaurant: Restaurant) {
        // The closing-soon warning is only considered for restaurants that can take orders.
        if (restaurant.canOrder()) {
            showClosingSoonIfNecessary(component, restaurant)
        }
    }

    private fun showClosingSoonIfNecessary(component: Component, forRestaurant: Restaurant) {
        // With no opening times, no closing time can be derived, so nothing is shown.
        forRestaurant.openingTimes?.let {
            val restaurantClosingMinutes = DeliveryTimeHelper.getRestaurantClosingMinutes(forRestaurant)
            // Zero or negative minutes means no warning.
            if (restaurantClosingMinutes > 0) {
                // The count both picks the plural form and fills the number; for 15 minutes, the
                // form for 15 is chosen and formatted with 15.
                display(component,
                        component.context.resources.getQuantityString(R.plurals.cart_restaurant_closing_soon, restaurantClosingMinutes, restaurantClosingMinutes),
                        R.color.text_closed,
                        R.color.badge_closed)
            }
        }
    }

    private fun display(component: Component, message: String, @ColorRes textColor: Int, @ColorRes bgColor: Int) {
        component.bannerView.text = message
        component.bannerView.setTextColor(textColor.asColor(component.context))
        component.container.visibility = View.VISIBLE
        component.container.setBackgroundColor(bgColor.asColor(component.context))
    }

    /**
     * Turns a color resource id into a color value for the given context.
     */
    private fun Int.asColor(context: Context) = ContextCompat.getColor(context, this)

    data class Component(val context: Context, val bannerView: TextView, val container: View)
}
