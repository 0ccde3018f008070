/*
 * Describes what the listing needs from a RecyclerView-backed restaurant list: an adapter to
 * attach, a content setter whose payback and delivery-time arguments default to inactive and off,
 * badge and selected-listing state, an item-click callback that receives the restaurant with its
 * listing, and the item count.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.restaurant.Restaurant

interface RestaurantListingBridge {
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    fun setContent(restaurants: List<Restaurant>, paybackState: PaybackState = PaybackState.Inactive, isEstimatedDeliveryTimeFeatureOn: Boolean = false)
    var badges: List<CampaignFeature>
    var selectedListing: ListingContent
    var onRestaurantItemClickListener: ((restaurant: Restaurant, listingContent: ListingContent) -> Unit)?
    fun itemCount(): Int
}
