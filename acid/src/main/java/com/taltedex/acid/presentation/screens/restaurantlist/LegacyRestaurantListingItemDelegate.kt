/*
 * Binds one RestaurantData item into a RecyclerView row inflated from the legacy restaurant list
 * layout. create inflates the row and wraps it in a holder that keeps no view references, and bind
 * fills the row from data.restaurant through one render helper per field. Most helpers set
 * visibility on both branches, so a recycled row does not keep fields from the restaurant it
 * showed before. The delivery time estimate and the distance take turns in one place: the estimate
 * wins only when the data asks for it and the restaurant has one. Badges merge factory-made
 * restaurant badges with campaign badges that match the restaurant's tags.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.R
import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.view.PropagandaBadgeBackground
import com.taltedex.acid.presentation.view.RestaurantBadgeFactory
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.view.model.Badge
import com.taltedex.acid.presentation.view.model.ForScreen
import com.taltedex.redpill.model.restaurant.Restaurant
import kotlinx.android.synthetic.main.item_restaurant_list_legacy.view.*

class LegacyRestaurantListingItemDelegate(
    private val badgeFactory: RestaurantBadgeFactory,
    private val priceFormatter: PriceFormatter,
    private val imageLoader: ImageLoader)
    : ItemDelegate<RestaurantData> {

    // Reports RestaurantData as the item class this delegate handles.
    override val associatedDataType: Class<RestaurantData>
        get() = RestaurantData::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        val view = layoutInflater.inflate(R.layout.item_restaurant_list_legacy, parent, false)
        return ViewHolder(view)
    }

    override fun bind(view: View, data: RestaurantData) {
        val restaurant = data.restaurant
        // The listener is replaced on every bind, so a recycled row invokes the current item's
        // action, not an old one.
        view.setOnClickListener { data.onClickAction.invoke() }

        view.restaurant_name.text = restaurant.name

        renderMinimumOrderValue(view, restaurant)
        renderRating(view, restaurant)
        renderDeliveryFee(view, restaurant)
        renderRestaurantLogo(view, restaurant)
        renderBadges(view, restaurant, data.runningCampaigns)
        // If the flag is set but the restaurant has no estimate, the row falls back to distance.
        if (data.showDeliveryTimeEstimation && restaurant.deliveryTimeEstimation != null) {
            showDeliveryTimeEstimation(view, restaurant)
        } else {
            renderDistance(view, restaurant)
        }
    }

    private fun showDeliveryTimeEstimation(view: View, restaurant: Restaurant) {
        // Distance is hidden so only one of the two fields shows.
        view.restaurant_distance.visibility = View.GONE
        view.delivery_time_estimation.visibility = View.VISIBLE
        view.delivery_time_estimation.text =
            view.getString(R.string.delivery_time_estimate,
                restaurant.deliveryTimeEstimation.min, restaurant.deliveryTimeEstimation.max)
    }

    private fun renderDistance(view: View, restaurant: Restaurant) {
        // The estimate is hidden here in case this row showed one in an earlier binding.
        view.delivery_time_estimation.visibility = View.GONE
        val distance = restaurant.distance
        if (distance == null) {
            view.restaurant_distance.visibility = View.GONE
        } else {
            view.restaurant_distance.text = view.context.getString(R.string.distance_km, distance.toDouble())
            view.restaurant_distance.visibility = View.VISIBLE
        }
    }

    private fun renderMinimumOrderValue(view: View, restaurant: Restaurant) {
        val minOrderValue = restaurant.minOrderValue
        if (minOrderValue == null) {
            view.restaurant_mov.visibility = View.GONE
        } else {
            view.restaurant_mov.visibility = View.VISIBLE
            view.restaurant_mov.text = view.context.getString(R.string.restaurant_list_mov,
                priceFormatter.formatWithCurrencySymbol(minOrderValue.toDouble()))
        }
    }

    private fun renderRating(view: View, restaurant: Restaurant) {
        // A new restaurant, or one without a rating, shows the "new" label in place of the rating;
        // both views get a visibility on each branch.
        if (restaurant.isNew || restaurant.rating == null) {
            view.restaurant_rating.visibility = View.GONE
            view.restaurant_new.visibility = View.VISIBLE
        } else {
            view.restaurant_rating.text = view.context.getString(R.string.restaurant_rating, restaurant.rating.average)
            view.restaurant_rating.visibility = View.VISIBLE
            view.restaurant_new.visibility = View.GONE
        }
    }

    private fun renderDeliveryFee(view: View, restaurant: Restaurant) {
        val deliveryFee = restaurant.deliveryFee
        if (deliveryFee == null) {
            view.restaurant_delivery_fee.visibility = View.GONE
        } else {
            view.restaurant_delivery_fee.text = priceFormatter.formatWithCurrencySymbol(deliveryFee.amount.toDouble()).toString()
            view.restaurant_delivery_fee.visibility = View.VISIBLE
        }
    }

    private fun renderRestaurantLogo(view: View, restaurant: Restaurant) {
        val logoUri = restaurant.logoUri
        val logo = view.restaurant_logo
        // The placeholder drawable is handed to the loader for the logo view.
        imageLoader.loadImage(logoUri, logo, R.drawable.restaurant_logo_placeholder)
    }

    private fun renderBadges(view: View,
                             restaurant: Restaurant,
                             campaignFeatures: List<CampaignFeature>) {
        val badgeContainer = view.restaurant_badge_container
        // Rows are recycled and addView appends, so old badges must be cleared first or they would
        // pile up.
        badgeContainer.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        val restaurantBadges = badgeFactory.generateFor(restaurant)
        // Campaign badges are kept only with a non-blank image and a campaignTag found in
        // restaurant.tags; for example, a badge tagged "x" shows only on restaurants tagged "x".
        // The outer parentheses make the isForScreen filter apply to both factory and campaign
        // badges.
        val badges = (restaurantBadges + campaignFeatures.filterIsInstance(CampaignFeature.Badge::class.java)
                .filterNot { it.image.isBlank() }
                .filter { it.campaignTag in restaurant.tags }
                .map { it.asBadge(view.context) })
                .filter { it.isForScreen(ForScreen.RESTAURANT_LIST) }
        // Views are added in list order: factory badges first, then campaign badges.
        badges.map { badgeFactory.createView(it, badgeContainer, inflater) }
            .forEach { view.restaurant_badge_container.addView(it) }
    }

    // The "branded_promotion" tag gets primary text color on a PropagandaBadgeBackground; every
    // other tag uses badge_text_color on the badge_deal color.
    private fun CampaignFeature.Badge.asBadge(context:Context) = when (campaignTag) {
        "branded_promotion" -> Badge(
                text = title,
                iconUri = image,
                textColorRes = R.color.text_primary,
                badgeBackground = PropagandaBadgeBackground(context))
        else -> Badge(
                text = title,
                iconUri = image,
                textColorRes = R.color.badge_text_color,
                badgeColorRes = R.color.badge_deal)
    }

    // Holds no view references; bind reaches views through the synthetic accessors on the row
    // view.
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
