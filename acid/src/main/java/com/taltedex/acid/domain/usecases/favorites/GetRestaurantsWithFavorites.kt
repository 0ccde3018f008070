/*
 * Declares the paged restaurant-list use case, plus a deprecated adapter returning an RxJava 1
 * Observable.
 */
package com.taltedex.acid.domain.usecases.favorites

import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.Page

import io.reactivex.Single

import rx.Observable

interface GetRestaurantsWithFavorites {

    operator fun invoke(page: Page): Single<RestaurantList>

    /**
     * The default call runs invoke and converts its single emission into an RxJava 1 Observable
     * through v1.
     */
    @Deprecated(message = "Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("GetRestaurantsWithFavorites(page)"))
    fun call(page: Page): Observable<RestaurantList> = invoke(page).toObservable().v1
}
