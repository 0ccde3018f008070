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

class CheckoutOverviewViewModel internal constructor(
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
    private val savePersonalDetails: SavePersonalDetails,
    private val saveDeliveryAddress: SaveDeliveryAddress,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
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
    private val updateDeliveryAreaLegacy: UpdateDeliveryAreaLegacy,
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
) : BaseViewModel() {
    companion object {
        /**
         * 2000L is two seconds when read as milliseconds.
         */
        const val UNBLOCK_CTA_DELAY = 2000L
    }

    // Must be assigned before its first read, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var restaurantId: String

    // A null or empty order time both count as no time selected.
    private val isTimeSelected: LiveData<Boolean> = getSelectedOrderTime.onOrderTimeChanged.map { orderTime ->
        !orderTime.isNullOrEmpty()
    }

    // flatMapLatest drops the previous unavailable products lookup each time the order mode emits,
    // so only the latest mode's result reaches the banners.
    internal val isAnyProductUnavailable: LiveData<Boolean> =
        getOrderMode.orderMode.flatMapLatest { orderMode ->
            getUnavailableProductsForBasket()
        }.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Each validation message is recomputed whenever its field's current value changes, not only
    // when the form is submitted.
    private val emailAddressValidation: LiveData<String> = savePersonalDetails.currentEmail.map {
        validationErrorUiMapper(VALIDATION_EMAIL, isValidEmailAddress(it))
    }

    private val fullNameValidation: LiveData<String> = savePersonalDetails.currentName.map {
        validationErrorUiMapper(VALIDATION_FULL_NAME, isValidFullName(it))
    }

    private val phoneNumberValidation: LiveData<String> =
        savePersonalDetails.currentPhoneNumber.map {
            validationErrorUiMapper(VALIDATION_PHONE_NUMBER, isValidPhoneNumber(it))
        }

    private val streetAndHouseNumberValidation: LiveData<String> =
        saveDeliveryAddress.currentStreetAndHouseNumber.map {
            validationErrorUiMapper(VALIDATION_STREET, isValidStreetAndHouseNumber(it))
        }

    private val postcodeValidation: LiveData<String> =
        saveDeliveryAddress.currentPostcode.map {
            validationErrorUiMapper(VALIDATION_POSTCODE, isValidPostcode(it))
        }

    private val cityValidation: LiveData<String> =
        saveDeliveryAddress.currentCity.map {
            validationErrorUiMapper(VALIDATION_CITY, isValidCity(it))
        }

    private val currentValidEmail: LiveData<String> = savePersonalDetails.currentValidEmail

    // One error stream feeds the CTA state, the initialization error, the order placement error
    // and the time selection error. Each derived value filters for the error types it handles.
    private val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    private val restaurant: LiveData<Restaurant> =
        restaurantRepository.getRestaurant().asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    private val menu: LiveData<Menu> =
        menuRepository.getMenuForRestaurant().asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    // Starts as true so loading shows before either the menu or the restaurant flow has emitted.
    private val isLoadingInitialData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(menu) {
            checkMenuLoaded()
        }
        addSource(restaurant) {
            // Loading is true exactly while no restaurant is held, so a null restaurant emission
            // switches loading back on.
            val isLoading = restaurant.value == null
            value = isLoading
            checkMenuLoaded()
        }
    }

    private val selectedOrderTime: LiveData<String> = getSelectedOrderTime.onOrderTimeChanged

    // Times are only fetched when the restaurant is both available and open now. Otherwise the
    // list is empty, so no time can be offered.
    private val availableTimes: LiveData<List<String>> = restaurant.map { restaurant ->
        if (restaurant.isAvailable && restaurant.isOpenNow) {
            getAvailableTimes()
        } else {
            emptyList()
        }
    }

    // validationState is lateinit and read inside this lambda, so it must be assigned before
    // restaurant, order mode, requestError or isTimeSelected emit while this is observed, or the
    // read throws. googlePayEnabled and the validation fields are read at emission time and are
    // not sources, so changing them alone does not recompute the button state.
    private val ctaButtonState: LiveData<ButtonStateUiModel> =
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

    // Banners built from the basket and the restaurant come first. The unavailable items banners
    // are then applied on top of that list, so both stages rerun when any of the three sources
    // changes.
    private val banners: LiveData<List<CheckoutBanner>> =
        getBasket().combineWith(restaurant) { basket, restaurant ->
            createBanners(
                basket,
                restaurant
            )
        }
            .combineWith(isAnyProductUnavailable) { banners, isAnyProductUnavailable ->
                addUnavailableItemsBanners(
                    isUnavailableItemsInTheBasket = isAnyProductUnavailable,
                    existingBanners = banners
                )
            }

    // The dine-in section shows only for the ORDER_AND_PAY flow.
    private val showDineInSection: LiveData<Boolean> =
        getOrderFlow().map { flow ->
            flow == OrderFlow.ORDER_AND_PAY
        }.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    private val orderMode: LiveData<OrderMode> =
        getOrderMode.orderMode.asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    private val checkoutFormMode: LiveData<CheckoutFormMode> =
        getCheckoutFormDescription()
            .asLiveData(dispatchers.io + viewModelScope.coroutineContext)

    private val restaurantAddressCard: LiveData<RestaurantAddressUiModel> =
        restaurant.mapIfNotNull { restaurant ->
            RestaurantAddressUiModel(
                street = restaurant.street,
                avatar = restaurant.getRestaurantAvatar.avatarHref,
                city = restaurant.city,
                phone = restaurant.phone
            )
        }

    // Feature options are read each time the form mode or the valid email emits, so an option
    // change alone does not refresh the card.
    private val formCard =
        checkoutFormMode.combineWith(
            currentValidEmail
        ) { formMode, email ->
            FormCardUiModel(formMode, email, options = featureManager.options())
        }

    private val basketItemCount: LiveData<Int> =
        getBasket().map { basket ->
            basket.count()
        }

    // The description is set only for codes flagged as a known error message. Any other error, or
    // a missing code, yields a null description.
    private val initializationError: LiveData<EmptyStateUiModel> =
        requestError.map { error ->
            EmptyStateUiModel(
                description = if (error.code?.isKnownErrorMessage == true) {
                    error.code?.stringRes
                } else {
                    null
                }
            )
        }

    // Errors of any type other than PLACE_ORDER map to null, so this value clears instead of
    // repeating an unrelated error.
    private val orderPlacementError: LiveData<OrderPlacementErrorUiModel?> =
        requestError.map { requestError ->
            requestError.takeIf { it.type == RequestErrorType.PLACE_ORDER }
                ?.let { orderPlacementErrorUiMapper(it) }
        }

    // switchMap restarts the whole chain when the form mode changes. Inside it, collectLatest
    // cancels the previous payment composition collection whenever the recurring status emits
    // again.
    private val startGooglePayment: LiveData<GooglePayUiModel?> =
        checkoutFormMode.switchMap { formMode ->
            liveData<GooglePayUiModel?> {
                getRecurringPaymentStatus()
                    .collectLatest { recurring ->
                        getPaymentComposition(
                            recurring == RecurringPayment.REQUIRED
                        ).flatMapLatest { googlePaymentConfiguration ->
                            isMinimumOrderValueReached().transform { minimumValueReached ->
                                if (formMode is CheckoutFormMode.Filled && minimumValueReached) {
                                    emit(
                                        DefaultGooglePayConfig(
                                            googlePaymentConfiguration
                                        )
                                    )
                                } else {
                                    emit(
                                        null
                                    )
                                }
                            }
                        }.collectLatest {
                            emit(it)
                        }
                    }
            }
        }

    // The payment status mapping is rebuilt for each order mode and then follows every minimum
    // order value emission for that mode.
    private val paymentStatus: LiveData<PaymentStatusUiModel?> =
        orderMode.switchMap { orderMode ->
            isMinimumOrderValueReached.invoke().map { minimumOrderValue ->
                paymentStatusUiMapper(
                    orderMode,
                    minimumOrderValue,
                    analyticsPaymentMethodMapper
                )
            }.asLiveData(dispatchers.io + viewModelScope.coroutineContext)
        }

    // True only for TIME_SHIFT errors whose restaurant slot order mode matches the current order
    // mode. restaurant.value is read, not observed, so a restaurant update alone does not
    // recompute this.
    private val timeSelectionError: LiveData<Boolean> =
        orderMode.switchMap { orderMode ->
            requestError.map { requestError ->
                requestError.type == RequestErrorType.TIME_SHIFT &&
                    restaurant.value?.selectedSlotOrderMode == orderMode.getSelectedSlotValue()
            }
        }

    // These one-shot events use SingleLiveEvent so a dialog or navigation is delivered once and
    // not replayed to a new observer, for example after a configuration change.
    private val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()

    private val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()

    private val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()

    private val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()

    private val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()

    private val navigateToBasket: LiveData<Unit> = SingleLiveEvent()

    private val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()

    private var googlePayEnabled = false
    private val mutex = Mutex()
    private lateinit var validationState: CheckoutValidationState

    // getOrderFlow is invoked once, on first access, and the same flow is reused afterwards. This
    // is separate from the call that backs showDineInSection.
    private val orderFlow by lazy { getOrderFlow() }

}
