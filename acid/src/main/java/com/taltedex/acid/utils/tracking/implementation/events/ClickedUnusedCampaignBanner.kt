/*
 * Event carrying only a banner title string; data class equality compares that title.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedUnusedCampaignBanner(
    val bannerTitle: String
) : Event
