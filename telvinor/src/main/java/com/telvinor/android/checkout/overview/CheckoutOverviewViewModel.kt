/*
 * Runs the checkout overview screen. It loads the restaurant, menu, prefilled form and order
 * times, then validates the form fields, order time, basket and payment method, and turns the
 * results into LiveData for the screen: field errors, the form card, banners, loading flags and
 * the call-to-action state. loadInitialData needs restaurantId first; it attaches the order-mode
 * observer, prefills, loads the restaurant (stopping if that fails), then loads the menu and times
 * and runs a full validation. Validation results live in one CheckoutValidationState, which is
 * copied and replaced under a mutex, and every swap passes through setValidationState so analytics
 * can compare old and new values. placeOrder checks the delivery area before placing the order,
 * then sends each failure to a dialog, navigation, Google Pay request or error event.
 */
package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.checkout.overview.UpdateDeliveryArea as UpdateDeliveryAreaLegacy
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.Logout
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import kotlin.Unit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import java.util.Calendar
import com.telvinor.android.common.TextProviderImpl
import kotlinx.coroutines.sync.withLock
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.checkout.R
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.getTimeString
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.analytics.AnalyticsDeliveryAreaAction
import com.telvinor.android.analytics.AnalyticsDeliveryAreaDeclineType
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.optimizely.feature.ConfirmDuplicateOrders
import com.telvinor.android.orZero
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import androidx.lifecycle.Observer
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.config.model.PartnerType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea

/**
 * Two delivery-area use cases are injected. updateDeliveryArea serves placeOrder, and serves
 * updateDeliveryArea when the RecalculateDeliveryArea flag is on; updateDeliveryAreaLegacy runs
 * only when that flag is off. savePersonalDetails, saveDeliveryAddress and getOrderFlow are
 * public; the first two also feed the per-field validation LiveData below.
 */
class CheckoutOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidPaymentMethod: IsValidPaymentMethod,
    private val updateDeliveryArea: UpdateDeliveryArea,
    val savePersonalDetails: SavePersonalDetails,
    val saveDeliveryAddress: SaveDeliveryAddress,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val prefillPage: PrefillCheckoutPage,
    private val getBasket: GetBasket,
    private val logout: Logout,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val getOrderTotal: GetOrderTotal,
    private val getPaymentComposition: GetPaymentComposition,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val setCurrentOrder: SetCurrentOrder,
    private val updateDeliveryAreaLegacy: com.telvinor.android.core.checkout.overview.UpdateDeliveryArea,
    private val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val duplicateOrderConfirmationUiMapper: DuplicateOrderConfirmationUiMapper,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val checkoutFormUiMapper: CheckoutFormUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper,
    private val featureManager: FeatureManager,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    // UNBLOCK_CTA_DELAY is in milliseconds and is used by placeOrderFollowUp. The VALIDATION_*
    // keys go to validationErrorUiMapper together with a validator result, so the mapper knows
    // which field the result belongs to.
    companion object {
        /**
         * 2000 ms: after a successful order, isLoadingPlaceOrder stays true for two seconds before
         * it is set back to false.
         */
        const val UNBLOCK_CTA_DELAY = 2000L
        const val VALIDATION_EMAIL = "email"
        const val VALIDATION_FULL_NAME = "full_name"
        const val VALIDATION_PHONE_NUMBER = "phone_number"
        const val VALIDATION_STREET = "street"
        const val VALIDATION_POSTCODE = "postcode"
        const val VALIDATION_CITY = "city"
    }

    // Must be set before loadInitialData or any other method that reads it. Reading a lateinit
    // property before it is set throws UninitializedPropertyAccessException.
    lateinit var restaurantId: String

    // True only for a non-null, non-empty time string; null or "" gives false. selectTime also
    // posts straight into this LiveData, so it does not wait for the use case to emit.
    private val isTimeSelected: LiveData<Boolean> = getSelectedOrderTime.onOrderTimeChanged.map { orderTime ->
        !orderTime.isNullOrEmpty()
    }

    // flatMapLatest starts a fresh getUnavailableProductsForBasket() flow on each order-mode
    // emission and cancels the previous one, so the result always matches the latest mode even
    // though the mode value itself is not passed in. Collection runs on the io dispatcher within
    // viewModelScope, so it stops when the view model is cleared.
    internal val isAnyProductUnavailable: LiveData<Boolean> =
        getOrderMode.orderMode.flatMapLatest { orderMode ->
            getUnavailableProductsForBasket()
        }.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Each field LiveData runs its validator on every new value and maps the result through
    // validationErrorUiMapper under its key. executeValidation also posts into these same LiveData
    // through updateFormValidationUi, so the screen sees messages from both paths.
    val emailAddressValidation: LiveData<String> = savePersonalDetails.currentEmail.map {
        validationErrorUiMapper(VALIDATION_EMAIL, isValidEmailAddress(it))
    }

    val fullNameValidation: LiveData<String> = savePersonalDetails.currentName.map {
        validationErrorUiMapper(VALIDATION_FULL_NAME, isValidFullName(it))
    }

    val phoneNumberValidation: LiveData<String> =
        savePersonalDetails.currentPhoneNumber.map {
            validationErrorUiMapper(VALIDATION_PHONE_NUMBER, isValidPhoneNumber(it))
        }

    val streetAndHouseNumberValidation: LiveData<String> =
        saveDeliveryAddress.currentStreetAndHouseNumber.map {
            validationErrorUiMapper(VALIDATION_STREET, isValidStreetAndHouseNumber(it))
        }

    val postcodeValidation: LiveData<String> =
        saveDeliveryAddress.currentPostcode.map {
            validationErrorUiMapper(VALIDATION_POSTCODE, isValidPostcode(it))
        }

    val cityValidation: LiveData<String> =
        saveDeliveryAddress.currentCity.map {
            validationErrorUiMapper(VALIDATION_CITY, isValidCity(it))
        }

    val currentValidEmail: LiveData<String> = savePersonalDetails.currentValidEmail

    // Filled when the restaurant or the menu request fails. ctaButtonState reads its error code to
    // block the button for certain restaurant errors.
    private val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    // Backed by the repository flow. loadRestaurantData also posts a freshly refreshed restaurant
    // into it.
    val restaurant: LiveData<Restaurant> =
        restaurantRepository.getRestaurant().asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    private val menu: LiveData<Menu> =
        menuRepository.getMenuForRestaurant().asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Starts true. When the restaurant emits, the value becomes "restaurant missing" and then
    // checkMenuLoaded forces true if the menu is still missing. Menu emissions can only force
    // true. Example: the restaurant arrives first, giving false and then true; the menu arrives
    // later and the value stays true until loadInitialData or onAuthenticationChanged posts false.
    val isLoadingInitialData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(menu) {
            checkMenuLoaded()
        }
        addSource(restaurant) {
            val isLoading = restaurant.value == null
            value = isLoading
            checkMenuLoaded()
        }
    }

    val selectedOrderTime: LiveData<String> = MutableLiveData()

    val availableTimes: LiveData<List<String>> = MutableLiveData()

    // Restaurant, order mode, request error and time selection are chained with combineWith and
    // passed to CtaButtonStateFactory. The restaurant checks fail when the restaurant is
    // unavailable or the request error code matches INVALID_SCHEDULE, ISSUES_WITH_HANDING_ORDERS
    // or UNAVAILABLE. validationState and googlePayEnabled are read only when a source emits, so
    // changing them alone does not emit again. executeValidation and setCtaButtonState also post
    // into this LiveData and override the combined value.
    val ctaButtonState: LiveData<ButtonStateUiModel> =
        restaurant
            .combineWith(
                getOrderMode.orderMode.asLiveData(dispatchers.io + viewModelScope.coroutineContext)
            ) { restaurant, orderMode ->
                Pair(restaurant, orderMode.requiresDeliveryUI)
            }
            .combineWith(requestError) { (restaurant, showDeliveryAddressUI), requestError ->
                Triple(restaurant, showDeliveryAddressUI, requestError)
            }
            .combineWith(isTimeSelected) {
                    (restaurant, showDeliveryAddressUI, requestError),
                    isTimeSelected ->
                CtaButtonStateFactory.create(
                    isRestaurantChecksOk =
                    restaurant.isAvailable &&
                        listOf(
                            RestaurantErrorCode.INVALID_SCHEDULE,
                            RestaurantErrorCode.ISSUES_WITH_HANDING_ORDERS,
                            RestaurantErrorCode.UNAVAILABLE
                        ).none { it.value == requestError?.errorCodeId },
                    restaurantIsOpen = restaurant.isOpenNow,
                    requiresDeliveryUI = showDeliveryAddressUI,
                    hasValidName = validationState.validName,
                    hasValidEmail = validationState.validEmail,
                    hasValidPhoneNumber = validationState.validPhoneNumber,
                    hasValidStreetAndHouse = validationState.validStreetAndHouse,
                    hasValidPostCode = validationState.validPostCode,
                    hasValidCity = validationState.validCity,
                    hasSelectedTime = isTimeSelected,
                    isGooglePayEnabled = googlePayEnabled,
                    hasRequestedTime = restaurant.requestedTime.isNotEmpty(),
                    slotIsAvailable = restaurant.selectedSlot.isNotBlank(),
                    anyFormFieldHasBeenValidated = validationState.anyFormFieldHasBeenValidated.value == true,
                )
            }

    // Changed through update and change on CheckoutBannerLiveData. executeValidation adds
    // RestaurantClosed, and isOrderTimeValid adds or removes ProductNotAvailable.
    val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()

    // The dine-in section shows for the ORDER_AND_PAY and DINE_IN flows.
    val showDineInSection: LiveData<Boolean> =
        getOrderFlow().map { flow ->
            showsDineInSection(flow)
        }.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Flow-backed, but loadInitialData, setOrderMode and updateAddressCardUi also post into it
    // directly. orderModeObserver watches it to reload the order times, and every tracking method
    // reads its current value.
    val orderMode: LiveData<OrderMode> =
        getOrderMode.orderMode.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // prefillForms posts the prefill result here, and that result is null when prefill fails.
    // isSummarisedForm and isFullForm read the current value, so both return false while it is
    // null.
    val checkoutFormMode: LiveData<CheckoutFormMode> =
        getCheckoutFormDescription()
            .asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Filled from the restaurant the checkout reads, as soon as it holds one.
    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> =
        MediatorLiveData<RestaurantAddressUiModel>().apply { addSource(restaurant) { launch { updateAddressCardUi(it) } } }

    // Posted at the end of each validation pass inside the lock, after all field results for that
    // pass are stored.
    val formCard: LiveData<FormCardUiModel> = MutableLiveData<FormCardUiModel>()

    // Filled by updateBasketItemCount with the number of items in the basket.
    val basketItemCount: LiveData<Int> = MutableLiveData()

    // Holds an error empty state while the restaurant cannot be loaded; it is posted as null once
    // loading succeeds.
    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    // Fired from the general error branch of placeOrder, for any failure without a dedicated path.
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent()

    // Fired when order placement reports that it needs Google Pay data; carries the price and
    // merchant fields from that error.
    val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent()

    // Posted after a successful order, or when the user opens the order found by the duplicate
    // check.
    val paymentStatus: LiveData<PaymentStatusUiModel> = SingleLiveEvent()

    // Recomputed whenever either source emits; see hasTimeError for how null values are treated.
    val timeSelectionError: LiveData<Boolean> =
        combineWith(isTimeSelected, isAnyProductUnavailable, ::hasTimeError)

    // Fired only when the delivery-area check in placeOrder fails and the mapper returns a dialog
    // model.
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()

    // Its current value is read back by confirmDuplicateOrder and viewDuplicatedOrder, so it must
    // hold the last dialog shown.
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()

    // Set to true when placeOrder starts. It goes back to false when the delivery-area dialog
    // appears, after any placement error, or UNBLOCK_CTA_DELAY after a success.
    val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()

    // Fired after the Logout use case has finished running.
    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()

    // Fired with the payment method id when the recurring payment needs the user to authenticate.
    val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()

    // Fired by openBasket.
    private val navigateToBasket: LiveData<Unit> = SingleLiveEvent()

    // Fired by openRestaurantList with the location it is given.
    private val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()

    // Starts false and changes only through setGooglePayEnabled. ctaButtonState reads it at the
    // moment of each combine.
    private var googlePayEnabled = false

    // Does not make ctaButtonState emit again; the new value counts from the next time one of its
    // sources emits.
    fun setGooglePayEnabled(enabled: Boolean) { googlePayEnabled = enabled }

    // Lets only one validation pass at a time do its read-copy-replace of validationState, so
    // passes started by validate, selectTime and the update methods cannot overwrite each other's
    // fields. The restaurant-closed check runs before the lock is taken.
    private val mutex = Mutex()
    // Replaced only through setValidationState. ctaButtonState reads it without holding the lock.
    private var validationState = CheckoutValidationState()

    // Resolved once, blocking, on first access.
    private val orderFlow: OrderFlow by lazy {
        // first() takes only the first emission and suspends until one arrives. The blocking wait
        // runs on whatever thread first reads orderFlow, and later emissions never reach
        // updateDineInSectionVisibility.
        runBlocking { getOrderFlow().first() }
    }


    // Request failures are kept as a one-shot event, separate from the initializationError state
    // below.
    // Starts true, so Google Pay counts as available until this class sets the flag to false.

    // A kotlinx Mutex is not reentrant: a coroutine that already holds it and calls lock again
    // suspends forever, so a locked block must not call another path that takes this lock.
    // A var, so a whole new CheckoutValidationState replaces the old one rather than a shared one
    // being changed. It is internal, so any code in this module can read or swap it.


    fun getPartnerType(): String? {
        // Null until a restaurant is loaded. The partnerType property falls back to RESTAURANT in
        // that case.
        return restaurant.value?.partnerType?.type
    }

    // Tracking has to run before the assignment: doing it afterwards would compare the new state
    // with itself, and no error would ever be tracked.
    private fun setValidationState(newState: CheckoutValidationState) {
        trackValidationErrors(oldValidations = validationState, newValidations = newState)
        validationState = newState
    }

    /**
     * Load the required data for showing data to user
     * Like: restaurant info, menu, available times, order mode
     */
    fun loadInitialData() {
        // Steps run in sequence within one coroutine. If the restaurant fails to load, the rest is
        // skipped, the initialization error stays visible and isLoadingInitialData is never set to
        // false here.
        launch {
            // The cast throws ClassCastException unless the use case returns Result.Success.
            mutable(orderMode).postValue((getOrderMode.execute() as Result.Success<OrderMode>).value)
            withContext(dispatchers.main) {
                // observeForever must be called on the main thread. Once attached, the observer
                // also fires for a value the LiveData already holds, so refreshAvailableOrderTime
                // may run alongside the loadOrderTimes call below.
                observeOrderTimeModeChanges()
            }
            prefillForms()
            // loadRestaurantData returns false when no restaurant body came back.
            if (!loadRestaurantData()) return@launch
            loadMenu()
            loadOrderTimes()
            executeValidation()
            updateDineInSectionVisibility()
            updateBasketItemCount()
            // Posted last, so the screen stops showing the loading state only after times,
            // validation, dine-in visibility and the basket count request have all been started or
            // finished.
            mutable(isLoadingInitialData).postValue(false)
        }
    }

    // runBlocking holds the caller until the new mode is stored, so the posted value and the
    // ORDER_TIME validation both see the new mode. Posting orderMode also triggers
    // orderModeObserver, which reloads the available times.
    fun setOrderMode(orderMode: OrderMode) {
        runBlocking {
            setOrderMode.execute(orderMode)
        }
        mutable(this.orderMode).postValue(orderMode)
        validate(ValidationScope.ORDER_TIME)
    }

    fun isSummarisedForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.SUMMARIZED

    fun isFullForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    // Blocks the calling thread until the use case returns. A failed result becomes null, which
    // compares as not DINE_IN.
    fun isDineIn(): Boolean {
        return runBlocking { getOrderMode.execute().successValue() == OrderMode.DINE_IN }
    }

    // Called up to four times in each validation pass. A failed result counts as not delivery.
    fun isDelivery(): Boolean {
        return runBlocking {
            getOrderMode.execute().successValue() == OrderMode.DELIVERY
        }
    }

    // Returns whether the restaurant could be loaded
    internal suspend fun loadRestaurantData(): Boolean {
        // The REFRESH cache policy asks for fresh restaurant data instead of a cached copy.
        val restaurantRequest = restaurantRepository.get(RestaurantParameters(restaurantId, language), CachePolicy(CachePolicy.Type.REFRESH))

        // The restaurant is posted and the address card is rebuilt right away, without waiting for
        // the restaurantAddressCard source to react.
        restaurantRequest.successBody?.let {
            mutable(restaurant).postValue(it.restaurant)
            updateAddressCardUi(it.restaurant)
        }

        // The error is checked separately from the body, so a response that carries both still
        // posts its error.
        restaurantRequest.requestError?.let {
            requestError.postValue(it)
        }

        // The screen counts as loaded only when a body arrived; the error state is shown exactly
        // when it did not.
        val isLoaded = restaurantRequest.successBody != null
        setInitializationErrorVisible(!isLoaded)
        return isLoaded
    }

    // If the restaurant has no latitude or no longitude, it returns before posting anything, so
    // neither the order mode nor the card is updated. Both use-case results are cast to Success
    // and throw otherwise.
    private suspend fun updateAddressCardUi(restaurant: Restaurant) {

        val orderFlow = (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        // The getFormattedAddress(true) text decides visibility and is the text shown on the card;
        // the getFormattedAddress(false) text goes in as the sixth model field.
        val formattedAddress = restaurant.getFormattedAddress(true)
        // the address is only shown for regular pickup orders with a known address
        val isAddressVisible = orderMode == OrderMode.PICKUP && orderFlow == OrderFlow.REGULAR && formattedAddress.isNotBlank()
        // Example: a PICKUP order in the REGULAR flow with a non-blank address gives a visible
        // card; DELIVERY, or a DINE_IN flow, gives a hidden card built from the same data.
        val name = restaurant.name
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
        // Also refreshes the orderMode LiveData with the mode read here.
        mutable(this.orderMode).postValue(orderMode)
        mutable(restaurantAddressCard).postValue(addressUiModel)
    }

    // connected = true is passed as it stands. Unlike loadRestaurantData, no cache policy is
    // given.
    internal suspend fun loadMenu() {
        val menuRequest = menuRepository.get(
            MenuParameters(
                restaurantId = restaurantId,
                language = language
            ),
            connected = true
        )

        menuRequest.successBody?.let {
            // Categories are checked against the server time, not the device clock, before the
            // menu is posted. The cast throws unless the time use case succeeds.
            val timeNow = (getServerTime.execute() as Result.Success<Calendar>).value
            it.menu.validateCategoriesOrderTime(timeNow)
            mutable(menu).postValue(it.menu)
        }

        // Menu errors go into the same requestError event as restaurant errors, so they also reach
        // ctaButtonState.
        menuRequest.requestError?.let {
            requestError.postValue(it)
        }
    }

    private fun updateDineInSectionVisibility() {
        // Uses the lazily resolved orderFlow. Its first access can block the coroutine thread that
        // runs loadInitialData.
        mutable(showDineInSection).postValue(showsDineInSection(orderFlow))
    }

    // Example: DINE_IN or ORDER_AND_PAY give true; REGULAR gives false.
    private fun showsDineInSection(flow: OrderFlow) = flow == OrderFlow.DINE_IN || flow == OrderFlow.ORDER_AND_PAY

    // Posts the basket size for the current restaurant. The cast throws if the basket use case
    // fails.
    fun updateBasketItemCount() {
        launch {
            mutable(basketItemCount).postValue((getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success<Basket>).value.size())
        }
    }

    /**
     * Checks whether the restaurant is open, then validates the requested fields under a lock
     * and finally refreshes the call-to-action button state.
     */
    suspend fun executeValidation(vararg types: ValidationScope = ValidationScope.values()) {
        // When the restaurant is closed, the button is blocked with the closed text for both
        // labels, a RestaurantClosed banner is added, and no field is validated.
        if (!isRestaurantOpen()) {
            ctaButtonState.mutable().postValue(ButtonStateUiModel.Blocked(
                TextProviderImpl.get("checkout2", "checkout_overview", "cta_restaurant_closed"),
                TextProviderImpl.get("checkout2", "checkout_overview", "cta_restaurant_closed")
            ))

            banners.mutable().update(CheckoutBanner.RestaurantClosed())
            return
        }

        // Every scope below follows the same pattern: copy the state with one field replaced, swap
        // it in through setValidationState, then update that field's UI.
        mutex.withLock {
            // Full name
            if (ValidationScope.FULL_NAME in types) {
                setValidationState(validationState.copy(
                    isFullNameValid = validateFullName()
                ))
                updateFullNameValidationUi()
            }
            // Email address
            if (ValidationScope.EMAIL_ADDRESS in types) {
                setValidationState(validationState.copy(
                    isEmailAddressValid = validateEmailAddress()
                ))
                updateEmailAddressValidationUi()
            }
            // Phone number
            if (ValidationScope.PHONE_NUMBER in types) {
                setValidationState(validationState.copy(
                    isPhoneNumberValid = validatePhoneNumber()
                ))
                updatePhoneNumberValidationUi()
            }
            // Street and house number
            if (isDelivery() && ValidationScope.STREET_AND_HOUSE_NUMBER in types) {
                setValidationState(validationState.copy(
                    isStreetAndHouseNumberValid = validateStreetAndHouseNumber()
                ))
                updateStreetAndHouseNumberValidationUi()
            }
            // Postcode
            if (isDelivery() && ValidationScope.POSTCODE in types) {
                setValidationState(validationState.copy(
                    isPostcodeValid = validatePostcode()
                ))
                updatePostcodeValidationUi()
            }
            // City
            if (isDelivery() && ValidationScope.CITY in types) {
                setValidationState(validationState.copy(
                    isCityValid = validateCity()
                ))
                updateCityValidationUi()
            }
            // Order time
            if (ValidationScope.ORDER_TIME in types) {
                // isOrderTimeValid also updates the ProductNotAvailable banner on the main thread
                // while the lock is held. The choose-time banner flag comes from the current
                // isTimeSelected value.
                setValidationState(validationState.copy(
                    isOrderTimeValid = isOrderTimeValid(),
                    shouldShowChooseTimeBanner = !isOrderTimeSelected(),
                ))
            }
            // Basket
            if (ValidationScope.BASKET in types) {
                // A failed minimum-order check counts as not reached, so the banner is shown.
                setValidationState(validationState.copy(
                    shouldShowMinimumOrderValueBanner = !isMinimumOrderValueReached()
                ))
            }

            // Payment method
            if (ValidationScope.PAYMENT_METHOD in types) {
                setValidationState(validationState.copy(
                    isPaymentMethodValid = isPaymentMethodValid(),
                ))
            }

            // Runs after all requested scopes, so the card's validity reflects this whole pass.
            updateFormCardUi()

            // Display call-to-action in either disabled mode or enabled mode based on validation state:
            setCtaButtonState(when {
                // The full form always enables the button. Otherwise, delivery needs isValid() and
                // other modes need isValidForPickup(). This Enabled or Disabled value replaces
                // whatever the combined ctaButtonState produced.
                isFullForm() || if (isDelivery()) validationState.isValid() else validationState.isValidForPickup() -> ButtonStateUiModel.Enabled
                else -> ButtonStateUiModel.Disabled
            })
        }
    }

    /**
     * Check if the selected payment method is valid for the restaurant.
     */
    private suspend fun isPaymentMethodValid(): Boolean {
        // The payment method is checked for the current restaurant.
        val result =
            isValidPaymentMethod.execute(IsValidPaymentMethod.Parameters(restaurantId))
        // A failed use case counts as an invalid payment method.
        return result is Result.Success && result.value
    }

    // Public, so callers can override the button state; the next validation pass or combined
    // emission replaces it again.
    fun setCtaButtonState(state: ButtonStateUiModel) {
        mutable(this.ctaButtonState).postValue(state)
    }

    /**
     * Check if the restaurant is open; an unknown result counts as open.
     */
    private suspend fun isRestaurantOpen(): Boolean {
        val result =
            isRestaurantOpen.execute(
                IsRestaurantOpen.Parameters(restaurantId)
            )
        // Only a definite false counts as closed. Example: Success(false) gives closed;
        // Success(true), or an error whose successValue is null, gives open.
        return result.successValue() != false
    }

    /**
     * Check if the orderer name is valid.
     */
    private suspend fun validateFullName(): FullNameValidator.Validation {
        // If the use case fails, the field counts as VALID, so a failing validator never blocks
        // the button. The five checks below follow the same rule.
        return isValidFullName.execute().successValue()
            ?: FullNameValidator.Validation.VALID
    }

    /**
     * Check if the orderer email is valid.
     */
    private suspend fun validateEmailAddress(): EmailAddressValidator.Validation {
        return isValidEmailAddress.execute().successValue()
            ?: EmailAddressValidator.Validation.VALID
    }

    /**
     * Check if the orderer phone number is valid.
     */
    private suspend fun validatePhoneNumber(): PhoneNumberValidator.Validation {
        return isValidPhoneNumber.execute().successValue()
            ?: PhoneNumberValidator.Validation.VALID
    }

    /**
     * Check if the street and house number is valid.
     */
    private suspend fun validateStreetAndHouseNumber(): StreetAndHouseNumberValidator.Validation {
        return isValidStreetAndHouseNumber.execute().successValue()
            ?: StreetAndHouseNumberValidator.Validation.VALID
    }

    /**
     * Check if the postcode is valid.
     */
    private suspend fun validatePostcode(): PostcodeValidator.Validation {
        // The postcode check gets a Parameters object holding null, unlike the other validators,
        // which take no arguments.
        return isValidPostcode.execute(IsValidPostcode.Parameters(null)).successValue()
            ?: PostcodeValidator.Validation.VALID
    }

    /**
     * Check if the city is valid.
     */
    private suspend fun validateCity(): CityValidator.Validation {
        return isValidCity.execute().successValue()
            ?: CityValidator.Validation.VALID
    }

    /**
     * Check if the order time is selected.
     */
    private fun isOrderTimeSelected(): Boolean {
        // Reads the LiveData's current value; it is false while that value is null.
        return isTimeSelected.value == true
    }


    // Returns false when no time is stored or when any basket product is unavailable at that time.
    // Only a non-null time updates the banners.
    private suspend fun isOrderTimeValid(): Boolean {
        var orderTimeValid = false
        var selectedOrderTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId)).successValue()
        // An "ASAP" order is checked against the current server time
        if (selectedOrderTime == "ASAP") {
            // The stored "ASAP" marker is replaced with the current server time string, so
            // availability is checked against now. The cast throws if the server time use case
            // fails.
            selectedOrderTime = (getServerTime.execute() as Result.Success<Calendar>).value.getTimeString()
        }
        if (selectedOrderTime != null) {
            val unavailableProducts = getUnavailableProductsForBasket.execute(GetUnavailableProductsForBasket.Parameters(restaurantId))
            if (unavailableProducts is Result.Error) {
                // error() throws IllegalStateException. It leaves executeValidation, and withLock
                // releases the mutex as the exception passes out.
                error("getUnavailableProductsForBasket error occurred")
            }

            val notAvailableForProducts = unavailableProducts.successValue()
            // A null or empty list means every product can be ordered at that time, so the banner
            // is cleared and the time is valid.
            if (notAvailableForProducts.isNullOrEmpty()) {
                withContext(dispatchers.main) {
                    orderTimeValidAction()
                }
                orderTimeValid = true
            } else {
                // Banner changes run on the main thread, so they are applied right away.
                withContext(dispatchers.main) {
                    unavailableProductsAction(
                        notAvailableForProducts.map {
                            ProductNotAvailableForTimeUiModel(
                                productName = it.name,
                                availableTime = it.availableTime
                            )
                        }
                    )
                }
            }
        }
        return orderTimeValid
    }

    // A missing selection counts as an error; an unknown availability does not. Example: (null,
    // null) gives true; (true, null) gives false; (true, true) gives true.
    private fun hasTimeError(isTimeSelected: Boolean?, isAnyProductUnavailable: Boolean?): Boolean = isTimeSelected != true || isAnyProductUnavailable == true

    // A failed check counts as not reached.
    private suspend fun isMinimumOrderValueReached(): Boolean = isMinimumOrderValueReached.execute(IsMinimumOrderValueReached.Parameters(restaurantId)).successValue() == true

    // A missing form description becomes an empty string. The card's validity comes from the state
    // stored by the current pass.
    private suspend fun updateFormCardUi() {
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value
        val checkoutFormDescription = getCheckoutFormDescription.execute().successValue() ?: ""
        mutable(formCard).postValue(checkoutFormUiMapper.mapToUiModel(checkoutFormDescription, orderMode, validationState.isFormValid()))
    }

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(streetAndHouseNumberValidation, validationState.streetAndHouseNumberValidation)
    }

    // When the postcode result is null nothing is posted, so the earlier message stays. The other
    // fields post an empty string for null.
    private fun updatePostcodeValidationUi() =
        validationState.postcodeValidation?.let {
            updateFormValidationUi(postcodeValidation, it)
        }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    // A null result posts an empty string, which clears the field error; any other result is
    // turned into a message through toErrorMessage.
    private fun updateFormValidationUi(liveData: LiveData<String>, validationResult: CheckoutFormValidation?) {
        mutable(liveData).postValue(validationResult?.toErrorMessage().orEmpty())
    }

    // Runs asynchronously: it saves the details, then validates only the fields whose flag is
    // true. All flags default to false, so by default the details are saved without a field error
    // being shown.
    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateName: Boolean = false,
        validateEmail: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        launch {
            updatePersonalDetailsAction(
                fullName = fullName,
                emailAddress = emailAddress,
                phoneNumber = phoneNumber,
                validateName = validateName,
                validateEmail = validateEmail,
                validatePhoneNumber = validatePhoneNumber
            )
        }
    }

    // Runs asynchronously: it saves the address, then validates the scopes chosen by the three
    // flags. All flags default to false.
    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        validateDeliveryAddress: Boolean = false,
        validateStreetAndHouseNumber: Boolean = false,
        validateCity: Boolean = false
    ) {
        launch {
            updateDeliveryAddressAction(
                userAddressId = userAddressId,
                streetAndHouseNumber = streetAndHouseNumber,
                postcode = postcode,
                city = city,
                accessCode = accessCode,
                apartmentName = apartmentName,
                door = door,
                entrance = entrance,
                flatNumber = flatNumber,
                floor = floor,
                intercom = intercom,
                stock = stock,
                companyName = companyName,
                validateDeliveryAddress = validateDeliveryAddress,
                validateStreetAndHouseNumber = validateStreetAndHouseNumber,
                validateCity = validateCity
            )
        }
    }

    // Passing false posts null, which hides the empty state.
    private fun setInitializationErrorVisible(visible: Boolean) {
        mutable(initializationError).postValue(
            if (visible) {
                EmptyStateUiModel(
                    R.drawable.ic_emptystate_error,
                    TextProviderImpl.get("orders", "empty_state", "error_title"),
                    TextProviderImpl.get("takeaway", "general", "connection_error_description"),
                    TextProviderImpl.get("orders", "empty_state", "error_button")
                )
            } else {
                null
            }
        )
    }

    // A field is tracked only when its new result is non-null and differs from the old one.
    // Example: postcode null to X is tracked; X to X is not; X to null is not.
    private fun trackValidationErrors(oldValidations: CheckoutValidationState, newValidations: CheckoutValidationState) {
        newValidations.streetAndHouseNumberValidation?.takeIf { it != oldValidations.streetAndHouseNumberValidation }?.also {
            trackFormError(it)
        }
        newValidations.postcodeValidation?.takeIf { it != oldValidations.postcodeValidation }?.also {
            trackFormError(it)
        }
        newValidations.cityValidation?.takeIf { it != oldValidations.cityValidation }?.also {
            trackFormError(it)
        }
        newValidations.fullNameValidation?.takeIf { it != oldValidations.fullNameValidation }?.also {
            trackFormError(it)
        }
        newValidations.emailAddressValidation?.takeIf { it != oldValidations.emailAddressValidation }?.also {
            trackFormError(it)
        }
        newValidations.phoneNumberValidation?.takeIf { it != oldValidations.phoneNumberValidation }?.also {
            trackFormError(it)
        }
        // The form-card error is tracked once, on the change from a valid form to an invalid one,
        // not on every invalid pass.
        if (!newValidations.isFormValid() && oldValidations.isFormValid()) {
            trackHasSeenFormCardError()
        }

        val oldOrderTimeValid = oldValidations.orderTimeIsValid
        // The value is non-null only when the time was valid before and is now false; in that case
        // both order-time events are sent.
        val orderTimeValidationError = newValidations.orderTimeIsValid.takeIf { oldOrderTimeValid && it == false }
        orderTimeValidationError?.also {
            trackHasSeenOrderTimeCardError()
            trackOrderTimeValidationError()
        }
    }

    // Returns without tracking if any of these is missing: the payment composition, the payment
    // method id, the current order mode or the order total. A missing allowance reference becomes
    // "". The basket cast throws if that use case fails.
    fun trackSubmittedOrder() {
        launch {
            val paymentComposition =
                successValue(
                    getPaymentComposition
                        .execute(GetPaymentComposition.Parameters(restaurantId))
                )
                    ?: return@launch
            val basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value
            val title = analyticsTitleManager.submittedOrder
            val paymentMethod = analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
            val takeawayPayStatus =
                analyticsTakeawayPayReferenceMapper.map(
                    paymentComposition.selectedAllowance != null,
                    successValue(getAllowanceReference.execute(GetAllowanceReference.Parameters(restaurantId))) ?: ""
                )
            val deliveryType = analyticsDeliveryTypeMapper.map(orderMode.value ?: return@launch)
            val price = successValue(
                getOrderTotal.execute(
                    GetOrderTotal.Parameters(restaurantId)
                )
            )
                ?.asCurrencyString(country, language)
                ?: return@launch
            val basketItemNames = basket.map { it.name }
            val basketItemCount = basket.size
            val validRecurringPaymentStatuses = listOf(
                RecurringPaymentStatus.AVAILABLE, RecurringPaymentStatus.AUTHENTICATION_REQUIRED
            )
            // If the status map is missing, null is checked against the list and the order counts
            // as not recurring. Example: AUTHENTICATION_REQUIRED counts as recurring.
            val isRecurring = successValue(getRecurringPaymentStatus.execute())
                ?.get(paymentComposition.paymentMethod?.id) in validRecurringPaymentStatuses

            trackingManager.trackSubmittedOrder(
                title, restaurantId, paymentMethod, takeawayPayStatus, deliveryType, price,
                basketItemNames, basketItemCount, isRecurring, AnalyticsCheckoutType.V2, partnerType
            )
        }
    }

    // Only online payment methods are tracked. A missing payment method counts as not online.
    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val paymentComposition =
                successValue(
                    getPaymentComposition
                        .execute(GetPaymentComposition.Parameters(restaurantId))
                )
                    ?: return@launch
            if (paymentComposition.paymentMethod?.isOnlinePaymentMethod() ?: false) {
                trackingManager.trackHasSeenOnlinePaymentScreen(
                    analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
                )
            }
        }
    }

    // Nothing is sent when the mapper has no analytics field for this validation result, or when
    // the order mode is not known yet.
    private fun trackFormError(validation: CheckoutFormValidation) {
        TakeawayLog.log("Tracking hasFormError: $validation")
        val fieldTypeAndError =
            analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validation) ?: return
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasFormError(
            analyticsTitleManager.hasFormError,
            fieldTypeAndError,
            AnalyticsFormType.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        val orderMode = orderMode.value ?: return
        // The field name is DELIVERY_TIME for delivery orders and PICKUP_TIME for every other
        // mode, joined to INVALID with a hyphen.
        val orderTimeValidation =
            "${
                if (orderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutFieldName.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutFieldName.PICKUP_TIME
                }
            }-${AnalyticsFormErrorType.INVALID}"
        trackingManager.trackHasFormError(
            analyticsTitleManager.hasFormError,
            orderTimeValidation,
            AnalyticsFormType.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    // Both the error message and the card name use DELIVERY_TIME for delivery and PICKUP_TIME for
    // any other mode.
    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasSeenCardError(
            analyticsTitleManager.hasSeenCardError,
            analyticsCardErrorMapper.mapToErrorMessage(
                if (orderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.PICKUP_TIME
                }
            ),
            if (orderMode == OrderMode.DELIVERY) AnalyticsCheckoutCardName.DELIVERY_TIME else AnalyticsCheckoutCardName.PICKUP_TIME,
            AnalyticsCheckoutType.V2,
            analyticsDeliveryTypeMapper.map(orderMode),
            partnerType
        )
    }

    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasOpenedBasket(
            analyticsTitleManager.hasOpenedBasket,
            AnalyticsScreenName.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasClickedAddressCard(
            analyticsTitleManager.hasClickedAddressCard,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2, partnerType
        )
    }

    fun trackHasExpandedDeliveryTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.DELIVERY_TIME)
    }


    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_ADDRESS)
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_TIME)
    }

    // Shared by the three public expand trackers; nothing is sent while the order mode is unknown.
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $cardName")
        orderMode.value?.let {
            getTrackingManager().trackHasExpandedCard(
                analyticsEventTitle = getAnalyticsTitleManager().hasExpandedCard,
                cardName = cardName,
                analyticsDeliveryTypeMapper.map(it),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType,
            )
        }
    }

    // Called from trackValidationErrors when the form changes from valid to invalid.
    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        orderMode.value?.let {
            getTrackingManager().trackHasSeenCardError(
                analyticsEventTitle = getAnalyticsTitleManager().hasSeenCardError,
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                partnerType = partnerType,
            )
        }
    }

    // A null message is sent as "-".
    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        orderMode.value?.let {
            getTrackingManager().trackHasSeenErrorMessage(
                analyticsEventTitle = getAnalyticsTitleManager().hasSeenErrorMessage,
                errorMessage = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                partnerType = partnerType,
            )
        }
    }

    fun trackHasSeenErrorPopup(errorMessage: String, action: String) {
        orderMode.value?.let {
            getTrackingManager().trackHasSeenErrorPopup(
                analyticsEventTitle = getAnalyticsTitleManager().hasSeenErrorPopup,
                screenName = AnalyticsScreenName.CHECKOUT,
                errorMessage = errorMessage,
                action = action,
                deliveryType = analyticsDeliveryTypeMapper.map(it),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType,
                declineType = null,
            )
        }
    }

    // Tracks the mode passed in, not the current orderMode value, so it also works before that
    // value has changed.
    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        getTrackingManager().trackOrderModeSwitch(
            getAnalyticsTitleManager().switchOrderMode,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsScreenName.CHECKOUT,
        )
    }

    fun trackScreenName(screenName: Int) = getTrackingManager().trackScreenName(screenName)

    fun trackAcceptedDeliveryAreaErrorPopup(analyticsDeliveryAreaErrorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasAcceptedErrorPopup(AnalyticsDeliveryAreaAction.ACCEPTED, analyticsDeliveryAreaErrorMessage)

    fun trackClosedDeliveryAreaErrorPopup(analyticsDeliveryAreaErrorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasClosedErrorPopup(AnalyticsDeliveryAreaAction.DECLINED, analyticsDeliveryAreaErrorMessage)

    // Unlike trackHasSeenErrorPopup, this one sends null for delivery, checkout and partner type,
    // and always sends the CANCEL decline type.
    fun trackSeenDeliveryAreaErrorPopup(analyticsDeliveryAreaErrorMessage: AnalyticsDeliveryAreaErrorMessage) = getTrackingManager()
        .trackHasSeenErrorPopup(
            analyticsEventTitle = getAnalyticsTitleManager().hasSeenErrorPopup,
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = analyticsDeliveryAreaErrorMessage.value,
            action = AnalyticsDeliveryAreaAction.SHOWN.value,
            deliveryType = null,
            checkoutType = null,
            partnerType = null,
            declineType = AnalyticsDeliveryAreaDeclineType.CANCEL.value,
        )

    // Every duplicate-order event describes the same dialog, a DOUBLE_ORDER warning; only the
    // title and the action differ.
    private fun trackDuplicateOrderWarning(
        eventTitle: AnalyticsEventTitle,
        dialogAction: DialogActionTracking,
    ) {
        getTrackingManager().trackDialog(
            eventTitle = eventTitle,
            componentName = DialogComponentNameTracking.DOUBLE_ORDER,
            componentType = DialogComponentTypeTracking.DIALOG,
            dialogAction = dialogAction,
            dialogType = DialogTypeTracking.WARNING,
            null,
        )
    }

    private suspend fun prefillForms() {
        // When prefill fails the posted value is null, which makes both form-mode checks return
        // false.
        val model = prefillPage
            .execute(PrefillCheckoutPage.Parameters(restaurantId))
            .successValue()
        mutable(checkoutFormMode).postValue(model)
    }

    // Fire-and-forget: the passed scopes are forwarded as they stand, and the caller does not wait
    // for the result.
    fun validate(vararg scope: ValidationScope) {
        launch {
            executeValidation(*scope)
        }
    }

    // Called by orderModeObserver whenever the order mode changes.
    fun refreshAvailableOrderTime() {
        launch {
            loadOrderTimes()
        }
    }

    // If the times cannot be loaded it returns without posting, so the earlier list and selection
    // stay. The order-mode cast throws if that use case fails.
    suspend fun loadOrderTimes() {
        val orderMode = (getOrderMode.execute() as Result.Success).value

        val timesResult = getAvailableTimes.execute(GetAvailableTimesForOrder.Params(restaurantId = restaurantId))
        if (timesResult !is Result.Success) return
        val times = timesResult.value
        // Times are formatted for display according to the order mode; the raw values are kept for
        // matching.
        val formattedTimes = times.map { orderTimeUiMapper.mapToString(it, orderMode) }
        mutable(availableTimes).postValue(formattedTimes)
        val selectedTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId)).successValue()
        // The stored time is kept only if it is still offered. Otherwise ASAP is chosen if
        // offered, else the selection is cleared. Example: stored "18:30" with times ["ASAP",
        // "18:00"] selects ASAP.
        if (times.contains(selectedTime) && selectedTime != null) {
            selectTime(selectedTime)
        } else {
            if (times.contains("ASAP")) selectTime("ASAP") else selectTime(null)
        }
    }

    // Posts the display text and the selected flag, stores the raw time, then validates the order
    // time.
    suspend fun selectTime(time: String?) {
        val orderMode = (getOrderMode.execute() as Result.Success).value
        val formattedTime = orderTimeUiMapper.mapToString(time, orderMode)
        mutable(selectedOrderTime).postValue(formattedTime)
        mutable(isTimeSelected).postValue(time != null)

        // The time must be stored before validation, because isOrderTimeValid reads it back
        // through getSelectedOrderTime.
        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(restaurantId, time))
        executeValidation(ValidationScope.ORDER_TIME)
    }
    // Fetches the times again instead of using the displayed list, so the index must match the use
    // case's order.
    fun setSelectedTimeIndex(index: Int) {
        launch {
            getAvailableTimes
                .execute(GetAvailableTimesForOrder.Params(restaurantId))
                .successValue()?.getOrNull(index)
                .let {
                    // An index out of range, or a failed fetch, passes null, which clears the
                    // selection.
                    selectTime(it)
                }
        }
    }

    // Returns -1 when the selected text is not in the list; falls back to 0 only when no list has
    // been posted yet.
    fun getSelectedTimeIndex() = availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0

    // After a login or logout the form is prefilled again and fully revalidated. The restaurant,
    // menu and times are not reloaded.
    fun onAuthenticationChanged() {
        launch {
            prefillForms()
            executeValidation()
            mutable(isLoadingInitialData).postValue(false)
            updateBasketItemCount()
        }
    }

    /**
     * Places the order for the current restaurant.
     * @param recurringPaymentPassword the password for the recurring payment method, if one was requested.
     * @param googlePayRequest the Google Pay data that is sent with the Google Pay payment method.
     * @param validateDeliveryArea whether the delivery area is validated before the order is placed.
     * @param forceDuplicateOrder when true, the order is placed without the duplicate order check.
     */
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null,
        validateDeliveryArea: Boolean = true,
        forceDuplicateOrder: Boolean = false
    ) {
        // The loading flag goes up first, so the button stays blocked during the delivery-area
        // check and the placement itself.
        launch {
            mutable(isLoadingPlaceOrder).postValue(true)
            // With validateDeliveryArea false the use case still runs; the flag is simply passed
            // through to it.
            val areaResult = updateDeliveryArea.execute(
                UpdateDeliveryArea.Parameters(
                    restaurantId,
                    validateDeliveryArea
                )
            )
            // The dialog is shown and placement stops only when the mapper returns a model; a null
            // model lets the order go ahead.
            if (areaResult is TResult.Error) {
                deliveryAreaValidationUiMapper.mapFromDomain(
                    DeliveryAreaValidationUiMapper.Models(
                        areaResult.error as UpdateDeliveryArea.DeliveryAreaValidationError,
                        DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_PLACING_ORDER,
                        country,
                        language
                    )
                )?.also {
                    mutable(isLoadingPlaceOrder).postValue(false)
                    showDeliveryAreaValidationDialog.invoke(it)
                    return@launch
                }
            }

            // Converted to the domain model only when Google Pay data was supplied; otherwise null
            // is passed.
            val googlePayDomain = googlePayRequest?.let {
                GooglePayRequestDomainModel(
                    token = it.token,
                    accountVerified = it.accountVerified,
                    cardHolderAuthenticated = it.cardHolderAuthenticated
                )
            }

            // The duplicate check is skipped when the caller forces it or the
            // ConfirmDuplicateOrders flag is off. Example: flag on and force false gives false, so
            // the check runs.
            val skipDuplicatePreventionFlag =
                forceDuplicateOrder || !featureManager.get(ConfirmDuplicateOrders()).value

            val result = placeOrder.execute(
                PlaceOrder.Parameters(
                    restaurantId = restaurantId,
                    recurringPaymentPassword = recurringPaymentPassword,
                    googlePayRequestData = googlePayDomain,
                    forceDuplicateOrder = skipDuplicatePreventionFlag
                )
            )
            // On success the newsletter opt-in cache is cleared, the payment status is posted, and
            // a separate coroutine releases the loading flag after the delay.
            if (result is Result.Success) {
                clearNewsletterOptInCache.execute()
                val paymentStatusModel = paymentStatusUiMapper.mapToUiModel(result.value)
                mutable(paymentStatus).postValue(paymentStatusModel)
                launch { placeOrderFollowUp() }
            } else if (result is Result.Error) {
                // A cause that is not an OrderPlacementError becomes null and falls to the general
                // error branch.
                val error = result.cause as? OrderPlacementError
                when (error) {
                    is OrderPlacementError.RecurringPaymentAuthenticationRequired ->
                        navigateToPasswordFragment(error.paymentMethodId)
                    is OrderPlacementError.GooglePayDataRequired -> initiateGooglePay(error)
                    is OrderPlacementError.DuplicateOrderError -> {
                        trackDuplicateOrderWarning(
                            eventTitle = analyticsTitleManager.dialogView,
                            dialogAction = DialogActionTracking.VIEW
                        )
                        showDuplicateOrderConfirmationDialog.invoke(
                            duplicateOrderConfirmationUiMapper.mapFromDomain(
                                DuplicateOrderConfirmationUiMapper.Parameters(
                                    country,
                                    language,
                                    error.order,
                                    getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()
                                        .orZero(),
                                    googlePayRequest,
                                    recurringPaymentPassword,
                                    validateDeliveryArea
                                )
                            )
                        )
                    }
                    else -> orderPlacementError.invoke(
                        orderPlacementErrorUiMapper.map(error, country, language, isFullForm())
                    )
                }
                // Runs after every error branch, including the ones that navigate or start Google
                // Pay.
                mutable(isLoadingPlaceOrder).postValue(false)
                result.message?.let(TakeawayLog::log)
            }
        }
    }

    // Only the select action is tracked; the order is placed again only if the dialog still holds
    // force parameters.
    fun confirmDuplicateOrder() {
        trackDuplicateOrderWarning(
            eventTitle = analyticsTitleManager.dialogAction,
            dialogAction = DialogActionTracking.SELECT
        )
        val stepIntoPlaceOrder =
            showDuplicateOrderConfirmationDialog.value?.forceDuplicateOrderParameters
        // The three stored values are passed in their component order, and forceDuplicateOrder is
        // set to true so the duplicate check is bypassed.
        stepIntoPlaceOrder?.let { (io, passwordEntry, confirmArea) ->
            placeOrder(
                io,
                passwordEntry,
                confirmArea,
                true,
            )
        }
    }


    // Returns after tracking if no duplicated order is stored. The payment status is posted only
    // when setting the current order succeeds.
    fun viewDuplicatedOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogCancel, DialogActionTracking.CANCEL)

        val order = showDuplicateOrderConfirmationDialog.value?.viewDuplicatedOrderParameters?.order ?: return
        launch {
            val setCurrentOrderResult = setCurrentOrder.execute(SetCurrentOrder.Parameters(restaurantId, order))

            if (setCurrentOrderResult is Result.Success) {
                paymentStatus.mutable().postValue(paymentStatusUiMapper.mapToUiModel(order.paymentStatus))
            }
        }
    }

    // Only tracks the dismissal; nothing else changes.
    fun dismissDuplicatedOrderDialog() = trackDuplicateOrderWarning(analyticsTitleManager.dialogDismiss, DialogActionTracking.DISMISS)

    // The total price is sent as its string form, and the merchant name comes from the error's
    // platformName.
    private fun initiateGooglePay(placeOrder: OrderPlacementError.GooglePayDataRequired) {
        startGooglePayment.mutable().postValue(
            GooglePayUiModel(
                countryInternalCode = placeOrder.countryInternalCode,
                countryIsoCode = placeOrder.countryIsoCode,
            totalPrice = placeOrder.totalPrice.toString(),
                currencyCode = placeOrder.currencyCode,
                merchantName = placeOrder.platformName,
            )
        )
    }

    // @JvmOverloads lets Java callers leave out the callback. The callback runs on the main thread
    // after either use case, whatever its result was.
    @JvmOverloads
    fun updateDeliveryArea(onSuccess: (() -> Unit)? = null) {
        launch {
            // The feature flag picks the newer use case, which keeps the current order
            // (validate = false), over the legacy one.
            if (featureManager.get(RecalculateDeliveryArea()).value) {
                updateDeliveryArea.execute(
                    UpdateDeliveryArea.Parameters(restaurantId, validate = false)
                )
            } else {
                updateDeliveryAreaLegacy.execute()
            }
            withContext(dispatchers.main) {
                onSuccess?.invoke()
            }
        }
    }

    // The logged-out event fires only after the Logout use case has returned.
    fun logout() {
        launch {
            logout.execute(Logout.Parameters())
            onUserLoggedOut.invoke()
        }
    }

    fun openBasket() = navigateToBasket.invoke()

    fun openRestaurantList(restaurantListLocation: RestaurantListLocation) {
        navigateToRestaurantList.invoke(restaurantListLocation)
    }

    // Works because banners is always built as a CheckoutBannerLiveData; any other instance would
    // throw ClassCastException.
    internal fun LiveData<List<CheckoutBanner>>.mutable(): CheckoutBannerLiveData = this as CheckoutBannerLiveData

    // The property's default JVM getter, getPartnerType(), would clash with the function of that
    // name, so the getter is renamed.
    @get:JvmName("partnerTypeForTracking")
    private val partnerType: String get() = getPartnerType() ?: PartnerType.RESTAURANT.type

    // Loading also lasts while the menu has not come.
    private fun MediatorLiveData<Boolean>.checkMenuLoaded() {
        // Can only set the value to true, never to false.
        if (menu.value == null) value = true
    }

    // Kept as a field so onCleared removes the same instance that observeForever added.
    private val orderModeObserver = Observer<OrderMode> { refreshAvailableOrderTime() }

    // The order times depend on the order mode, so they are loaded again whenever it changes.
    private fun observeOrderTimeModeChanges() = orderMode.observeForever(orderModeObserver)

    // observeForever is not tied to a lifecycle, so without this removal the observer would keep
    // reloading times after the view model is cleared.
    override fun onCleared() {
        orderMode.removeObserver(orderModeObserver)
        super.onCleared()
    }

    // Removes every ProductNotAvailable banner and leaves the others in place.
    private fun orderTimeValidAction() =
        banners.mutable().change { list -> list.filterNot { it is CheckoutBanner.ProductNotAvailable } }

    // Adds or updates a ProductNotAvailable banner listing each product and the time it becomes
    // available.
    private fun unavailableProductsAction(unavailableProducts: List<ProductNotAvailableForTimeUiModel>) =
        banners.mutable().update(CheckoutBanner.ProductNotAvailable(unavailableProducts))

    private suspend fun updatePersonalDetailsAction(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateName: Boolean,
        validateEmail: Boolean,
        validatePhoneNumber: Boolean
    ) {
        // The validators take no arguments, so the details are saved first for the checks to see
        // the new input.
        savePersonalDetails.execute(PersonalDetails(FullName(fullName), EmailAddress(emailAddress), PhoneNumber(phoneNumber)))
        executeValidation(
            *listOfNotNull(
                ValidationScope.FULL_NAME.takeIf { validateName },
                ValidationScope.EMAIL_ADDRESS.takeIf { validateEmail },
                ValidationScope.PHONE_NUMBER.takeIf { validatePhoneNumber }
            ).toTypedArray()
        )
    }

    // The three flags come in the order DeliveryAddressFragment passes them: street and house
    // number, postcode, city.
    private suspend fun updateDeliveryAddressAction(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        validateDeliveryAddress: Boolean,
        validateStreetAndHouseNumber: Boolean,
        validateCity: Boolean
    ) {
        // Saved before validation for the same reason: the address validators read the stored
        // address. A null postcode stays null instead of being wrapped.
        saveDeliveryAddress.execute(
            DeliveryAddress(
                userAddressId, StreetAndHouseNumber(streetAndHouseNumber), postcode?.let(::Postcode), City(city),
                accessCode, apartmentName, door, entrance, flatNumber, floor, intercom, stock, companyName
            )
        )
        executeValidation(
            *listOfNotNull(
                ValidationScope.STREET_AND_HOUSE_NUMBER.takeIf { validateDeliveryAddress },
                ValidationScope.POSTCODE.takeIf { validateStreetAndHouseNumber },
                ValidationScope.CITY.takeIf { validateCity }
            ).toTypedArray()
        )
    }

    // The next screen opens while the button stays blocked; it is released after a short delay.
    private suspend fun placeOrderFollowUp() {
        // Runs in its own coroutine, so waiting here does not hold up placeOrder.
        delay(UNBLOCK_CTA_DELAY)
        mutable(isLoadingPlaceOrder).postValue(false)
    }

    // Used by updateFormValidationUi to turn a validation result into its field message.
    private fun CheckoutFormValidation.toErrorMessage() = validationErrorUiMapper.map(this)
}
