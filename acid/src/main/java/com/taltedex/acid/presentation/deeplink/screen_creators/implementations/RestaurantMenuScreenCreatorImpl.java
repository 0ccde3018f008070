/*
 * Implements the menu screen creator by handing both arguments straight to the screen's own
 * factory, so callers can depend on the interface and get this through injection.
 */
package com.taltedex.acid.presentation.deeplink.screen_creators.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator;
import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen;
import com.taltedex.redpill.model.restaurant.Restaurant;

import javax.inject.Inject;

public final class RestaurantMenuScreenCreatorImpl implements RestaurantMenuScreenCreator {

    /**
     * The class has no dependencies, so the injection framework can build it through this empty
     * constructor.
     */
    @Inject
    public RestaurantMenuScreenCreatorImpl() {
    }

    @NonNull
    @Override
    public Screen get(@NonNull Restaurant restaurant, @NonNull ListingContent previousListingContent) {
        return RestaurantMenuScreen.getInstance(restaurant, previousListingContent);
    }

}
