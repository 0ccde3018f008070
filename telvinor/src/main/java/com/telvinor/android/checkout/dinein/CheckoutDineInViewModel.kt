/*
 * Keeps the dine-in table text for one restaurant at a time and mirrors the current order mode.
 * setRestaurantId has to come first: it stores the id and launches the load block for it, and
 * updateTableInfo does nothing until an id is held.
 */
package com.telvinor.android.checkout.dinein

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.telvinor.android.activity.fragment.loadDineInDetailsBlock
import com.telvinor.android.activity.fragment.updateDineInDetailsBlock
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetDineInOrderDetails
import com.telvinor.android.usecase.SetOrderMode
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The dine-in part of checkout: the table the order goes to, kept per restaurant. */
class CheckoutDineInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    internal val setDineInOrderDetails: SetDineInOrderDetails,
    internal val getDineInOrderDetails: GetDineInOrderDetails,
    internal val getOrderFlow: GetOrderFlow,
    getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val setOrderMode: SetOrderMode
) : BaseViewModel(configRepository, dispatchers) {

    private var restaurantId: String? = null

    val tableDescription: LiveData<String> = MutableLiveData()
    val orderMode: LiveData<OrderMode> = getOrderMode.orderMode.asLiveData(coroutineContext)

    /** Loads the table saved for the restaurant, once per restaurant. */
    fun setRestaurantId(id: String) {
        if (id == restaurantId) return
        restaurantId = id
        // The load block gets the new id, and later calls to updateTableInfo go to this restaurant
        // until a different id arrives.
        launch(block = loadDineInDetailsBlock(id))
    }

    fun updateTableInfo(tableInfo: String) {
        // Before any setRestaurantId call the text is dropped, so neither tableDescription nor the
        // stored details change.
        val id = restaurantId ?: return
        // The text is set through value rather than posted, so observers see it at once and this
        // call must run on the main thread.
        tableDescription.mutable().value = tableInfo
        launch(block = updateDineInDetailsBlock(id))
    }
}
