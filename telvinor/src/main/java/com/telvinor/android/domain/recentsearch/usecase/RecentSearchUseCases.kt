/*
 * Four small use cases over the recent search repository. Each one reads or writes the whole list:
 * get returns it, add moves a search to the front, remove drops one entry, and clear stores an
 * empty list.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class GetRecentSearches @Inject constructor(private val recentSearchRepository: RecentSearchRepository) {
    suspend fun execute(): List<String> = recentSearchRepository.getRecentSearches()
}

/** Puts the search first, once, and keeps at most DomainConstants.maxRecentSearchEntries. */
class AddRecentSearch @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    private val domainConstants: DomainConstants
) {
    suspend fun execute(searchString: String) {
        val search = searchString.trim()
        // Whitespace-only input is ignored, so a blank search is never stored.
        if (search.isEmpty()) return
        // Stored ["Pizza", "sushi"] and input " pizza " give "pizza", drop "Pizza"
        // case-insensitively, and store ["pizza", "sushi"], cut to the maximum.
        val recentSearches = listOf(search) + recentSearchRepository.getRecentSearches().filterNot { it.equals(search, ignoreCase = true) }
        recentSearchRepository.setRecentSearches(recentSearches.take(domainConstants.maxRecentSearchEntries))
    }
}

class RemoveRecentSearch @Inject constructor(private val recentSearchRepository: RecentSearchRepository) {
    suspend fun execute(searchString: String) {
        // List minus drops only the first exact, case-sensitive match, and the input is not
        // trimmed.
        recentSearchRepository.setRecentSearches(recentSearchRepository.getRecentSearches() - searchString)
    }
}

class ClearRecentSearches @Inject constructor(private val recentSearchRepository: RecentSearchRepository) {
    suspend fun execute() {
        recentSearchRepository.setRecentSearches(emptyList())
    }
}
