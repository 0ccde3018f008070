/*
 * Defines the contract between the cart screen's presenter and its view. The presenter gets
 * lifecycle calls and user actions. The view renders a Container and carries out the navigation
 * and messages the presenter asks for.
 */
package com.taltedex.acid.presentation.screens.cart

import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import flow.History

interface Cart {

  interface Presenter {

    fun bind()
    fun unbind()

    fun onGoToRestaurantMenuClicked()
    fun onEditItemClicked(item: OrderItem)
    fun onDeleteItemClicked(item: OrderItem)
    fun onClearCartClicked()
    /**
     * A call with no argument passes bypassMovCheck as false.
     */
    fun onGoToCheckoutClicked(bypassMovCheck: Boolean = false)
  }

  interface View {
    fun getHistory(): History

    fun display(data: Container)
    fun disableNavigationButtons()
    fun enableNavigationButtons()
    fun goBack()
    fun goToRestaurantMenu(restaurant: Restaurant, returnTransition: History.Builder)
    fun hideGoToMenuButton()
    fun updateGoToCheckoutButtonText()
    fun showItemNotAvailableMessage()
    fun showMovNotReachedMessage()
    fun goToCheckout(movDifference: Double)
    fun goToDishDetails(restaurant: Restaurant, item: RestaurantItem, orderItem: OrderItem)
    /**
     * Takes the same movDifference amount that goToCheckout receives.
     */
    fun showConfirmProceedWithoutExceedingMovDialog(movDifference: Double)
  }

  /**
   * Holds one renderable cart state, and CartRecyclerAdapter.updateItems takes it apart by
   * position. The coupon may be null.
   */
  data class Container(
      val order: Order,
      val restaurant: Restaurant,
      val paybackState: PaybackState,
      val coupon: Coupon?
  )
}
