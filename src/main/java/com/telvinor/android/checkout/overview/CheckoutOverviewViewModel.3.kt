package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CheckoutOverviewViewModel(
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Must be assigned before it is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurantId: String
    val emailAddressValidation: LiveData<String> = SingleLiveEvent()
    val fullNameValidation: LiveData<String> = SingleLiveEvent()
    val phoneNumberValidation: LiveData<String> = SingleLiveEvent()
    val streetAndHouseNumberValidation: LiveData<String> = SingleLiveEvent()
    val postcodeValidation: LiveData<String> = SingleLiveEvent()
    val cityValidation: LiveData<String> = SingleLiveEvent()
    val currentValidEmail: LiveData<String> = SingleLiveEvent()
    val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()
    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val menu: LiveData<Menu> = MutableLiveData()
    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData()
    val selectedOrderTime: LiveData<String> = MutableLiveData()
    val availableTimes: LiveData<List<String>> = MutableLiveData()
    val ctaButtonState: LiveData<ButtonStateUiModel> = MutableLiveData()
    val banners: LiveData<List<CheckoutBanner>> = SingleLiveEvent()
    val showDineInSection: LiveData<Boolean> = MutableLiveData()
    val orderMode: LiveData<OrderMode> = MutableLiveData()
    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()
    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData()
    val formCard: LiveData<FormCardUiModel> = MutableLiveData()
    val basketItemCount: LiveData<Int> = SingleLiveEvent()
    val initializationError: LiveData<EmptyStateUiModel> = SingleLiveEvent()
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = MutableLiveData()
    val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent()
    val paymentStatus: LiveData<PaymentStatusUiModel> = MutableLiveData()
    val timeSelectionError: LiveData<Boolean> = SingleLiveEvent()
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()
    val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()
    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()
    val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()
    val navigateToBasket: LiveData<Unit> = SingleLiveEvent()
    val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()
    var googlePayEnabled: Boolean = false
    private var validationState: CheckoutValidationState? = null
    /**
     * getOrderFlow runs once, on first access; later reads return that first result.
     */
    val orderFlow: OrderFlow by lazy {
        getOrderFlow.execute()
    }

    /**
     * Returns null until the restaurant LiveData holds a value.
     */
    fun getPartnerType(): String? {
        return restaurant.value?.partnerType?.type
    }

    /**
     * The old state is passed to tracking before it is replaced; on the first call it is null.
     */
    private fun setValidationState(newState: CheckoutValidationState) {
        trackValidationErrors(oldValue = validationState, newValue = newState)
        validationState = newState
    }

    /**
     * Load the required data for showing data to user
     * Like: restaurant info, menu, available times, order mode
     */
    fun loadInitialData() {
        launch {
            // postValue may be called from any thread, but observers get the value later, so
            // orderMode.value can still be the old mode right after this call.
            mutable(orderMode).postValue((getOrderMode.execute() as Result.Success<OrderMode>).value)
            // withContext suspends until this returns, so the observer is registered on the main
            // dispatcher before prefillForms runs.
            withContext(dispatchers.main) {
                observeOrderTimeModeChanges()
            }
            prefillForms()
            // A false result ends the load here, so the menu, order times, validation, dine-in and
            // basket updates are skipped and isLoadingInitialData is never reset to false.
            if (!loadRestaurantData()) return@launch
            loadMenu()
            loadOrderTimes()
            executeValidation()
            updateDineInSectionVisibility()
            updateBasketItemCount()
            mutable(isLoadingInitialData).postValue(false)
        }
    }

    fun setOrderMode(orderMode: OrderMode) {
        // Blocks the caller until the new mode is stored, so isDineIn and isDelivery see it at
        // once, before the posted LiveData value arrives.
        runBlocking {
            setOrderMode.execute(orderMode)
        }
        mutable(this.orderMode).postValue(orderMode)
        // The order time is checked again after every mode change.
        validate(ValidationScope.ORDER_TIME)
    }

    /**
     * While checkoutFormMode has no value, this and isFullForm both return false.
     */
    fun isSummarisedForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.SUMMARIZED

    fun isFullForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    /**
     * Reads the stored mode through getOrderMode, not the orderMode LiveData, so it does not lag
     * behind a pending postValue.
     */
    fun isDineIn(): Boolean {
        return runBlocking { getOrderMode.execute().successValue() == OrderMode.DINE_IN }
    }

    fun isDelivery(): Boolean {
        return runBlocking {
            getOrderMode.execute().successValue() == OrderMode.DELIVERY
        }
    }

}
