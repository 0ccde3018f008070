package com.taltedex.redpill.service.restaurant;

import com.taltedex.redpill.model.restaurant.Rating;
import com.taltedex.redpill.model.restaurant.Restaurant;

import lombok.NonNull;

import rx.Observable;

/**
 * Both arguments are required. The Dowant implementation throws NullPointerException synchronously
 * when either is null.
 */
public interface RestaurantRatingService {

    /**
     * Get a specific restaurant rating.
     *
     * @param restaurant    restaurant to get rating for.
     * @param ratingId      id of rating for specified restaurant.
     * @return              Observable returning a {@link Rating}
     */
    Observable<Rating> get(@NonNull Restaurant restaurant, @NonNull String ratingId);
}
