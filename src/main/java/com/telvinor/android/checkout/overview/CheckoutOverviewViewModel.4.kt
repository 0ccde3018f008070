package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.util.Calendar
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val getBasket: GetBasket
) : BaseViewModel() {

    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val showDineInSection: LiveData<Boolean> = MutableLiveData()

    // Returns whether the restaurant could be loaded
    internal suspend fun loadRestaurantData(): Boolean {
        val restaurantRequest = restaurantRepository.get(RestaurantParameters(restaurantId, language), CachePolicy(CachePolicy.Type.REFRESH))

        restaurantRequest.successBody?.let {
            mutable(restaurant).postValue(it.restaurant)
            // This suspends on the order use cases, so the restaurant value is posted before the
            // address card.
            updateAddressCardUi(it.restaurant)
        }

        restaurantRequest.requestError?.let {
            requestError.postValue(it)
        }

        // Success and error are handled independently; only a missing body decides the outcome,
        // and the initialization error is toggled either way.
        val isLoaded = restaurantRequest.successBody != null
        setInitializationErrorVisible(!isLoaded)
        return isLoaded
    }

    private suspend fun updateAddressCardUi(restaurant: Restaurant) {

        // Both casts assume the use cases succeed; any other Result type throws a
        // ClassCastException here.
        val orderFlow = (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        val formattedAddress = restaurant.getFormattedAddress(true)
        // the address is only shown for regular pickup orders with a known address
        val isAddressVisible = orderMode == OrderMode.PICKUP && orderFlow == OrderFlow.REGULAR && formattedAddress.isNotBlank()
        val name = restaurant.name
        // A missing latitude or longitude ends here, so neither the order mode nor the address
        // card is posted for this restaurant.
        val latitude = restaurant.address.latitude ?: return
        val longitude = restaurant.address.longitude ?: return

        val addressUiModel = RestaurantAddressUiModel(
            isAddressVisible,
            formattedAddress,
            latitude,
            longitude,
            name,
            restaurant.getFormattedAddress(false),
            restaurant.address.postcode ?: ""
        )
        mutable(this.orderMode).postValue(orderMode)
        mutable(restaurantAddressCard).postValue(addressUiModel)
    }

    internal suspend fun loadMenu() {
        val menuRequest = menuRepository.get(
            MenuParameters(
                tenantId = restaurantId,
                language = language
            ),
            connected = true
        )

        menuRequest.successBody?.let {
            // Categories are checked against server time, not the device clock, before the menu is
            // posted; a non-success time result throws.
            val timeNow = (getServerTime.execute() as Result.Success<Calendar>).value
            it.menu.validateCategoriesOrderTime(timeNow)
            mutable(menu).postValue(it.menu)
        }

        menuRequest.requestError?.let {
            requestError.postValue(it)
        }
    }

    private fun updateDineInSectionVisibility() {
        mutable(showDineInSection).postValue(orderFlow == OrderFlow.DINE_IN)
    }

    fun updateBasketItemCount() {
        launch {
            // Runs in its own coroutine; the cast throws if the basket lookup does not succeed.
            mutable(basketItemCount).postValue((getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success<Basket>).value.size())
        }
    }
}
