/*
 * Binds the screen's contract View to a view given in the constructor and its contract Presenter
 * to the concrete OrderAwaitsConfirmationPresenter, each as a graph singleton. The view must
 * therefore exist before the module and graph are built; a null view is handed out unchanged.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = OrderAwaitsConfirmationView.class)
public class OrderAwaitsConfirmationModule {

    private OrderAwaitsConfirmationContract.View mView;

    public OrderAwaitsConfirmationModule(OrderAwaitsConfirmationContract.View view) {
        this.mView = view;
    }

    @Singleton
    @Provides
    OrderAwaitsConfirmationContract.View providesView() {
        return mView;
    }

    @Singleton
    @Provides
    OrderAwaitsConfirmationContract.Presenter providesPresenter(OrderAwaitsConfirmationPresenter orderAwaitsConfirmationPresenter) {
        return orderAwaitsConfirmationPresenter;
    }
}
