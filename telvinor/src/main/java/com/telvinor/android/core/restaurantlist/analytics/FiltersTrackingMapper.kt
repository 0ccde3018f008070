/*
 * Turns the active restaurant-list filters into analytics filter tags. Each transformation is
 * checked by its type and current value. Only a filter moved off its neutral value yields a tag,
 * and tags keep the input order. Transformation types not tested below fall through to null and
 * are dropped.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RatingFilterTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.core.restaurantlist.SodexoFilterTransformation
import com.telvinor.android.core.restaurantlist.StampCardFilterTransformation
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Discounts
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.FreeDelivery
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.MOV
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Ratings
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Sodexo
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.StampCards

import javax.inject.Inject

/**
 * The class holds no fields, so it keeps no state between calls.
 */
class FiltersTrackingMapper @Inject constructor() {

    /**
     * A null list gives an empty list. Each active entry adds its own tag, so two active filters
     * of the same type give the same tag twice.
     */
    fun map(activeFilters: List<RestaurantListTransformation<*>>?) =
        activeFilters
            ?.mapNotNull { restaurantListTransformation ->
                when {
                    // Boolean filters count only when true. For example, a free-delivery filter
                    // set to true plus a rating filter at 0 map to just the FreeDelivery tag.
                    restaurantListTransformation is FreeDeliveryTransformation && restaurantListTransformation.currentValue -> {
                        FreeDelivery
                    }

                    // The minimum-order filter counts unless it holds its SHOW_ALL value.
                    restaurantListTransformation is MinimumOrderAmountFilterTransformation &&
                        restaurantListTransformation.currentValue != MinimumOrderAmountFilterTransformation.SHOW_ALL -> {
                        MOV
                    }

                    // A rating value of 0 means no rating filter is applied.
                    restaurantListTransformation is RatingFilterTransformation && restaurantListTransformation.currentValue != 0 -> {
                        Ratings
                    }

                    restaurantListTransformation is DiscountFilterTransformation && restaurantListTransformation.currentValue -> {
                        Discounts
                    }

                    restaurantListTransformation is StampCardFilterTransformation && restaurantListTransformation.currentValue -> {
                        StampCards
                    }

                    restaurantListTransformation is SodexoFilterTransformation && restaurantListTransformation.currentValue -> {
                        Sodexo
                    }

                    else -> null
                }
            } ?: emptyList()
}
