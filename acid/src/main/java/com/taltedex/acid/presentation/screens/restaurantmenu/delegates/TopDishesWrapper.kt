/*
 * Carries everything RestaurantMenuTopDishesItemDelegate binds: the dishes shown as rows, the
 * listing whose slug picks the header image, the row layout design, and callbacks for a tapped row
 * and for "show all".
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.restaurant.RestaurantItem

data class TopDishesWrapper(val items: List<RestaurantItem>,
                            val selectedListing: ListingContent,
                            val itemClickAction: (RestaurantItem) -> Unit,
                            val menuItemDesign: MenuItemDesign,
                            val sectionClickAction: () -> Unit)
