/*
 * Formats restaurant fields into TextViews through string resources. showOrderingInformation joins
 * the minimum order text with an optional payment note on a new line.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.redpill.model.restaurant.Cash
import com.taltedex.redpill.model.restaurant.Restaurant

internal fun showDistance(ofRestaurant: Restaurant, inView: TextView) {
    inView.text = inView.context.getString(R.string.distance_km, ofRestaurant.distance)
}

internal fun showDeliveryFee(ofRestaurant: Restaurant, inView: TextView) {
    // A missing delivery fee is formatted as 0.0.
    inView.text = inView.context.getString(R.string.restaurant_delivery_fee, ofRestaurant.deliveryFee?.amount ?: 0.0)
}

internal fun showAverageRating(ofRestaurant: Restaurant, inView: TextView) {
    inView.text = inView.context.getString(R.string.restaurant_rating_average, ofRestaurant.rating.average)
}

internal fun showOrderingInformation(ofRestaurant: Restaurant, inView: TextView, combineWithDeliveryFee: Boolean) {
    // The elvis operator sits inside the if branch: a minOrderValue of 10.0 with a fee of 2.5
    // gives 12.5 when combining and 10.0 otherwise.
    val minimumOrderValue = ofRestaurant.minOrderValue + (if (combineWithDeliveryFee) ofRestaurant.deliveryFee?.amount ?: 0.0 else 0.0)
    val minimumOrderValueString = inView.context.getString(R.string.restaurant_mov_from, minimumOrderValue)

    // Only a list equal to exactly [Cash] gets the cash-only note. An empty or cash-free list gets
    // the no-cash note, and a mixed list adds nothing.
    val paymentsString = when {
        ofRestaurant.paymentMethods == listOf(Cash) -> "\n" + inView.context.getString(R.string.restaurant_only_cash)
        !ofRestaurant.paymentMethods.contains(Cash) -> "\n" + inView.context.getString(R.string.restaurant_no_cash)
        else -> ""
    }

    inView.text = minimumOrderValueString + paymentsString
}
