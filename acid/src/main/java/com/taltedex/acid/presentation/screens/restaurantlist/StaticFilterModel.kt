/*
 * Describes a filter row from fixed string and drawable resource IDs, paired with the QueryFilter
 * it applies.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.taltedex.redpill.service.QueryFilter

data class StaticFilterModel(@StringRes val title: Int,
                             @StringRes val description: Int,
                             @DrawableRes val imageResource: Int,
                             override val queryFilter: QueryFilter): FilterModel {

    /**
     * Fills the given row view's title, description and image from these resource IDs.
     */
    override fun load(into: RestaurantFilterItemView) {
        into.setTitle(title)
        into.setDescription(description)
        into.loadImage(imageResource)
    }

}
