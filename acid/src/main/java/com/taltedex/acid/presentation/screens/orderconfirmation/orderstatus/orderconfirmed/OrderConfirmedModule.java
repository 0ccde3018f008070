/*
 * Binds OrderConfirmedContract.View to the view passed to the constructor and
 * OrderConfirmedContract.Presenter to the concrete OrderConfirmedPresenter, each as a singleton.
 * Through addsTo it declares that it extends a graph built from AcidApplicationModule, so the
 * presenter's dependencies can come from there.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed;

import com.taltedex.acid.presentation.modules.AcidApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = AcidApplicationModule.class, injects = OrderConfirmedView.class)
public class OrderConfirmedModule {

    private OrderConfirmedContract.View mView;

    public OrderConfirmedModule(OrderConfirmedContract.View view) {
        this.mView = view;
    }

    @Singleton
    @Provides
    OrderConfirmedContract.View providesView() {
        return mView;
    }

    @Singleton
    @Provides
    OrderConfirmedContract.Presenter providesPresenter(OrderConfirmedPresenter orderConfirmedPresenter) {
        return orderConfirmedPresenter;
    }
}
