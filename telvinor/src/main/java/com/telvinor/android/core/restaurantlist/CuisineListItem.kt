package com.telvinor.android.core.restaurantlist

/** A chip of the cuisine bar and a row of the cuisine sheet. */
sealed class CuisineListItem {
    abstract val selected: Boolean

    data class SelectAll(override val selected: Boolean) : CuisineListItem()

    data class Cuisine(val id: Int, val name: String, override val selected: Boolean) : CuisineListItem()

    object ShowMoreButton : CuisineListItem() {
        override val selected = false
    }

    object Skeleton : CuisineListItem() {
        override val selected = false
    }
}
