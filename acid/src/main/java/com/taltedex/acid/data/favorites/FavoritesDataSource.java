/*
 * Contract for a user's favorite restaurants using RxJava 2 types: all yields id strings,
 * isFavorite checks one id, and updateFavoriteRestaurant completes without a value.
 */
package com.taltedex.acid.data.favorites;

import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.user.UserSession;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface FavoritesDataSource {

    Single<List<String>> all(UserSession userSession);
    Single<Boolean> isFavorite(UserSession userSession, String id);
    Completable updateFavoriteRestaurant(UserSession userSession, Restaurant restaurant);
}
