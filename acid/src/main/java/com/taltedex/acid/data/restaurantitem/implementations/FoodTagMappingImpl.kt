/*
 * Supplies a fixed three-entry table from food tag keys to label strings, injectable with no
 * arguments.
 */
package com.taltedex.acid.data.restaurantitem.implementations

import com.taltedex.acid.data.restaurantitem.FoodTagMapping
import javax.inject.Inject

class FoodTagMappingImpl @Inject constructor() : FoodTagMapping {
    override fun get(): Map<String, String> {
        // A new map is built on each call, and keys match only when spelled exactly, so a lookup
        // with "halal" instead of "hallal" finds no entry.
        return mapOf(
            "vegan" to "vegan",
            "vegetarian" to "vegetarisch",
            "hallal" to "halal"
        )
    }
}
