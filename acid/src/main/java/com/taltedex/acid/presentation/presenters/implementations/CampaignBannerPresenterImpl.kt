/*
 * Forwards each campaign banner click to the marketing tracker, passing the banner title through
 * unchanged; it holds no state of its own.
 */
package com.taltedex.acid.presentation.presenters.implementations

import com.taltedex.acid.presentation.presenters.CampaignBannerPresenter
import com.taltedex.acid.utils.tracking.MarketingTracker

import javax.inject.Inject

class CampaignBannerPresenterImpl @Inject constructor(private val marketingTracker: MarketingTracker)
    : CampaignBannerPresenter {

    override fun trackCampaignBannerClicked(bannerTitle: String) {
        marketingTracker.trackClicked12thManCampaignBanner(bannerTitle)
    }
}
