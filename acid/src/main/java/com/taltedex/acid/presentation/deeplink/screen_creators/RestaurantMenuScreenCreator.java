/*
 * Declares how the restaurant menu screen is built from a restaurant and the listing content it
 * was reached from.
 */
package com.taltedex.acid.presentation.deeplink.screen_creators;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.redpill.model.restaurant.Restaurant;

public interface RestaurantMenuScreenCreator {

    @NonNull
    Screen get(@NonNull Restaurant restaurant, @NonNull ListingContent previousListingContent);

}
