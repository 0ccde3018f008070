/*
 * Loads the user's past orders from OrderHistoryRepository and keeps them as history, in
 * repository order. It publishes them as row models sorted newest first. Selecting a row looks the
 * order up in history, stores its reorder data and then fires openOrder. loadOrders must have run
 * for that lookup to find anything.
 */
package com.telvinor.orderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The signed-in user's past orders, newest first; loading fails into the empty state.
 */
class OrderHistoryViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val featureManager: FeatureManager,
    private val setCurrentOrder: SetCurrentOrder,
    private val setReorderData: SetReorderData,
    private val clearReorderData: ClearReorderData,
    private val historyOrderMapper: HistoryOrderMapper,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only; the view model writes these through mutable().
     */
    val orders: LiveData<List<HistoryOrderUiModel>> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()

    /** The order number whose details to open, once it is the one they can order again. */
    val openOrder: LiveData<String> = SingleLiveEvent()

    private var history = emptyList<OrderDetails>()

    fun loadOrders() {
        // Set directly rather than posted, so the loading state is visible before the coroutine
        // starts. This requires the main thread.
        isLoading.mutable().value = true
        launch {
            // no order of the list is chosen yet, so none is offered to order again
            clearReorderData.execute()
            // Any failure becomes an empty list, which the activity shows as the empty state.
            history = runCatching { orderHistoryRepository.getOrders(userRepository.user, clientIdsRepository.clientId, country) }.getOrDefault(emptyList())
            // Each fetched order is passed to setCurrentOrder in repository order. The client id
            // becomes an empty string when missing, and an empty string and false fill their fixed
            // places.
            history.forEach {
                setCurrentOrder.execute(com.telvinor.android.domain.placeorder.Order(it.orderId, it.orderNumber, it.orderInformation.orEmpty(), it.foodTrackerUrl,
                    it.foodTrackerSharableUrl, clientIdsRepository.clientId.orEmpty(), "", it.restaurantId, it.paymentMethodReference, false, it.deliveryAddress, it.date))
            }
            // Sorting happens only here, so history keeps the repository order. isLoading turns
            // false only after the list has been posted.
            orders.mutable().postValue(history.sortedByDescending { it.date }.map { historyOrderMapper.map(it, country, language) })
            isLoading.mutable().postValue(false)
        }
    }

    /** The order's details offer to order it again (RevampedOrderDetailsViewModel reads the reorder data). */
    fun selectOrder(orderNumber: String) {
        launch {
            // The first order with that number is used. If none matches, as before loading
            // finishes, no reorder data is set but the details still open.
            history.firstOrNull { it.orderNumber == orderNumber }?.let {
                setReorderData.execute(ReorderData(it.orderId, it.restaurantId, it.restaurantName, it.orderMode))
            }
            // Posted after the reorder data is stored, so the screen it opens can read that data.
            openOrder.mutable().postValue(orderNumber)
        }
    }

    fun trackScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.orderHistory)

    fun trackHasScrolledOrders(page: Int, itemsPerPage: Int) =
        trackingManager.trackHasScrolledOrders(analyticsTitleManager.hasScrolledOrders, page, itemsPerPage)
}
