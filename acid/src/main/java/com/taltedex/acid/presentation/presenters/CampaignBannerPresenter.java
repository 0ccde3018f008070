/*
 * Contract that receives a URL whenever a campaign banner click is tracked.
 */
package com.taltedex.acid.presentation.presenters;

public interface CampaignBannerPresenter {
    void trackCampaignBannerClicked(String url);
}
