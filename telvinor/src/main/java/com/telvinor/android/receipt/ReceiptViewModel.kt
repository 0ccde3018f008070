/*
 * Loads one order's receipt and exposes it as uiState, which starts at Loading and moves to Error
 * or to the mapped model. loadReceipt fetches the order, then the restaurant's menu and payment
 * methods. It hands all of them to ReceiptUiMapper together with a callback. That callback runs
 * startNewOrder, which clears the order data and then emits the restaurant id on newOrder. Values
 * are set with postValue from coroutines, and LiveData delivers them to observers on the main
 * thread.
 */
package com.telvinor.android.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.receipt.presentation.ReceiptUiMapper
import com.telvinor.android.receipt.presentation.ReceiptUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The full receipt of an order; "place a new order" leaves this order behind and opens its restaurant again. */
class ReceiptViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getOrderDetails: GetOrderDetails,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val clearReorderData: ClearReorderData,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val receiptUiMapper: ReceiptUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Starts at Loading, so observers see a state before loadReceipt posts one.
     */
    val uiState: LiveData<ReceiptUiModel> = MutableLiveData(ReceiptUiModel.Loading)

    /** The restaurant to order from again. */
    val newOrder: LiveData<String> = SingleLiveEvent()

    /** The order's details as the screen showing it ([referralScreen]) reads them: a fresh order's from checkout. */
    fun loadReceipt(orderNumber: String, referralScreen: OrderDetailsReferralScreen) {
        launch {
            // If the order lookup does not succeed, Error is posted and the coroutine ends before
            // the menu or payment methods are fetched.
            val order = getOrderDetails.execute(GetOrderDetails.Parameters(orderNumber, referralScreen, false))
                .successValue() ?: return@launch uiState.mutable().postValue(ReceiptUiModel.Error)
            // A failed menu lookup gives null here, and the receipt is still mapped with null
            // passed for the plastic bag.
            val menu = getMenuAndRestaurant.execute(GetMenuAndRestaurant.Parameters(order.restaurantId, language)).successValue()?.menu
            // Takes the first payment method whose id equals the order's paymentMethodReference.
            // No match, or a failed lookup, leaves the icon null.
            val paymentMethod = getRestaurantPaymentMethods.execute(GetRestaurantPaymentMethods.Parameters(order.restaurantId))
                .successValueOrNull?.firstOrNull { it.id == order.paymentMethodReference }
            uiState.mutable().postValue(
                receiptUiMapper.map(order, paymentMethod?.icon, menu?.getPlasticBag(), country, language) {
                    // Runs only when the mapped new-order action is invoked, not while the receipt
                    // loads.
                    startNewOrder(order.orderNumber, order.restaurantId)
                }
            )
        }
    }

    private fun startNewOrder(orderNumber: String, restaurantId: String) {
        // The three clears run in order in one coroutine, and newOrder is posted only after all
        // three execute calls return.
        launch {
            clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
            clearReorderData.execute()
            clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(restaurantId))
            newOrder.mutable().postValue(restaurantId)
        }
    }
}
