/*
 * Builds a reorder from a past order. It fetches the old order under the current user session,
 * gathers the restaurant items from sections available at this time, and keeps each old item that
 * takeUpdatedOrderItem emits against them. It then wraps a new order in a state. The steps chain
 * as Rx Singles, and the data source's older RxJava Single is bridged through RxJavaInterop.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.models.reorder.Reorder
import com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem
import com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder
import com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ValidateOrderForReorderImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val orderDataSource: OrderDataSource,
    private val takeUpdatedOrderItem: TakeUpdatedOrderItem,
    private val availableAtCurrentTime: FilterSectionsAvailableAtCurrentTime
) : ValidateOrderForReorder {

    /**
     * Validation starts only once the old order arrives, and an error in either step ends the
     * returned Single with that error.
     */
    override fun invoke(orderId: String, restaurant: Restaurant): Single<Reorder> =
        requestOldOrder(orderId)
            .flatMap { oldOrder ->
                getValidatedReorder(oldOrder, restaurant)
            }

    private fun requestOldOrder(orderId: String): Single<Order> =
        getUserSession()
            .flatMap { userSession ->
                RxJavaInterop.toV2Single(orderDataSource.get(userSession, orderId))
            }

    /**
     * The available items must be resolved before the old items can be matched against them, so
     * the two Singles run in sequence.
     */
    private fun getValidatedReorder(oldOrder: Order, restaurant: Restaurant): Single<Reorder> =
        itemsAvailableNow(restaurant)
            .flatMap { restaurantItems ->
                getValidItems(oldOrder, restaurantItems)
            }
            .map { validatedItems ->
                getReorder(oldOrder, restaurant, validatedItems)
            }

    private fun getReorder(
        oldOrder: Order,
        restaurant: Restaurant,
        validatedItems: List<OrderItem>
    ): Reorder {
        // Restaurant id and address come from the old order, but the minimum order value and
        // delivery fee come from the restaurant passed in, so current values apply.
        val newOrder = Order().apply {
            this.minOrderValue = restaurant.minOrderValue
            this.deliveryFee = restaurant.deliveryFee?.amount
            this.restaurantId = oldOrder.restaurantId
            this.address = oldOrder.address
            this.items = validatedItems
        }
        // A reorder is partial when some of the old items are no longer available
        val reorderState = when {
            // A missing delivery fee makes the reorder NOT_POSSIBLE even when every item was kept.
            // For example, with 3 old items and 2 kept and a fee present, the state is PARTIAL.
            validatedItems.isEmpty() || newOrder.deliveryFee == null -> Reorder.State.NOT_POSSIBLE
            validatedItems.size < oldOrder.items.size -> Reorder.State.PARTIAL
            else -> Reorder.State.FULL
        }
        return Reorder(newOrder, reorderState)
    }

    /**
     * Items from all currently available sections are merged into one list, and duplicates across
     * sections are kept.
     */
    private fun itemsAvailableNow(restaurant: Restaurant): Single<List<RestaurantItem>> =
        availableAtCurrentTime(restaurant.menu.sections)
            .map { sectionsAvailable ->
                sectionsAvailable.flatMap { it.items }
            }

    private fun getValidItems(
        oldOrder: Order,
        available: List<RestaurantItem>
    ): Single<List<OrderItem>> =
        Observable.fromIterable(oldOrder.items)
            .flatMapMaybe { orderItem ->
                takeUpdatedOrderItem(orderItem, available)
            }
            .toList()
}
