/*
 * The search tab the user was on, restaurants or dishes, for analytics.
 */
package com.telvinor.android.domain.analytics.model.search

enum class SearchTabTracking {
    RESTAURANTS,
    DISHES
}
