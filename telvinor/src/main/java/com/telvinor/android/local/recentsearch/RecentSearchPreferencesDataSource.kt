/*
 * Stores the recent searches as one string in private shared preferences without parsing it; get
 * returns null before the first set, and each set replaces the whole value.
 */
package com.telvinor.android.local.recentsearch

import android.content.Context
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource

/** The recent searches, kept under "recent_searches" in the "search" preferences. */
class RecentSearchPreferencesDataSource(context: Context) : RecentSearchLocalDataSource {
    private val preferences = context.getSharedPreferences("search", Context.MODE_PRIVATE)

    override fun get(): String? = preferences.getString(KEY, null)

    override fun set(recentSearches: String) = preferences.edit().putString(KEY, recentSearches).apply()

    private companion object {
        const val KEY = "recent_searches"
    }
}
