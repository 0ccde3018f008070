package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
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
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the checkout overview screen state. configRepository is only passed on to BaseViewModel
 * and is not kept as a property. The second delivery-area use case is written fully qualified
 * because its simple name clashes with the imported core.deliveryarea.UpdateDeliveryArea.
 * savePersonalDetails, saveDeliveryAddress and getOrderFlow are public, so code outside this class
 * can reach them.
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

    // These holders are created as MutableLiveData but typed as LiveData, so observers cannot set
    // them. Code in this class has to write through the mutable type.
    private val isTimeSelected: LiveData<Boolean> = MutableLiveData()

    val isAnyProductUnavailable: LiveData<Boolean> = MutableLiveData()
    val emailAddressValidation: LiveData<String> = MutableLiveData()
    val fullNameValidation: LiveData<String> = MutableLiveData()
    val phoneNumberValidation: LiveData<String> = MutableLiveData()
    val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData()
    val postcodeValidation: LiveData<String> = MutableLiveData()
    val cityValidation: LiveData<String> = MutableLiveData()
    val currentValidEmail: LiveData<String> = MutableLiveData()

    // Request failures are kept as a one-shot event, separate from the initializationError state
    // below.
    private val requestError = SingleLiveEvent<RequestError>()

    private val restaurant: LiveData<Restaurant> = MutableLiveData()
    private val menu: LiveData<Menu> = MutableLiveData()
    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData()

    private val selectedOrderTime: LiveData<String> = MutableLiveData()

    val availableTimes: LiveData<List<String>> = MutableLiveData()

    val ctaButtonState: LiveData<ButtonStateUiModel> = MutableLiveData()
    // Unlike the other holders, banners uses its own LiveData type.
    val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()
    val showDineInSection: LiveData<Boolean> = MutableLiveData()
    private val orderMode: LiveData<OrderMode> = MutableLiveData()
    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> =
        MutableLiveData<RestaurantAddressUiModel>()

    val formCard: LiveData<FormCardUiModel> = MutableLiveData<FormCardUiModel>()
    private val basketItemCount: LiveData<Int> = MutableLiveData()
    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    // SingleLiveEvent, unlike the MutableLiveData holders, carries actions such as dialogs,
    // payment starts and navigation rather than screen state.
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent()

    val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent()

    val paymentStatus: LiveData<PaymentStatusUiModel> = SingleLiveEvent()

    // Derived from isTimeSelected and isAnyProductUnavailable through hasTimeError. isTimeSelected
    // is private, so only this class drives that input.
    val timeSelectionError: LiveData<Boolean> =
        combineWith(isTimeSelected, isAnyProductUnavailable, ::hasTimeError)

    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()
    private val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()

    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()
    private val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()
    private val navigateToBasket: LiveData<Unit> = SingleLiveEvent()
    private val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()

    // Starts true, so Google Pay counts as available until this class sets the flag to false.
    private var googlePayEnabled = true

    // A kotlinx Mutex is not reentrant: a coroutine that already holds it and calls lock again
    // suspends forever, so a locked block must not call another path that takes this lock.
    private val mutex = Mutex()
    // A var, so a whole new CheckoutValidationState replaces the old one rather than a shared one
    // being changed. It is internal, so any code in this module can read or swap it.
    internal var validationState = CheckoutValidationState()

    // Resolved once, blocking, on first access.
    private val orderFlow: OrderFlow by lazy {
        // lazy is synchronized by default, so only the first caller runs getOrderFlow; any other
        // thread reading it meanwhile waits. The result is kept for the ViewModel's lifetime, so a
        // later change to the order flow is not seen here.
        runBlocking { getOrderFlow() }
    }
}
