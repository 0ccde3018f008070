/*
 * Declares the contract between the menu section screen's presenter and its view. The presenter
 * takes bind/unbind lifecycle calls and user events: loading content for a restaurant and section,
 * item picks and spinner selection. The view offers what the presenter drives: adapters, the
 * selected section, subsection tab visibility, navigation and error display.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section

interface MenuSection {
    interface Presenter {
        fun bind()

        fun unbind()

        fun loadContent(restaurantId: String, selectedSectionId: String)

        fun onMenuItemSelected(item: RestaurantItem)

        fun onSpinnerItemSelected(selectedPosition: Int)
    }

    interface View {
        fun inflateMiniCart()

        fun goBack()

        fun setRestaurant(restaurant: Restaurant)

        fun setSectionsAdapter(adapter: SectionsAdapter, initialPosition: Int)

        fun setContentAdapter(adapter: SectionsContentPageAdapter)

        fun goToDishDetails(item: RestaurantItem, restaurant: Restaurant)

        fun setSelectedSection(selectedSection: Section)

        fun displaySubsectionTabs()

        fun hideSubsectionTabs()

        fun displayLoadingError()
    }
}
