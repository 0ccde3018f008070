/*
 * Rebuilds an order item against the current restaurant item. Id, name, description, price, tags
 * and size come from the restaurant item, and quantity and comments come from the old item. Only
 * those extras whose ids still match a choice offered by the restaurant item are carried over.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.domain.usecases.order.RecreateOrderItem
import com.taltedex.redpill.model.order.Extra
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.RestaurantItem
import javax.inject.Inject

class RecreateOrderItemImpl @Inject constructor() : RecreateOrderItem {
    override fun call(oldOrderItem: OrderItem, restaurantItem: RestaurantItem): OrderItem {
        return OrderItem().apply {
            this.id = restaurantItem.id
            this.name = restaurantItem.name
            this.description = restaurantItem.description
            this.price = restaurantItem.price
            this.tags = restaurantItem.tags
            // sizeName is kept only when the restaurant item has a parent; otherwise it is set to
            // null.
            this.sizeName = if (restaurantItem.hasParent()) restaurantItem.sizeName else null
            // Only the ids of the old extras are used. Their names and prices come from the
            // restaurant item's current choices.
            val choices = oldOrderItem
                .getExtras()
                .map { extra -> extra.id }
            this.quantity = oldOrderItem.quantity
            this.comments = oldOrderItem.comments
            this.extras = getUpdatedChoices(restaurantItem, choices)
        }
    }

    /**
     * Walks each extra group of the restaurant item in order and keeps the choices whose id the
     * user had picked. Ids no longer offered are dropped without error. For example, old extras a
     * and z against a group offering a and b give one Extra, for a.
     */
    private fun getUpdatedChoices(restaurantItem: RestaurantItem, userChoices: List<String>): MutableList<Extra> {
        return restaurantItem
            .getExtras()
            .map { extra ->
                extra
                    .choices
                    .filter { choice -> userChoices.contains(choice.id) }
                    .map { choice ->
                        recreateChoice(extra.id, choice)
                    }
            }
            .flatten()
            .toMutableList()
    }

    /**
     * Copies the choice's id, name and price, and records the id of the extra group it came from
     * as ingredientSetId.
     */
    private fun recreateChoice(idSet: String, choice: Choice): Extra {
        return Extra().apply {
            this.id = choice.id
            this.name = choice.name
            this.price = choice.price
            this.ingredientSetId = idSet
        }
    }

}
