/*
 * Holds the list header's title, its sorting options and the currently selected one.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

data class ListHeaderData(
        val text: String,
        val sortingOptions: List<Option>,
        var selectedOption: Option)
