/*
 * Fills a restaurant listing RecyclerView through a VersatileAdapter. setContent sorts each
 * restaurant into open, preorder or closed, builds the items with an optional payback ad in front,
 * refreshes the adapter and reports the groups to the marketing tracker. Each restaurant item's
 * click is tracked with its group and index, then forwarded with the current selectedListing to
 * onRestaurantItemClickListener. badges is read when setContent runs, so it must be set
 * beforehand, while selectedListing is read at click time.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.acid.domain.models.restaurant.Open
import com.taltedex.acid.domain.models.restaurant.PreorderOption
import com.taltedex.acid.domain.models.restaurant.availability
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.common.delegates.PaybackAdWrapper
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class RestaurantListAdapterBridge @Inject constructor(
        private val versatileAdapter: VersatileAdapter,
        private val marketingTracker: MarketingTracker) : RestaurantListingBridge {

    override var onRestaurantItemClickListener: ((Restaurant, ListingContent) -> Unit)? = null

    override val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = versatileAdapter.asRecyclerAdapter()

    override var selectedListing: ListingContent = ListingContent.ALL

    override var badges: List<CampaignFeature> = emptyList()

    override fun setContent(restaurants: List<Restaurant>,
                            paybackState: PaybackState,
                            isEstimatedDeliveryTimeFeatureOn: Boolean) {
        val groupedRestaurants = restaurants.map { RestaurantWithGroup(it, getGroup(it)) }

        // The payback ad, if any, comes first, so restaurant items shift by one in the adapter.
        // The click index counts restaurants only: with an active payback state, the third
        // restaurant sits at adapter position 3 but is tracked as index 2.
        versatileAdapter.items = (
            wrap(paybackState) +
                groupedRestaurants.mapIndexed { index, restaurantWithGroup ->
                    RestaurantData(
                        restaurant = restaurantWithGroup.restaurant,
                        runningCampaigns = badges,
                        showDeliveryTimeEstimation = isEstimatedDeliveryTimeFeatureOn
                    ) { onRestaurantClicked(restaurantWithGroup, index) }
                }
        )
        // The whole list is replaced, so a full refresh is used.
        versatileAdapter.notifyDataSetChanged()
        marketingTracker.trackRestaurantListGroups(
            restaurants = restaurants,
            groupNames = distinctGroups(groupedRestaurants)
        )
    }

    /**
     * Open is matched by equality and PreorderOption by type. Any other availability counts as
     * closed.
     */
    private fun getGroup(restaurant: Restaurant) = when {
        restaurant.availability == Open -> Group.Open
        restaurant.availability is PreorderOption -> Group.Preorder
        else -> Group.Closed
    }

    /**
     * Only an Active state yields an ad, built from its basePoints and revenue.
     */
    private fun wrap(paybackState: PaybackState): List<PaybackAdWrapper> = when (paybackState) {
        is PaybackState.Active -> listOf(
            PaybackAdWrapper(
                basePoints = paybackState.basePoints,
                revenue = paybackState.revenue
            )
        )
        else -> listOf()
    }

    /**
     * The count includes the payback ad when one is present.
     */
    override fun itemCount(): Int = versatileAdapter.getItemCount()

    private fun onRestaurantClicked(restaurantWithGroup: RestaurantWithGroup<Group>, index: Int) {
        marketingTracker.trackRestaurantClick(
            restaurant = restaurantWithGroup.restaurant,
            groupName = restaurantWithGroup.trackingLabel,
            position = index
        )
        // With no listener set, the click is only tracked.
        onRestaurantItemClickListener?.invoke(
            restaurantWithGroup.restaurant,
            selectedListing
        )
    }

}
