/*
 * Dagger 1 module for the checkout overview screen that adds to the activity graph. It supplies
 * the view it was built with and binds the overview presenter and GetCheckoutData interfaces to
 * their concrete classes, one instance of each per graph.
 */
package com.taltedex.acid.presentation.screens.checkout.overview;

import com.taltedex.acid.presentation.modules.AcidActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AcidActivityModule.class, injects = CheckoutOverviewViewGroup.class)
public class CheckoutOverviewModule {

    private CheckoutOverview.View mView;

    public CheckoutOverviewModule(CheckoutOverview.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    CheckoutOverview.View providesCheckoutOverviewView() {
        return mView;
    }

    @Provides
    @Singleton
    CheckoutOverview.Presenter providesCheckoutOverviewPresenter(CheckoutOverviewPresenter presenter) {
        return presenter;
    }

    @Provides
    @Singleton
    GetCheckoutData providesGetCheckoutData(GetCheckoutDataImpl getCheckoutData) {
        return getCheckoutData;
    }

}
