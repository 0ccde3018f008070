/*
 * Supplies a RadioTransformation with Float-pair options, a default, and
 * MinimumOrderAmountTransformation as the function that applies a chosen pair to a RestaurantList.
 * The caller's list is copied, not changed.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class MinimumOrderAmountFilterTransformation(options: List<Pair<Float, Float>>) : RadioTransformation<Pair<Float, Float>>() {
    override val options: List<Pair<Float, Float>>
    override val defaultValue: Pair<Float, Float>
    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList

    init {
        // a (-1, -1) option is put first and serves as the default
        this.options = options.toMutableList().apply {
            add(0, Pair(-1f, -1f))
        }.toList()
        this.transformation = ::MinimumOrderAmountTransformation
        // Reads this.options and not the constructor parameter, so the default is always the
        // prepended pair.
        defaultValue = this.options[0]
    }
}
