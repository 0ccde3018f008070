/*
 * Defines the contract for one menu row. The presenter's bind pushes an item's fields into the
 * View setters, and unbind stops work still pending for the bound item.
 */
package com.taltedex.acid.presentation.screens.restaurant

import com.taltedex.redpill.model.restaurant.RestaurantItem

interface MenuItem {

    interface View {
        fun setItemName(name: CharSequence)
        fun setItemImage(imageUrl: String?)
        fun setItemPrice(price: String)
        /**
         * Called instead of setItemPrice when any selection option costs extra.
         */
        fun setItemPriceWithUpgrades(price: String)
        fun hideItemDescription()
        fun showItemDescription(description: CharSequence)
        fun showMovExcludedHint()
        fun hideMovExcludedHint()
        fun hideAdditivesHint()
        fun setAdditivesHint(additives: String)
        fun setFoodTags(tags: List<String>)
    }

    interface Presenter {
        fun bind(item: RestaurantItem)
        fun unbind()
    }
}
