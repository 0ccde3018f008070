package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import java.math.BigDecimal

/**
 * A sorting or a filter of the restaurant list; a filter applies while its currentValue differs
 * from its defaultValue.
 */
abstract class RestaurantListTransformation<T>(val defaultValue: T) {

    var currentValue: T = defaultValue

    val isActive: Boolean get() = currentValue != defaultValue

    protected abstract fun apply(restaurantList: RestaurantList, value: T): RestaurantList

    fun transform(restaurantList: RestaurantList): RestaurantList =
        if (isActive || this is SortingTransformation) apply(restaurantList, currentValue) else restaurantList
}

/** A transformation offering one value out of options. */
abstract class RadioTransformation<T>(val options: List<T>, defaultValue: T) : RestaurantListTransformation<T>(defaultValue)

/** A transformation switched on or off. */
abstract class CheckboxTransformation : RestaurantListTransformation<Boolean>(false) {

    protected abstract fun keep(restaurant: RestaurantListItem): Boolean

    override fun apply(restaurantList: RestaurantList, value: Boolean) = restaurantList.filter(::keep).toRestaurantList()
}

class SortingTransformation(options: List<SortingValue>, defaultValue: SortingValue) :
    RadioTransformation<SortingValue>(options, defaultValue) {
    override fun apply(restaurantList: RestaurantList, value: SortingValue) = sortingTransformationLambda(restaurantList, value)
}

// Keeps restaurants whose minimum order is at most the chosen amount.
class MinimumOrderAmountFilterTransformation(amounts: List<BigDecimal>) :
    RadioTransformation<BigDecimal>(listOf(SHOW_ALL) + amounts, SHOW_ALL) {

    override fun apply(restaurantList: RestaurantList, value: BigDecimal) =
        restaurantList.filter { it.minimumOrderCosts <= value }.toRestaurantList()

    companion object {
        val SHOW_ALL: BigDecimal = BigDecimal.valueOf(-1)
    }
}

// Keeps restaurants rated at least the chosen number of stars; 0 shows all.
class RatingFilterTransformation : RadioTransformation<Int>(listOf(0, 3, 4, 5), 0) {
    override fun apply(restaurantList: RestaurantList, value: Int) =
        restaurantList.filter { it.rating >= value }.toRestaurantList()
}

class FreeDeliveryTransformation : CheckboxTransformation() {
    override fun keep(restaurant: RestaurantListItem) =
        restaurant.minimumDeliveryCosts.signum() == 0
}

class DiscountFilterTransformation : CheckboxTransformation() {
    override fun keep(restaurant: RestaurantListItem) = restaurant.hasDiscounts
}

class StampCardFilterTransformation : CheckboxTransformation() {
    override fun keep(restaurant: RestaurantListItem) = restaurant.hasStampCards
}

// Keeps restaurants that take Sodexo meal vouchers.
class SodexoFilterTransformation : CheckboxTransformation() {
    override fun keep(restaurant: RestaurantListItem) =
        DomainConstants.PAYMENT_SODEXO in restaurant.paymentMethods
}

/** The row above the filters in the filter page. */
object FiltersTitle

// The filter page rows: the sorting first, then the title, then the filters.
fun List<RestaurantListTransformation<out Any?>>.addFiltersTitle(): List<Any> =
    filterIsInstance<SortingTransformation>() + FiltersTitle + filterNot { it is SortingTransformation }
