/*
 * Declares a source of a string-to-string table for food tags, read through get().
 */
package com.taltedex.acid.data.restaurantitem

interface FoodTagMapping {
    fun get(): Map<String, String>
}
