/*
 * Declares loading the ListingContent entries for an Ordinal, emitted once as a list.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.models.listing.ListingContent
import io.reactivex.Single

interface GetRestaurantsListingContent {
    operator fun invoke(
        ordinal: Ordinal
    ): Single<List<ListingContent>>
}
