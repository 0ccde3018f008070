package com.taltedex.acid.data.source;

import com.taltedex.acid.domain.models.campaigns.RunningCampaign;

import rx.Observable;

/**
 * An interface for getting the running campaigns.
 */
public interface RunningCampaignDataSource {

    /**
     * Returns an Observable, which may emit several RunningCampaign items.
     */
    Observable<RunningCampaign> getCampaigns();
}
