/*
 * Turns a Cart.Container into the cart list's rows. Each updateItems call rebuilds the whole list
 * from scratch. Item rows get the presenter's delete and edit handlers, so taps go straight back
 * to the presenter. The delegates given to VersatileAdapterImpl match the wrapper kinds built
 * here.
 */
package com.taltedex.acid.presentation.screens.cart

import android.content.Context
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.common.VersatileAdapterImpl
import com.taltedex.acid.presentation.screens.cart.delegates.CartRestaurantInfoItemDelegate
import com.taltedex.acid.presentation.screens.cart.delegates.CartRestaurantInfoWrapper
import com.taltedex.acid.presentation.screens.cart.delegates.OrderItemItemDelegate
import com.taltedex.acid.presentation.screens.cart.delegates.OrderItemWrapper
import com.taltedex.acid.presentation.screens.cart.delegates.OrderSummaryItemDelegate
import com.taltedex.acid.presentation.screens.cart.delegates.OrderSummaryWrapper
import com.taltedex.acid.presentation.screens.common.delegates.PaybackAdItemDelegate
import com.taltedex.acid.presentation.screens.common.delegates.PaybackAdWrapper
import com.taltedex.acid.presentation.screens.common.delegates.Spacing
import com.taltedex.acid.presentation.screens.common.delegates.SpacingItemDelegate

class CartRecyclerAdapter(
    context: Context,
    private val presenter: Cart.Presenter,
    imageLoader: ImageLoader
) : VersatileAdapterImpl(
    CartRestaurantInfoItemDelegate(imageLoader),
    OrderItemItemDelegate(context),
    OrderSummaryItemDelegate,
    PaybackAdItemDelegate(),
    SpacingItemDelegate
) {

  fun updateItems(data: Cart.Container) {
    // Destructuring is by position, so reordering Container's properties would silently change
    // these bindings. The order is skipped here and read as data.order instead.
    val (_, restaurant, paybackState, coupon) = data
    val restaurantInfoWrappers = listOf(CartRestaurantInfoWrapper(restaurant.name, restaurant.logoUri))
    // Adds one row per order item in the order's own sequence. The method references pass the
    // tapped OrderItem to the presenter.
    val orderItemsContent = data.order.items.map {
      OrderItemWrapper(it, presenter::onDeleteItemClicked, presenter::onEditItemClicked)
    }
    val orderSummaryWrapper = OrderSummaryWrapper(restaurant, data.order, coupon)
    // Only an Active state adds rows: the ad and then Spacing. Any other state adds nothing,
    // leaving the summary last.
    val paybackAdWrapper = when (paybackState) {
      is PaybackState.Active -> listOf(PaybackAdWrapper(paybackState.basePoints, paybackState.revenue)).plus(Spacing)
      else -> emptyList()
    }

    // Rows always come in this fixed order. For example, three items with Active Payback give 1 +
    // 3 + 1 + 2 = 7 rows, and the same items without it give 5.
    setItems(
        restaurantInfoWrappers +
            orderItemsContent +
            orderSummaryWrapper +
            paybackAdWrapper
    )

    // Forces every row to rebind, because any row may have changed.
    notifyDataSetChanged()
  }
}
