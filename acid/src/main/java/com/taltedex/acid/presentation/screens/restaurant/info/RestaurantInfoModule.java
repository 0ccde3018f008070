/*
 * Dagger 1 module for the restaurant info screen: it extends the application graph, exposes the
 * view passed to its constructor as RestaurantInfo.View, and binds RestaurantInfo.Presenter to
 * RestaurantInfoPresenter.
 */
package com.taltedex.acid.presentation.screens.restaurant.info;

import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Module;
import dagger.Provides;

/**
 * This modules is for restaurant info view
 */
@Module(
        addsTo = AppModule.class,
        injects = RestaurantInfoView.class)
public class RestaurantInfoModule {

    private final RestaurantInfo.View mRestaurantInfoView;

    public RestaurantInfoModule(RestaurantInfo.View view) {
        this.mRestaurantInfoView = view;
    }

    @Provides
    RestaurantInfo.View provideView() {
        return this.mRestaurantInfoView;
    }

    @Provides
    RestaurantInfo.Presenter providePresenter(RestaurantInfoPresenter presenter) {
        return presenter;
    }
}
