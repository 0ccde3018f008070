/*
 * Dagger 1 module that adds app-drawer bindings on top of the AppModule graph. It hands out the
 * view passed to its constructor and a presenter scoped once per graph, and it serves the
 * notification service interface with its concrete implementation.
 */
package com.taltedex.acid.presentation.screens.dashboard.appdrawer;

import com.taltedex.acid.domain.notification.OrderNotificationService;
import com.taltedex.acid.domain.notification.OrderNotificationServiceImpl;
import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = AppModule.class,
        injects = {AppDrawerView.class}
)
public class AppDrawerModule {

    // Set once in the constructor, so every request for AppDrawer.View in this graph receives that
    // same view.
    private AppDrawer.View mView;

    AppDrawerModule(AppDrawerView appDrawerView) {
        mView = appDrawerView;
    }

    @Provides
    public AppDrawer.View provideAppDrawerView() {
        return mView;
    }

    @Provides
    @Singleton
    public AppDrawer.Presenter providesAppDrawerViewPresenter(AppDrawerPresenter appDrawerViewPresenter){
        return appDrawerViewPresenter;
    }

    @Provides
    public OrderNotificationService provideOrderNotificationService(OrderNotificationServiceImpl orderNotificationServiceImpl) {
        return orderNotificationServiceImpl;
    }
}
