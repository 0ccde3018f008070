/*
 * Binds the GetRunningCampaign interface to its GetRunningCampaignImpl singleton, leaving that
 * class's own dependencies to the rest of the graph.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign;
import com.taltedex.acid.domain.usecases.campaigns.implementations.GetRunningCampaignImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class RunningCampaignsModule {

    @Provides @Singleton
    GetRunningCampaign providesGetRunningCampaign(GetRunningCampaignImpl getRunningCampaign) {
        return getRunningCampaign;
    }

}
