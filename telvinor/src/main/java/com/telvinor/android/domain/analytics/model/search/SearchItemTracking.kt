/*
 * One tracked search result: its id, its name and its position in the list.
 */
package com.telvinor.android.domain.analytics.model.search

data class SearchItemTracking(val id: String, val name: String, val position: Int)
