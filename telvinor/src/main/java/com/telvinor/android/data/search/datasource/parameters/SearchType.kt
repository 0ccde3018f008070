package com.telvinor.android.data.search.datasource.parameters

/** What a search looks for. */
enum class SearchType {
    RESTAURANTS,
    DISHES
}
