/*
 * Declares a use case that maps a query string to a Single list of Address suggestions.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import io.reactivex.Single

interface GetLocalAutoCompleteSuggestions {
    operator fun invoke(query: String): Single<List<Address>>
}
