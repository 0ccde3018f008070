/*
 * Returns each distinct group as a lowercased enum name, in first-seen order.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

fun <G : Enum<G>> distinctGroups(items: List<RestaurantWithGroup<G>>): List<String> =
    items.map { it.group }.distinct().map { it.name.toLowerCase() }
