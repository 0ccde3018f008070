/*
 * Whether a tracked search result was a restaurant or a dish.
 */
package com.telvinor.android.domain.analytics.model.search

enum class SearchTypeTracking {
    RESTAURANT,
    DISH
}
