/*
 * Binds RestaurantListingBridge to the RestaurantListAdapterBridge instance it is given, and
 * builds VersatileAdapter from three item delegates, one of which takes the injected badge
 * factory, price formatter and image loader.
 */
package com.taltedex.acid.presentation.modules.adapters;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.common.LoadingItemDelegate;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.screens.common.delegates.PaybackAdItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantlist.LegacyRestaurantListingItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge;
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge;
import com.taltedex.acid.presentation.view.RestaurantBadgeFactory;
import com.taltedex.acid.presentation.view.RestaurantBadgeModule;

import dagger.Module;
import dagger.Provides;

/**
 * Not complete, so RestaurantBadgeFactory, PriceFormatter and ImageLoader may come from modules
 * outside this one; library allows either provider to go unused.
 */
@Module(
        includes = RestaurantBadgeModule.class,
        complete = false,
        library = true
)
public class RestaurantListingAdapterModule {

    @Provides
    RestaurantListingBridge providesRestaurantListingBridge(RestaurantListAdapterBridge adapterBridge) {
        // No wrapping or copy: the same object serves both types.
        return adapterBridge;
    }

    @Provides
    VersatileAdapter providesVersatileAdapter(
            RestaurantBadgeFactory restaurantBadgeFactory,
            PriceFormatter priceFormatter,
            ImageLoader imageLoader) {

        // Only the listing delegate receives the injected helpers; the payback delegate gets a
        // color resource id, not a resolved color value, and each call creates new delegate
        // instances.
        return new VersatileAdapterImpl(new LegacyRestaurantListingItemDelegate(restaurantBadgeFactory, priceFormatter, imageLoader),
                new LoadingItemDelegate(),
                new PaybackAdItemDelegate(R.color.payback_ad_background));

    }

}
