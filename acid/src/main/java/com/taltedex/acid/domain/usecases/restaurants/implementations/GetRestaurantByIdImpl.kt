/*
 * Looks up a restaurant by id at the user's last stored address. call holds the RxJava 1 chain,
 * and invoke converts call's result into an RxJava 2 Single through RxJavaInterop, so both entry
 * points share one lookup.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.data.source.RestaurantDataSource
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.redpill.model.restaurant.Restaurant

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import javax.inject.Inject

class GetRestaurantByIdImpl @Inject constructor(
  private val restaurantDataSource: RestaurantDataSource,
  private val addressDataSource: AddressDataSource
) : GetRestaurantById {

  override fun invoke(byId: String): Single<Restaurant> =
    call(byId).let { RxJavaInterop.toV2Single(it) }

  /**
   * getById runs only after the stored address is emitted, taking the makeOrdinal form of that
   * address. If reading the address fails, the error passes through and no lookup is made.
   */
  override fun call(restaurantId: String): rx.Single<Restaurant> =
    addressDataSource.getLastStoredAddress().flatMap { address ->
      restaurantDataSource.getById(restaurantId, address.makeOrdinal())
    }
}
