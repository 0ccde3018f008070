/*
 * Dagger 1 module that extends the AppModule graph for a campaign banner. It is constructed with
 * the banner view group and exposes it, and it binds CampaignBannerPresenter to
 * CampaignBannerPresenterImpl. Both provisions are @Singleton, so everything that asks the graph
 * receives the same view and presenter.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.CampaignBannerPresenter;
import com.taltedex.acid.presentation.presenters.implementations.CampaignBannerPresenterImpl;
import com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AppModule.class, injects = {CampaignBannerViewGroup.class})
public class CampaignBannerModule {

    private final CampaignBannerViewGroup mView;

    public CampaignBannerModule(final CampaignBannerViewGroup view) {
        mView = view;
    }

    @Singleton
    @Provides
    public CampaignBannerViewGroup providesBannerView() {
        return mView;
    }

    // The implementation comes from the graph, which resolves its constructor dependencies. This
    // method only narrows it to the interface.
    @Singleton
    @Provides
    public CampaignBannerPresenter providesCampaignBannerPresenter(
            final CampaignBannerPresenterImpl presenter) {
        return presenter;
    }
}
