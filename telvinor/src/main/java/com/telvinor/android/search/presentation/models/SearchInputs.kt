package com.telvinor.android.search.presentation.models

/** A search as typed. */
data class SearchInput(val query: String) {
    val text get() = query
}

/** The live search and the debounced one that results are loaded for. */
data class SearchInputsCombined(val search: SearchInput, val debouncedSearch: SearchInput)
