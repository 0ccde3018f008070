package com.telvinor.android.common.analytics.mapper

import java.util.Locale
import javax.inject.Inject

/**
 * The search text as analytics records it: trimmed, lower case, at most 100 characters.
 */
class AnalyticsSearchQueryMapper @Inject constructor() {
    fun map(query: String): String = query.trim().lowercase(Locale.ROOT).take(100)
}
