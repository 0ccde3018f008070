package com.taltedex.redpill.service.restaurant;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;
import com.taltedex.redpill.service.PagedService;

import rx.Observable;

/**
 * The single-argument next inherited from PagedService serves calls without a user. This overload
 * authenticates with the user token.
 */
public interface RestaurantListService extends PagedService<RestaurantList> {

    /**
     * For the current user create a paged collection of all restaurants.
     *
     * @param page          Page method to use.
     * @param userToken     User session token to authenticate calls with.
     * @return              Observable returning a {@link RestaurantList}
     */
    Observable<RestaurantList> next(@NonNull Page page, @NonNull String userToken);
}
