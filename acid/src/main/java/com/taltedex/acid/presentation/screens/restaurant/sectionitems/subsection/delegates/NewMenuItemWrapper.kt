/*
 * Pairs a restaurant item with its click action for the newer menu item row.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates

import com.taltedex.redpill.model.restaurant.RestaurantItem

data class NewMenuItemWrapper(val item: RestaurantItem, val onClick: () -> Unit)
