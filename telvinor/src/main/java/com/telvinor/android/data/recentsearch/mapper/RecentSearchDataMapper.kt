package com.telvinor.android.data.recentsearch.mapper

import org.json.JSONArray
import javax.inject.Inject

/** The stored form is a JSON array of the searches. */
class RecentSearchDataMapper @Inject constructor() {
    fun mapToDomain(data: String?): List<String> {
        if (data.isNullOrEmpty()) return emptyList()
        val array = JSONArray(data)
        return (0 until array.length()).map { array.getString(it) }
    }

    fun mapToData(recentSearches: List<String>): String = JSONArray(recentSearches).toString()
}
