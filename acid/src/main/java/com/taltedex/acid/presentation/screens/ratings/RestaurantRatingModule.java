/*
 * Builds the per-screen dependencies of RestaurantRatingsView on top of AppModule. The view passed
 * to the constructor is exposed as RestaurantRatings.View. Interface types are bound to concrete
 * classes that the graph constructs itself.
 */
package com.taltedex.acid.presentation.screens.ratings;

import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.redpill.model.restaurant.Restaurant;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger dependency module of {@link RestaurantRatingsView}.
 */
@dagger.Module(
        addsTo = AppModule.class,
        injects = RestaurantRatingsView.class
)
public class RestaurantRatingModule {

    /**
     * The screen's own view, handed out through providesRestaurantRatingView.
     */
    private final RestaurantRatingsView mView;

    public RestaurantRatingModule(RestaurantRatingsView view) {
        mView = view;
    }

    @Provides
    @Singleton
    RestaurantRatings.View providesRestaurantRatingView() {
        return mView;
    }

    @Provides
    @Singleton
    public RestaurantRatings.Presenter providesPresenter(RestaurantRatingsPresenter presenter){
        return presenter;
    }

    @Provides
    Holder<Restaurant> providesRestaurantHolder() {
        return new HolderImpl<>();
    }

    @Provides
    Holder<Boolean> providesLoadingState() {
        return new HolderImpl<>();
    }

    @Provides
    @Singleton
    RestaurantRatingsSortingOptions providesRestaurantRatingsSortingOptions() {
        // Hands out the shared static instance instead of creating one.
        return RestaurantRatingsSortingOptionsImpl.INSTANCE;
    }

    @Provides
    @Singleton
    RestaurantRatingsAdapter providesRestaurantRatingsAdapter(VersatileRestaurantRatingsAdapter versatileRestaurantRatingsAdapter) {
        // Lets users depend on the interface while the graph builds the concrete adapter.
        return versatileRestaurantRatingsAdapter;
    }

}
