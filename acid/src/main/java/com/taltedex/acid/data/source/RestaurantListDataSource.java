/*
 * Declares paged loading of restaurant lists as Singles, with an optional search query, plus a
 * Completable that flushes stored pages.
 */
package com.taltedex.acid.data.source;

import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;

import rx.Completable;
import rx.Single;

public interface RestaurantListDataSource {

    Completable flush();

    Single<RestaurantList> next(Page page);

    Single<RestaurantList> next(Page page, String query);

}
