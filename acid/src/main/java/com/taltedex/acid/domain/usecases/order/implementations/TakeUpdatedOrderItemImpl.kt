/*
 * Checks whether an order item still matches the restaurant's current menu and, if it does,
 * rebuilds it through RecreateOrderItem. The item is found by id among all restaurant items and
 * their subitems, and its chosen extras are then checked against that item's extras. If no item
 * matches or the extras are invalid, the result is an empty Maybe. Defer runs the check once per
 * subscription, and onErrorComplete also turns any error into empty.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.domain.usecases.order.RecreateOrderItem
import com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem
import com.taltedex.redpill.model.order.Extra
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Extra as RestaurantItemExtra
import com.taltedex.redpill.model.restaurant.RestaurantItem
import io.reactivex.Maybe
import javax.inject.Inject

class TakeUpdatedOrderItemImpl @Inject constructor(
    private val recreateOrderItem: RecreateOrderItem
) : TakeUpdatedOrderItem {

    override fun invoke(orderItem: OrderItem, availableRestaurantItems: List<RestaurantItem>): Maybe<OrderItem> {
        return Maybe.defer { createValidationChain(availableRestaurantItems, orderItem) }.onErrorComplete()
    }

    private fun createValidationChain(
        availableRestaurantItems: List<RestaurantItem>,
        orderItem: OrderItem
    ): Maybe<OrderItem> {
        // Each entry expands to its subitems followed by itself, so a subitem that shares an id
        // with its parent is matched first.
        val restaurantItem = availableRestaurantItems.map { it.subitems + it }.flatten().firstOrNull { it.id == orderItem.id }
            ?: return Maybe.empty()
        return getIfItemCanBeProcessed(orderItem, restaurantItem)
            ?.let { Maybe.just(recreateOrderItem.call(orderItem, it)) } ?: Maybe.empty()
    }

    private fun getIfItemCanBeProcessed(orderItem: OrderItem, restaurantItem: RestaurantItem): RestaurantItem? {
        val idToExtraMap = restaurantItem.extras.associateBy { it.id }
        return restaurantItem.takeIf { orderItem.extras.areExtrasValid(idToExtraMap) }
    }

    private fun List<Extra>.areExtrasValid(idToExtraMap: Map<String, RestaurantItemExtra>): Boolean {
        val choicesIds = map { it.ingredientSetId }.toSet()
        // True when every mandatory extra has at least one chosen ingredient set, and also true
        // when there are no mandatory extras.
        val hasMissingMandatory = idToExtraMap.values.filter { it.isMandatory }.all { choicesIds.contains(it.id) }
        // Equal only when every choice sits in a group that passes the checks. For example, three
        // choices for an extra with min 1 and max 2 count 0, and 0 != 3.
        val allExtrasAreValid = countValid(idToExtraMap) == this.size
        return hasMissingMandatory && allExtrasAreValid
    }

    private fun List<Extra>.countValid(
        idToExtraMap: Map<String, RestaurantItemExtra>
    ): Int {
        // Choices whose ingredientSetId is not among the restaurant extras are grouped under null,
        // and the filter drops them.
        return groupBy { idToExtraMap[it.ingredientSetId] }
            .filter { (extra, choices) -> extra != null && choices.choicesFitMinMax(extra) }
            .flatMap { it.value }
            .count()
    }

    private fun Collection<Extra>.choicesFitMinMax(
        extra: RestaurantItemExtra
    ) = extra.min <= this.size && this.size <= extra.max
}
