/*
 * Menu lookups for an item; each gives false or null when the menu or list is absent.
 */
package com.taltedex.redpill.model.restaurant

fun RestaurantItem.isSignatureDish(restaurant: Restaurant) = restaurant.menu?.signatureDishes?.contains(this) ?: false

fun RestaurantItem.isTopItem(restaurant: Restaurant) = restaurant.menu?.topItems?.contains(this) ?: false

/**
 * Skips the first section, so an item found only there yields null.
 */
fun Restaurant.sectionOf(item: RestaurantItem): Section? =
        menu?.sections?.drop(1)?.find { it.items.contains(item) }
