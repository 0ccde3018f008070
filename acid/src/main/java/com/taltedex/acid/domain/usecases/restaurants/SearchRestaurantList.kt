/*
 * Declares a text search whose matching results are emitted once as strings.
 */
package com.taltedex.acid.domain.usecases.restaurants

import io.reactivex.Single

interface SearchRestaurantList {

    operator fun invoke(searchText: String): Single<List<String>>
}
