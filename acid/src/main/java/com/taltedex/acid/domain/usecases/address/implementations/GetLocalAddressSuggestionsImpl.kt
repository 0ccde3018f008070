/*
 * Suggests addresses from the locally stored recent ones by keeping those whose text contains
 * every word of the query, ignoring case. Duplicates are dropped from the result.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import io.reactivex.Single
import javax.inject.Inject

class GetLocalAddressSuggestionsImpl @Inject constructor(
    private val dataSource: AddressDataSource
) : GetLocalAutoCompleteSuggestions {

    override operator fun invoke(query: String): Single<List<Address>> {
        return getDataSourceSuggestions(query)
    }

    private fun getDataSourceSuggestions(query: String): Single<List<Address>> {
        // Splitting on single spaces leaves empty pieces for runs of spaces, so those are removed.
        // A blank query yields no parts, and because all() is true on an empty list, every recent
        // address then matches.
        val queryParts = query.split(" ").filterNot(String::isBlank).map(String::toLowerCase)
        // The recent addresses are gathered into one list so they can be filtered together.
        return dataSource.getRecentAddresses().toList()
                .map { filterResults(it, queryParts) }
                .toSingle()
                .v2
    }

    private fun filterResults(addressDescriptions: List<Address>, queryParts: List<String>): List<Address> = addressDescriptions.asSequence()
            .filter { matchesQuery(it, queryParts) }
            .distinct()
            .toList()

    /**
     * Matching is by substring on the address's toString text. For example, the query "ma st"
     * keeps any address whose text contains both "ma" and "st" anywhere.
     */
    private fun matchesQuery(address: Address, queryParts: List<String>): Boolean =
            address.toString().toLowerCase().let { descLowerCase ->
                queryParts.all { it.toLowerCase() in descLowerCase }
            }
}
