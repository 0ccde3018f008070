/*
 * Defines the contract between the order confirmation presenter and its view. The presenter is
 * bound with an order id and later unbound. The view offers display, show and hide commands for
 * order, restaurant, user, payment, payback, promotion, tracking and support details. User actions
 * travel the other way as Event values emitted from the view's events() stream.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation

import com.taltedex.acid.domain.models.Campaign
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.campaign.PromoCampaign
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import flow.History
import io.reactivex.Observable

interface OrderConfirmationContract {

  interface Presenter {
    /**
     * Takes the id of the order to present and is paired with unbind for tear-down.
     */
    fun bind(orderId: String)

    fun unbind()
  }

  interface View {

    /**
     * Navigation back stack of the view, typed as the flow library's History.
     */
    val history: History

    /**
     * Passed with the order to both displayOrderStatus and displayPastOrderStatus, giving three
     * possible states: awaiting confirmation, confirmed or failed.
     */
    enum class OrderStatus {
      AwaitsConfirmation,
      Confirmed,
      Failed
    }

    fun setOrderItemsAdapter(adapter: OCPItemContainerAdapter)
    fun displayOrderStatus(order: Order, restaurant: Restaurant, orderStatus: OrderStatus)
    fun displayPastOrderStatus(order: Order, restaurant: Restaurant, orderStatus: OrderStatus)
    fun displayRestaurantName(name: String)
    fun displayRestaurantLogo(logoUri: String)
    fun displayRestaurantAddress(address: Address)
    fun displayRestaurantOpeningTimes(openingTimes: String)
    fun displayRestaurantOpeningTimesForTomorrow(openingTimes: String)
    fun displayRestaurantCompany(company: String)
    fun displayRestaurantOwner(owner: String)
    fun displayDeliveryTime(order: Order)
    fun displayUserName(name: String)
    fun displayUserCompanyName(name: String)
    fun showUserCompanyName()
    fun hideUserCompanyName()
    fun displayDeliveryAddress(address: Address)
    fun displayOrderItems(items: List<OrderItem>)
    fun displayOrderSummary(order: Order, restaurant: Restaurant, coupon: Coupon?)
    fun displayPaymentMethod(paymentMethod: PaymentMethod)
    /**
     * Stream of user actions from the view. Its items are the cases of the sealed Event class
     * below.
     */
    fun events(): Observable<Event>
    fun goToCategoryDashboard()
    fun openLink(url: String)
    fun showLoading()
    fun hideLoading()
    fun hideRestaurantOwnerContainer()
    fun hideRestaurantCompanyContainer()
    fun goToSelfService(orderBundle: OrderBundle)
    fun showSelfServiceMenuOption(actionContext: String, orderBundle: OrderBundle)
    fun showSelfServiceCard(actionContext: String, orderBundle: OrderBundle)
    fun showSelfServiceErrorDialog()
    fun displayPromotionalLayout(campaign: PromoCampaign, callback: PromotionCampaign.Callback, order: Order)
    fun hidePromotionalLayout()
    fun showPromotionalToastMessage(message: String)
    fun hideKeyboard()
    fun showPayback(number: String, withCollectedPoints: Int)
    fun showPaybackEncouragementMessage(withAssumedPoints: Int)
    fun displayBackendPaybackError()
    fun hidePayback()
    fun displayLiveTrackingView(trackingUrl: String, isFoodora: Boolean)
    fun showFoodoraSupportView(chatUrl: String)
    fun showRestaurantPhoneSupportView(phoneNumber: String)
    fun showPhoneSupportView()
    fun showCampaignBanner(campaign: Campaign)
    fun displayRestaurantClosed()
  }

  /**
   * Sealed, so a when over an Event can cover its three cases exhaustively without an else branch.
   */
  sealed class Event {
    /**
     * Carries an action context and an order bundle, the same pair of types taken by
     * showSelfServiceMenuOption and showSelfServiceCard.
     */
    data class SelfServiceClicked(val actionContext: String, val orderBundle: OrderBundle) : Event()
    object LoadingCancelled : Event()
    object FindAnotherRestaurantClicked : Event()
  }
}
