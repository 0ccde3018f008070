/*
 * Replaces the contents of the shared search index with a restaurant list so searches can run;
 * both entry points wait to write until they are subscribed.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex
import com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Completable
import rx.Observable
import javax.inject.Inject

class UpdateRestaurantListSearchIndexImpl @Inject constructor(
        private val searchIndex: RestaurantsSearchIndex
) : UpdateRestaurantListSearchIndex {
    /**
     * RxJava 1 variant that emits the index count after the write.
     */
    override fun call(restaurantList: RestaurantList): Observable<Int> {
        return Observable.fromCallable {
            searchIndex.set(restaurantList.data)
            searchIndex.count()
        }
    }

    /**
     * RxJava 2 variant that only completes.
     */
    override fun invoke(restaurantList: RestaurantList): Completable {
        return Completable.fromAction {
            searchIndex.set(restaurantList.data)
        }
    }
}
