/*
 * Binds the failure screen's contract View to the view given at construction and its Presenter to
 * the concrete OrderFailedPresenter, each as a singleton, so the view must exist before the graph.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = OrderFailedView.class)
public class OrderFailedViewModule {

    private OrderFailedContract.View mView;

    public OrderFailedViewModule(OrderFailedContract.View view) {
        this.mView = view;
    }

    @Singleton
    @Provides
    OrderFailedContract.View providesView() {
        return mView;
    }

    @Singleton
    @Provides
    OrderFailedContract.Presenter providesPresenter(OrderFailedPresenter orderFailedPresenter) {
        return orderFailedPresenter;
    }
}
