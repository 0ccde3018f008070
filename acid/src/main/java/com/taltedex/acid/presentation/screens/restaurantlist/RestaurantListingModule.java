/*
 * Supplies the restaurant list screen's dependencies to a Dagger 1 graph that extends the one
 * built from AppModule. It holds the screen's view and Android context and returns the view
 * directly. It builds the sorting dialog and spinner adapter from the context and maps the
 * contract and use-case interfaces to their concrete classes. An instance must be constructed with
 * the view and context before the graph is extended, since those values come only from the
 * constructor.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import android.content.Context;

import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantCountImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByCategoryImpl;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                RestaurantListViewGroup.class
        },
        addsTo = AppModule.class,
        library = true,
        includes = {
                RestaurantListingAdapterModule.class
        })
class RestaurantListingModule {

    // Both fields are set once in the constructor and shared by every provider method; the view is
    // handed out as is.
    private final RestaurantListingContract.View mView;
    private final Context                        mContext;

    RestaurantListingModule(RestaurantListingContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Provides
    RestaurantListingContract.View provideRestaurantListView() {
        return mView;
    }

    @Provides
    RestaurantListingContract.Dialog provideRestaurantListDialog(final ImageLoader imageLoader,
                                                                 final GetRestaurantCount getRestaurantCount) {
        // Each request creates a new SortingFilteringDialog; the count use case arrives through
        // providesGetRestaurantCount below.
        return new SortingFilteringDialog(mContext, imageLoader, getRestaurantCount);
    }

    @Provides
    ListingSpinnerItemAdapter providesListingSpinnerItemAdapter() {
        return new ListingSpinnerItemAdapter(mContext);
    }

    // Binds the contract interface to the concrete presenter, which the graph must itself be able
    // to provide.
    @Provides
    RestaurantListingContract.Presenter provideRestaurantListPresenter(final RestaurantListPresenter presenter) {
        return presenter;
    }

    // This method and the two after it only narrow a concrete class to its interface, so switching
    // an implementation means changing the parameter type.
    @Provides
    GetRestaurantCount providesGetRestaurantCount(final GetRestaurantCountImpl impl) {
        return impl;
    }

    @Provides
    GetRestaurantsByCategory providesGetRestaurantsByCategory(final GetRestaurantsByCategoryImpl impl) {
        return impl;
    }

    @Provides
    IsEstimatedDeliveryTimeEnabled providesIsEstimatedDeliveryTimeEnabled(final IsEstimatedDeliveryTimeEnabledImpl use) {return use;}

}
