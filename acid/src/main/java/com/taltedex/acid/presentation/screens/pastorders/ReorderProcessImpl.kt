/*
 * Runs a reorder of a past order as a chain of asynchronous checks. Each check is started by
 * thenCall from BaseProcess, given a reactive source and a handler that picks the next step. The
 * chain goes from delivery area to restaurant opening, item validation and existing cart, then to
 * cart creation and address save. Each handler either calls the next method directly, passes a
 * status and a continuation block to halt, or ends with terminate and a final status. Any thrown
 * error maps to UNKNOWN_ERROR.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.domain.models.reorder.Reorder
import com.taltedex.acid.domain.process.BaseProcess
import com.taltedex.acid.domain.usecases.address.SaveAddress
import com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ReorderProcessImpl @Inject constructor(
  private val saveAddress: SaveAddress,
  private val createOrderFromReorder: CreateOrderFromReorder,
  private val validateOrderForReorder: ValidateOrderForReorder,
  private val getRestaurant: GetRestaurantByIdAndLatLongUseCase,
  private val getCurrentOrder: GetCurrentOrderUseCase,
  private val deleteOrder: DeleteOrder,
  threadTransformer: ThreadTransformer,
  disposables: Disposables) :
  BaseProcess<ReorderProcess.Status>(disposables, threadTransformer), ReorderProcess {

  override fun startReorder(model: OrderListItemModel) {
    // Every reorder starts with the delivery-area check.
    validateDeliveryArea(model)
  }

  override fun errorState(throwable: Throwable) = ReorderProcess.Status.UNKNOWN_ERROR

  private fun validateDeliveryArea(oldOrder: OrderListItemModel) {
    // A null delivery fee for the old address's coordinates ends the chain; any non-null fee, even
    // zero, passes.
    thenCall(fetchRestaurant(oldOrder)) { restaurant ->
      if (restaurant.deliveryFee == null) {
        terminate(ReorderProcess.Status.DELIVERY_NOT_POSSIBLE) // restaurant does not deliver to the address
      } else {
        validateRestaurant(oldOrder)
      }
    }
  }

  private fun fetchRestaurant(oldOrder: OrderListItemModel): Single<Restaurant> {
    // Latitude and longitude are passed as strings, together with the old order's restaurant id.
    return getRestaurant(oldOrder.deliveryAddress.latitude.toString(),
      oldOrder.deliveryAddress.longitude.toString(),
      oldOrder.restaurantId)
  }

  private fun validateRestaurant(oldOrder: OrderListItemModel) {
    // The restaurant is fetched again with the same coordinates, and canOrder is checked before
    // canPreorder, so a restaurant allowing both takes the direct path.
    thenCall(fetchRestaurant(oldOrder)) { restaurant ->
      if (restaurant.canOrder()) {
        validateOrder(oldOrder, restaurant)
        // The if-else is the lambda's last expression, so Unit makes this branch's value explicit.
        Unit
      } else if (restaurant.canPreorder()) {
        halt(ReorderProcess.Status.PREORDER) {
          validateOrder(oldOrder, restaurant)
        }
      } else {
        terminate(ReorderProcess.Status.CLOSED) // restaurant is closed
      }
    }
  }

  internal fun validateOrder(oldOrder: OrderListItemModel, restaurant: Restaurant) {
    // The old order id is validated against the fetched restaurant. FULL continues at once, while
    // PARTIAL goes through halt with its status; states not listed start no further step.
    thenCall(validateOrderForReorder(oldOrder.orderId, restaurant)) { reorder ->
          when (reorder.state) {
            Reorder.State.FULL -> validateCart(oldOrder, reorder)
            Reorder.State.PARTIAL -> halt(ReorderProcess.Status.PARTIAL) {
              validateCart(oldOrder, reorder)
            }
            Reorder.State.NOT_POSSIBLE -> terminate(ReorderProcess.Status.REORDER_NOT_POSSIBLE)
            else -> Unit
          }
        }
  }

  internal fun validateCart(oldOrder: OrderListItemModel, reorder: Reorder) {
    // Found is matched by type and NotFound by equality, and a result that is neither starts
    // nothing. A found cart leads to halt with a continuation that deletes it first.
    thenCall(getCurrentOrder()) {
          if (it is LocalOrder.Found) {
            halt(ReorderProcess.Status.EXISTING_ORDER) {
              deleteCartAndReorder(oldOrder, reorder)
            }
          } else if (it == LocalOrder.NotFound) {
            createReorderCart(oldOrder, reorder)
          }
        }
  }

  internal fun deleteCartAndReorder(oldOrder: OrderListItemModel, reorder: Reorder) {
    // The new cart is created in the delete's handler rather than alongside it.
    thenCall(deleteOrder()) {
      createReorderCart(oldOrder, reorder)
    }
  }

  internal fun createReorderCart(oldOrder: OrderListItemModel, reorder: Reorder) {
    // andThen subscribes to saveAddress only after the cart Completable completes, and the handler
    // then sets FINALIZED.
    thenCall(createCartFromValidatedOrder(reorder).andThen(saveAddress(oldOrder.deliveryAddress))) {
          terminate(ReorderProcess.Status.FINALIZED)
        }
  }

  private fun createCartFromValidatedOrder(validatedReorder: Reorder): Completable {
    // The created order's value is dropped, and only completion or failure is kept.
    return createOrderFromReorder(validatedReorder).toCompletable()
  }
}
