package com.telvinor.android.search.model

import androidx.annotation.DrawableRes
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.search.presentation.models.SearchInput

/** One detail line of a result (delivery time, fee, minimum order, distance), shown at [index]. */
data class AdditionalInfo(
    val index: Int,
    val text: String?,
    @DrawableRes val iconRes: Int,
    val redColor: Boolean = false,
    val hide: Boolean = false,
    val toBeStrikeThrough: Boolean = false,
    val greenColor: Boolean = false
)

/** Whether a result takes orders now, only for later, or not at all. */
sealed class SearchItemStatus {
    object Open : SearchItemStatus()
    data class PreOrder(val nextAvailableHour: String) : SearchItemStatus()
    object Closed : SearchItemStatus()
}

sealed class PartnerTypeUiModel {
    object Restaurant : PartnerTypeUiModel()
    object Grocery : PartnerTypeUiModel()
}

data class DishesPageUiModel(val restaurantsCount: Int?, val dishesCount: Int, val dishes: List<DishUiModel>) {
    val restaurantCount get() = restaurantsCount
}

data class RestaurantPageUiModel(val totalRestaurants: Int, val totalDishes: Int?, val restaurants: List<RestaurantUiModel>)

data class RecentSearchUiModel(val text: String)

/** The pages of results loaded so far for a search. */
abstract class SearchResourceState<out T, out E> {
    data class Success<out T, out E>(val pages: Pages<T, E>) : SearchResourceState<T, E>()
    data class PagesUpdate<out T, out E>(val pages: Pages<T, E>, val search: SearchInput) : SearchResourceState<T, E>()
}
