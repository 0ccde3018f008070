/*
 * Dagger module that builds the presenter for one promotion card. It holds the campaign, callback,
 * view and order handed over by PromotionCampaignView.init, and combines them with services from
 * the graph that addsTo names.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.subscriptions.Composite;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.order.Order;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = {PromotionCampaignView.class}
)
class PromoCampaignModule {
    private PromoCampaign mCampaign;

    private PromotionCampaign.Callback mCallbacks;

    private PromotionCampaign.View mView;

    private final Order mOrder;


    PromoCampaignModule(PromoCampaign campaign, PromotionCampaign.Callback callbacks,
            PromotionCampaignView view, Order order) {
        this.mCampaign = campaign;
        this.mCallbacks = callbacks;
        this.mView = view;
        this.mOrder = order;
    }

    // The @Singleton scope applies within the graph built from this module instance, so that graph
    // yields one presenter tied to this module's campaign, callback, view and order.
    @Provides
    @Singleton
    PromotionCampaign.Presenter providesPromotionalPresenter(
            @Composite Unsubscriber subscriptions,
            ThreadTransformer threadTransformer,
            ClaimPromotionCampaign claimPromotionCampaign, ResourcesDelegate resources,
            MarketingTracker marketingTracker) {
        return new PromotionCampaignPresenter(mCampaign, mCallbacks, mView,
                claimPromotionCampaign,
                subscriptions, threadTransformer, mOrder,
                resources,
                marketingTracker);
    }
}
