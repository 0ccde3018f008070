/*
 * Renders the restaurant menu header row from a RestaurantMenuHeader: create inflates the header
 * layout into an ItemDelegate.Holder, and bind fills it. bind shows either the delivery-time block
 * or the distance block, then fills the fee, rating, minimum order and reviews views using the
 * helpers in RestaurantViewHelpers and the private methods here. The object keeps no state, so
 * each bind sets every field it touches from the data passed in.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.rating.RatingBarView
import com.taltedex.redpill.model.restaurant.Restaurant

internal object RestaurantMenuHeaderItemDelegate : ItemDelegate<RestaurantMenuHeader> {
    override val associatedDataType = RestaurantMenuHeader::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        val view = layoutInflater.inflate(R.layout.item_restaurant_menu_header, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: RestaurantMenuHeader) {
        // Both conditions must hold: if the flag is set but there is no estimation, the distance
        // block is shown instead.
        if (data.showDeliveryTimeEstimation && data.restaurant.deliveryTimeEstimation != null) {
            showDeliveryTimeEstimation(view, data.restaurant)
        } else {
            showDistanceInfo(view, data)
        }

        showDeliveryFee(data.restaurant, view.findViewById(R.id.restaurant_menu_delivery_fee))
        showAverageRating(data.restaurant, view.findViewById(R.id.restaurant_menu_rating_numerical))
        // false keeps the delivery fee out of the minimum order figure, since the fee has its own
        // view.
        showOrderingInformation(data.restaurant, view.findViewById(R.id.restaurant_menu_mov), false)
        showRatingsAndReviews(data, view)
    }

    private fun showDeliveryTimeEstimation(view: View, restaurant: Restaurant) {
        // Each branch sets the visibility of both blocks, so a recycled view does not keep the
        // other branch's block showing.
        view.findViewById<TextView>(R.id.restaurant_menu_distance_header).visibility = View.GONE
        view.findViewById<TextView>(R.id.restaurant_menu_distance).visibility = View.GONE

        view.findViewById<TextView>(R.id.delivery_time_estimation_header).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.delivery_time_estimation).visibility = View.VISIBLE
        // The non-null assertions rely on bind checking deliveryTimeEstimation before it calls
        // this.
        view.findViewById<TextView>(R.id.delivery_time_estimation).text = view.getString(
            R.string.delivery_time_estimate,
            restaurant.deliveryTimeEstimation!!.min,
            restaurant.deliveryTimeEstimation!!.max
        )
    }

    private fun showDistanceInfo(view: View, data: RestaurantMenuHeader) {
        view.findViewById<TextView>(R.id.restaurant_menu_distance_header).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.restaurant_menu_distance).visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.delivery_time_estimation_header).visibility = View.GONE
        view.findViewById<TextView>(R.id.delivery_time_estimation).visibility = View.GONE

        showDistance(data.restaurant, view.findViewById(R.id.restaurant_menu_distance))
    }

    private fun showRatingsAndReviews(data: RestaurantMenuHeader, view: View) {
        val max = totalReviewCount(data.restaurant, view.context)

        view.findViewById<RatingBarView>(R.id.restaurant_menu_rating_stars).setRating(data.restaurant.rating.average)
        view.findViewById<TextView>(R.id.restaurant_menu_review_count).text = view.getString(R.string.restaurant_review_count, max)
        // The button is enabled only for a positive total: 0 reviews shows "0" with a disabled
        // button, while 1500 shows the capped label with an enabled button.
        view.findViewById<TextView>(R.id.restaurant_menu_reviews_button).isEnabled = data.restaurant.rating.total > 0
        view.findViewById<TextView>(R.id.restaurant_menu_reviews_button).text = view.getString(R.string.restaurant_item_rating, max)
        // The listener is replaced on each bind, so it invokes the callback of the most recently
        // bound data.
        view.findViewById<TextView>(R.id.restaurant_menu_reviews_button).setOnClickListener { data.onReviewsClicked() }
    }

    // Counts outside 0..999 are shown as the capped "max" label
    private fun totalReviewCount(of: Restaurant, withContext: Context): String {
        val max = of.rating.total
        return when {
            // For example, a total of 42 gives "42", while 1000 or -1 gives the capped string
            // resource.
            max < 0 || 999 < max -> withContext.getString(R.string.restaurant_max_review_count)
            else -> of.rating.total.toString()
        }
    }
}
