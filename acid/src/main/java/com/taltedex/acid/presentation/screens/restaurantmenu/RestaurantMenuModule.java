/*
 * Dagger 1 module for the restaurant menu screen: it extends the graph built from AppModule, pulls
 * in three more modules, and may inject RestaurantMenuView. Every supplier method hands back its
 * argument unchanged, so each interface key (view, presenter and three use cases) resolves to a
 * concrete class that the graph builds, except the view, which comes from the constructor.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu;

import com.taltedex.acid.domain.usecases.abtests.GetMenuDesignState;
import com.taltedex.acid.domain.usecases.abtests.GetMenuDesignStateImpl;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;
import com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterModule;
import com.taltedex.acid.presentation.view.RestaurantBadgeModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo means this module's bindings can use those of AppModule's graph.
 */
@dagger.Module(
        addsTo = AppModule.class,
        includes = {
                PackagedGoodsAsCardsModule.class,
                RestaurantMenuAdapterModule.class,
                RestaurantBadgeModule.class
        },
        injects = RestaurantMenuView.class
)
class RestaurantMenuModule {
    // Set once per module instance, so every RestaurantMenu.View lookup in a graph holding this
    // module gets this same object.
    private final RestaurantMenu.View mView;

    RestaurantMenuModule(RestaurantMenu.View view) {
        mView = view;
    }

    @Provides
    RestaurantMenu.View provideView() {
        return mView;
    }

    // Only this binding is marked singleton; the other use cases are looked up afresh on each
    // request.
    @Provides
    @Singleton
    IsEstimatedDeliveryTimeEnabled provides(IsEstimatedDeliveryTimeEnabledImpl useCase) {
        return useCase;
    }

    @Provides
    GetMenuItemDesign providesGetMenuItemDesign(GetMenuItemDesignImpl impl) {
        return impl;
    }

    @Provides
    GetMenuDesignState providesMenuDesignState(GetMenuDesignStateImpl getMenuDesignState) {
        return getMenuDesignState;
    }

    @Provides
    public RestaurantMenu.Presenter providesPresenter(RestaurantMenuPresenter presenter) {
        return presenter;
    }
}
