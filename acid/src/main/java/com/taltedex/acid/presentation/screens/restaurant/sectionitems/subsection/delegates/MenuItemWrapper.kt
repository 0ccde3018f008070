/*
 * Pairs a restaurant item with the action its click should run.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates

import com.taltedex.redpill.model.restaurant.RestaurantItem

data class MenuItemWrapper(val item: RestaurantItem, val onClick: () -> Unit)
