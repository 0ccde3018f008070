/*
 * Configures a graph that extends the AppModule graph for RestaurantSearchView: it binds the
 * screen's view and presenter as singletons, includes the restaurant listing adapter bindings, and
 * maps the delivery-time use-case interface to its implementation.
 */
package com.taltedex.acid.presentation.screens.search;

import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        includes = {
                RestaurantListingAdapterModule.class
        },
        injects = {
                RestaurantSearchView.class
        }
)
public class RestaurantSearchModule {

    // Set once in the constructor and returned by providesView; the field is not final, but
    // nothing here reassigns it.
    private RestaurantSearchView mView;

    public RestaurantSearchModule(RestaurantSearchView view) {
        mView = view;
    }

    @Provides
    @Singleton
    RestaurantSearchContract.View providesView() {
        return mView;
    }

    // Singleton scope ties one presenter to this graph, so the view and any other consumer get the
    // same instance.
    @Provides
    @Singleton
    RestaurantSearchContract.Presenter providesPresenter(RestaurantSearchPresenter presenter) {
        return presenter;
    }

    @Provides
    IsEstimatedDeliveryTimeEnabled providesIsEstimatedDeliveryTimeEnabled(IsEstimatedDeliveryTimeEnabledImpl useCase) {
        return useCase;
    }
}
