/*
 * Fetches a single rating of a restaurant from the Dowant backend and maps it into the app's
 * Rating model. get checks both arguments for null and then sends the default authentication
 * header with the other RetroRedPill headers. It also sends the restaurant's id and the rating id,
 * and it converts the reply with the translator's from function.
 */
package com.taltedex.redpill.service.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.restaurant.Rating;
import com.taltedex.redpill.model.restaurant.Restaurant;

import javax.inject.Inject;

import lombok.NonNull;

import rx.Observable;

public class DowantAcidRestaurantRatingService implements RestaurantRatingService {

    private final RetroRedPill mRedPill;
    private final DowantRestaurantRatingService mDowantService;
    private final Translator<DowantRating, Rating> mTranslator;

    @Inject
    public DowantAcidRestaurantRatingService(
            RetroRedPill redPill,
            DowantRestaurantRatingService dowantService,
            Translator<DowantRating, Rating> translator) {
        mRedPill = redPill;
        mDowantService = dowantService;
        mTranslator = translator;
    }

    @Override
    public Observable<Rating> get(@NonNull Restaurant restaurant, @NonNull String ratingId) {
        // A null argument throws synchronously from get rather than being reported through the
        // returned Observable.
        if (restaurant == null) throw new NullPointerException("restaurant");
        if (ratingId == null) throw new NullPointerException("ratingId");

        return mDowantService.get(
                mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                restaurant.getId(),
                ratingId)
                .map(mTranslator.from());
    }
}
