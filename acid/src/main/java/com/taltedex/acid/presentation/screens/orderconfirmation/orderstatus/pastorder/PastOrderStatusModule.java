/*
 * Dagger module for the past-order status screen: it binds the contract's View to the instance
 * given at construction and its Presenter to the injected PastOrderStatusPresenter, both as
 * singletons in the graph that uses it.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = {PastOrderStatusView.class}
)
public class PastOrderStatusModule {
    private PastOrderStatusContract.View mView;

    public PastOrderStatusModule(PastOrderStatusContract.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    PastOrderStatusContract.View providesView() {
        return mView;
    }

    @Provides
    @Singleton
    PastOrderStatusContract.Presenter providesPresenter(PastOrderStatusPresenter presenter) {
        return presenter;
    }

}
