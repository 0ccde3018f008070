/*
 * Drives the order success screen. loadData fetches the ordered restaurant's menu once and
 * publishes the restaurant and menu together. For orders that are not dine-in, it then asks
 * whether driver tipping is available. Dine-in order numbers are saved in the background, and the
 * order flow is resolved lazily on first read.
 */
package com.telvinor.android.core.successpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.dinein.SaveDineInOrder
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SuccessPageViewModel @Inject constructor(
    configRepository: ConfigRepository,
    loyaltyPointsRepository: LoyaltyPointsRepository,
    val menuRepository: MenuRepository,
    private val getTippingAvailability: GetTippingAvailability,
    private val saveDineInOrder: SaveDineInOrder,
    private val getOrderFlow: GetOrderFlow,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * Set on the first loadData call, so any later call, even with another restaurant ID, returns
     * at once and does no work.
     */
    private var initialDataLoaded = false

    private val loyaltyPointsRepository = loyaltyPointsRepository
    val successPageData: LiveData<SuccessPageData> = MutableLiveData()
    val driverTippingEnabled: LiveData<Boolean> = MutableLiveData()
    /**
     * Computed on first access by blocking the calling thread until the use case returns; the
     * result is reused after that.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    fun loadData(
        restaurantId: String,
        isOrderModeDineIn: Boolean
    ) {
        if (initialDataLoaded) {
            return
        }
        initialDataLoaded = true

        // The loyalty points cache is cleared before the menu request, and only on the first load.
        loyaltyPointsRepository.clearCache()

        launch {
            val params = MenuParameters(
                restaurantId = restaurantId,
                language = language
            )
            val requestResponse = menuRepository.get(
                menuParameters = params,
                forceRefresh = true
            )
            val successBody = requestResponse.successBody

            // Posted even when the response has no success body; in that case both restaurant and
            // menu are null.
            mutable(successPageData).postValue(
                SuccessPageData(
                    restaurant = successBody?.restaurant,
                    menu = successBody?.menu
                )
            )

            // Dine-in orders stop here, so driverTippingEnabled never gets a value for them.
            if (isOrderModeDineIn) {
                return@launch
            }
            val result = getTippingAvailability.execute(
                GetTippingAvailability.Parameters.RestaurantBased(
                    restaurantId = restaurantId
                )
            )
            when (result) {
                is Result.Success -> {
                    mutable(driverTippingEnabled)
                        .postValue(result.value.enabled)
                }
                is Result.Error -> {
                    // A failed availability check is treated as tipping disabled, so observers
                    // always get a Boolean for non-dine-in orders.
                    mutable(driverTippingEnabled)
                        .postValue(false)
                }
            }
        }
    }

    fun saveDineInOrderNumber(orderNumber: String) {
        // Fire-and-forget: the result of the use case is not checked or exposed.
        launch {
            saveDineInOrder.execute(SaveDineInOrder.Parameters(orderNumber))
        }
    }

    data class SuccessPageData(
        val restaurant: Restaurant?,
        val menu: Menu?
    )
}
