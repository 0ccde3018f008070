/*
 * Groups a restaurant with its running campaigns, a delivery-time estimation flag and a click
 * callback.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.redpill.model.restaurant.Restaurant

data class RestaurantData(val restaurant: Restaurant, val runningCampaigns: List<CampaignFeature>, val showDeliveryTimeEstimation: Boolean, val onClickAction: () -> Unit)
