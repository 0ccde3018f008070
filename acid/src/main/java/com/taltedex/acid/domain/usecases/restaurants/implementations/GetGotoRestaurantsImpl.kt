/*
 * Fetches up to ten open restaurants from GotoRestaurantService for the current user at their last
 * stored address, returned as an RxJava 2 Single. The stored address is read first and passed to
 * gotosFor, which reads the session; page turns the address into the query. The order is fixed by
 * the flatMap chain, and guests never trigger a service request.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.helpers.QueryBuilder
import com.taltedex.acid.domain.helpers.QueryFields
import com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.restaurant.GotoRestaurantService

import io.reactivex.Single

import javax.inject.Inject

class GetGotoRestaurantsImpl @Inject constructor(
  private val addressDataSource: AddressDataSource,
  private val userDataSource: UserDataSource,
  private val gotoRestaurantService: GotoRestaurantService
) : GetGotoRestaurants {

  /**
   * Last stored address, then session, then service. All three are RxJava 1 singles; v2 turns
   * the result into an RxJava 2 Single.
   */
  override fun invoke(): Single<List<Restaurant>> = addressDataSource.getLastStoredAddress()
    .flatMap(::gotosFor)
    .v2

  private fun gotosFor(address: Address): rx.Single<List<Restaurant>> = userDataSource.get()
    .flatMap { session ->
      if (session.isGuest) {
        // Guests get an empty list, so the service call and its query are skipped.
        rx.Single.just(emptyList())
      } else {
        // The page built from the address is sent together with the session.
        gotoRestaurantService.next(page(address), session)
      }
    }

  /**
   * Asks for open restaurants only, with the listed fields, located at the address coordinates
   * converted to Double and then to their string form.
   */
  private fun page(address: Address) = QueryBuilder()
    .onlyOpen()
    .withFields(
      QueryFields.GENERAL,
      QueryFields.DISTANCE,
      QueryFields.MIN_ORDER_VALUE,
      QueryFields.DELIVERY_FEES,
      QueryFields.RATING,
      QueryFields.OFFERS,
      QueryFields.PAYMENT_METHODS,
      QueryFields.AVAILABILITY
    )
    .forLocation(
      address.latitude.toDouble().toString(),
      address.longitude.toDouble().toString()
    )
    .build().run {
      Page().apply {
        // this@run is the built query from the run receiver, not the Page that apply's this refers
        // to.
        addQueryFilters(this@run)
        // Only the first page is fetched, so at most 10 results are requested.
        setLimit(FIRST_PAGE_LIMIT)
      }
    }

  companion object {
    private const val FIRST_PAGE_LIMIT = 10
  }
}
