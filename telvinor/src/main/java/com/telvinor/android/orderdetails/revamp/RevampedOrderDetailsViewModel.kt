/*
 * Runs an order-details screen. setArguments supplies the order number and referral screen, then
 * init looks up the create-account experiment, loads the order, menu, restaurant and loyalty
 * banner, and posts first a loading model and then a full model to uiState. The UI model carries
 * callbacks (retry, reorder, share, map, receipt, loyalty banner) that lead back into the private
 * handlers here. Those handlers record analytics and post to the LiveData outputs. Fields filled
 * during loading (restaurantId, partnerType and the analytics values) are read later by the
 * tracking and close handlers, so events fired before loading finishes carry the defaults. Reorder
 * runs a chain of checks: stored reorder data, then the optional age restriction, then restaurant
 * open status, then continueReorder.
 */
package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.orderdetails.revamp.trackConfirmation as trackConfirmationEvent
import com.telvinor.android.orderdetails.revamp.trackTransaction as trackTransactionEvent
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsOrderDetailsType
import com.telvinor.android.analytics.AnalyticsOrderType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogButtonTextTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.dinein.GetDineInMaxDistance
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.format
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetCurrentOrder
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetReorderData
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All dependencies are constructor-injected. configRepository and dispatchers go only to
 * BaseViewModel; the rest are the use cases and mappers the handlers below call.
 */
@Suppress("TooManyFunctions", "LongParameterList")
open class RevampedOrderDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val getCurrentOrder: GetCurrentOrder,
    private val getOrderDetails: GetOrderDetails,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val getReorderData: GetReorderData,
    private val setReorderData: SetReorderData,
    private val clearReorderData: ClearReorderData,
    internal val locationProvider: UserLocationProvider,
    private val getDineInMaxDistance: GetDineInMaxDistance,
    internal val getMenuAndRestaurant: GetMenuAndRestaurant,
    internal val getBasket: GetBasket,
    internal val getSelectedLocation: GetSelectedLocation,
    internal val getPaymentComposition: GetPaymentComposition,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val getAgeRestrictionsForOrder: GetAgeRestrictionsForOrder,
    internal val getAgeRestrictionsForBasket: GetAgeRestrictionsForBasket,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    internal val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    internal val analyticsCoordinatesMapper: AnalyticsCoordinatesMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val getPersonalDetails: GetPersonalDetails,
    private val createAccountDialogAbTest: CreateAccountDialogAbTest,
    internal val getSelectedOrderTime: GetSelectedOrderTime,
    private val getRestaurantAvailableOrderModes: GetRestaurantAvailableOrderModes,
    private val restaurantClosedUiMapper: RestaurantClosedUiMapper,
    internal val setOrderMode: SetOrderMode,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    // Has no value until fetchData posts the loading model. It is the only state output; the other
    // fields are event streams. trackHasSeenLoyaltyBanner reads its current value back.
    val uiState: LiveData<OrderDetailsUiModel> = MutableLiveData()
    // The outputs are exposed as read-only LiveData and written from inside the class through
    // mutable(). Some writes use postValue from launched coroutines, and others set value directly
    // inside viewModelScope.
    val shareFoodTracker: LiveData<ShareFoodTrackerUiModel> = SingleLiveEvent()
    val openOrderNumber: LiveData<String> = SingleLiveEvent()
    val openMap: LiveData<String> = SingleLiveEvent()
    val reorder: LiveData<RevampedReorderUiModel> = SingleLiveEvent()
    val openReceipt: LiveData<Unit> = SingleLiveEvent()
    val openLoyaltyShop: LiveData<Unit> = SingleLiveEvent()
    val openLoyaltyBottomSheet: LiveData<Unit> = SingleLiveEvent()
    val close: LiveData<Unit> = SingleLiveEvent()
    val navigateUp: LiveData<Unit> = SingleLiveEvent()
    val checkAskForReview: LiveData<Unit> = SingleLiveEvent()
    val showCreateAccountDialog: LiveData<PersonalDetails> = SingleLiveEvent()

    // Filled asynchronously by initializeCreateAccountABTest while fetchData runs in its own
    // coroutine. If fetchData reaches the checkout branch first, this may still be null, which
    // counts as not eligible, so the review prompt is sent instead of the dialog.
    var createAccountDialog: ExperimentResult? = null
    // Both lateinit fields must be set through setArguments before init, close, navigateUp or
    // trackScreenName. Reading them earlier throws UninitializedPropertyAccessException.
    private lateinit var referralScreen: OrderDetailsReferralScreen
    internal lateinit var orderNumber: String
    private var isReorder = false
    private var isRecurringPayment = false
    var partnerType: PartnerType? = null
    // Stays null until order details load successfully, so closing before that, or after a failed
    // load, skips clearCompletedOrderData.
    private var restaurantId: String? = null
    // These three are defaults until initAnalyticsVariables runs. Receipt, map and reorder clicks
    // tracked earlier send PAST and empty strings.
    private var analyticsOrderType: AnalyticsOrderType = AnalyticsOrderType.PAST
    internal var analyticsDeliveryType: String = ""
    private var analyticsTransactionId: String = ""

    // Only stores values; nothing loads until init is called. isReorder is passed on to the
    // transaction event, and isRecurringPayment is only stored here.
    fun setArguments(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        isReorder: Boolean = false,
        isRecurringPayment: Boolean = false
    ) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.isReorder = isReorder
        this.isRecurringPayment = isRecurringPayment
    }

    // Each of the three steps wraps its work in launch, so the A/B lookup, the data fetch and the
    // address tracking proceed independently rather than one after another.
    open fun init() {
        initializeCreateAccountABTest()
        fetchData()
        trackSavedAddresses()
    }

    private fun initializeCreateAccountABTest() {
        launch { createAccountDialog = createAccountDialogAbTest.execute() }
    }

    // Posts a loading model, then either an empty non-loading model on failure or the full model.
    // For checkout arrivals it then picks between the review prompt and the create-account dialog.
    private fun fetchData() {
        launch {
            uiState.mutable().postValue(getOrderDetailsUiModel(isLoading = true))

            // A failed order lookup posts the default model (not loading, no order) and stops.
            // restaurantId, the analytics fields and tracking are all left untouched.
            val orderDetails = getOrderDetails.execute(
                GetOrderDetails.Parameters(orderNumber, referralScreen)
            ).successValue() ?: run {
                uiState.mutable().postValue(getOrderDetailsUiModel())
                return@launch
            }
            restaurantId = orderDetails.restaurantId
            initAnalyticsVariables(orderDetails)
            // Runs before the menu request. It also overwrites the stored reorder data with this
            // order's products as a side effect.
            val isReorderAvailable = isReorderAvailable(products = orderDetails.products)
            // A failed menu request does not stop the flow. menuAndRestaurant becomes null,
            // confirmation and transaction tracking are skipped, and the model is built without
            // restaurant or plastic bag.
            val menuAndRestaurant = getMenuAndRestaurant.execute(
                MenuParameters(
                    orderDetails.restaurantId,
                    language
                )
            ).successValue()
            // partnerType is set only here, so the later tracking handlers report null partner
            // type when the restaurant could not be loaded.
            menuAndRestaurant?.restaurant?.let { restaurant ->
                partnerType = restaurant.partnerType
                trackConfirmation(
                    referralScreen,
                    restaurant.id,
                    partnerType
                )
                // hasPlasticBag is true whenever the menu has any non-null plasticBag entry.
                trackTransaction(
                    referralScreen,
                    orderDetails,
                    restaurant,
                    isReorder,
                    hasPlasticBag = menuAndRestaurant.menu.plasticBag != null
                )
            }
            // A failed banner request gives null, and the model is built without a banner.
            val loyaltyBanner = getLoyaltyBannerContent.execute().getSuccessValueOrNull()
            uiState.mutable().postValue(
                getOrderDetailsUiModel(
                    isLoading = false,
                    orderDetails = orderDetails,
                    menuAndRestaurant = menuAndRestaurant,
                    isReorderAvailable = isReorderAvailable,
                    loyaltyBanner = loyaltyBanner
                )
            )
            // Only checkout arrivals get a follow-up. Logged-in users and anyone not in VARIANT_1
            // get the review prompt. Otherwise the personal details feed the create-account
            // dialog, and if those fail neither event is posted.
            if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                // A failed login lookup is treated as logged out.
                val isUserLoggedIn: Boolean = isLoggedIn.execute().successValue() ?: false
                val isEligibleForDialog =
                    createAccountDialog?.variation?.value == Variation.VARIANT_1.value
                if (isUserLoggedIn || !isEligibleForDialog) {
                    checkAskForReview.mutable().postValue(Unit)
                } else {
                    getPersonalDetails.execute().successValue()?.apply {
                        showCreateAccountDialog.mutable().postValue(this)
                    }
                }
            }
        }
    }

    // ACTIVE or PAST comes from isActiveOrder. The delivery type is the mapper's string for the
    // order mode, and the order number doubles as the transaction id.
    private fun initAnalyticsVariables(orderDetails: OrderDetails) {
        analyticsOrderType =
            if (orderDetails.isActiveOrder) AnalyticsOrderType.ACTIVE else AnalyticsOrderType.PAST
        analyticsDeliveryType = analyticsDeliveryTypeMapper.map(orderDetails.orderMode)
        analyticsTransactionId = orderDetails.orderNumber
    }

    // Availability means only that reorder data is already stored. When it is, it is rewritten
    // with these products run through format() and the result is true. When nothing is stored, the
    // result is false and nothing is written.
    private suspend fun isReorderAvailable(products: List<OrderDetailsProduct>): Boolean {
        getReorderData.execute().successValue()?.let {
            setReorderData.execute(it.copy(products = products.format()))
            return true
        } ?: run { return false }
    }

    // With all defaults this yields a non-loading model with no order, which is what the failure
    // path posts. The lambdas wire each UI action back to a handler in this class.
    private fun getOrderDetailsUiModel(
        isLoading: Boolean = false,
        orderDetails: OrderDetails? = null,
        menuAndRestaurant: MenuResponse? = null,
        isReorderAvailable: Boolean? = null,
        loyaltyBanner: LoyaltyBannerDomainModel? = null
    ) = orderDetailsUiMapper.mapToUiModel(
        referralScreen = referralScreen,
        orderDetails = orderDetails,
        restaurant = menuAndRestaurant?.restaurant,
        plasticBag = menuAndRestaurant?.menu?.plasticBag,
        isLoading = isLoading,
        isReorderAvailable = isReorderAvailable,
        loyaltyBannerDomain = loyaltyBanner,
        country = country,
        language = language,
        retry = { retry() },
        reorder = { reorder() },
        openOrderNumber = { openOrderNumber(it) },
        shareOrder = { shareOrder(it) },
        openDetailedReceipt = { openDetailedReceipt() },
        openMap = { openMap(it) },
        onClickLoyaltyBanner = { onClickLoyaltyBanner(it) },
        onLoyaltyBannerShown = { trackHasSeenLoyaltyBanner() }
    )

    // fetchData starts its own coroutine, so the outer launch only kicks it off. A retry repeats
    // the whole sequence, starting again from the loading model.
    private fun retry() {
        launch { fetchData() }
    }

    // Assigns value rather than posting it; this works because viewModelScope runs on the main
    // dispatcher.
    private fun openOrderNumber(orderNumber: String) {
        viewModelScope.launch { openOrderNumber.mutable().value = orderNumber }
    }

    private fun shareOrder(model: ShareFoodTrackerUiModel) {
        viewModelScope.launch { shareFoodTracker.mutable().value = model }
    }

    // Public entry for the reorder chain. The click is tracked only when both flags keep their
    // defaults, so the re-entries from onAgeConsentConfirmed and
    // processReorderWithoutAvailableProducts do not track it again.
    fun reorder(checkProducts: Boolean = true, verifyAge: Boolean = true) {
        if (checkProducts && verifyAge) trackHasClickedReorder()
        launch {
            // Missing reorder data posts the general error dialog. Otherwise age is checked first
            // (unless skipped), then open status, and each check posts its own model when it stops
            // the chain.
            getReorderData.execute().successValue()?.let { reorderData ->
                if (verifyAge && !checkAgeVerification(reorderData)) return@launch
                if (!checkRestaurantOpenStatus(reorderData)) return@launch
                continueReorder(reorderData)
            } ?: run {
                postReorderGeneralError()
            }
        }
    }

    // The mapper returns null when the reorder can go ahead, and then the result is true.
    // Otherwise the closed model is posted with a callback that resumes continueReorder using the
    // order mode the user picks. If the order-mode lookup fails, the mapper receives null.
    private suspend fun checkRestaurantOpenStatus(reorderData: ReorderData): Boolean {
        val restaurantId = reorderData.restaurantId
        val restaurantName = reorderData.restaurantName
        val orderMode = reorderData.orderMode
        val availableOrderModesResult =
            getRestaurantAvailableOrderModes.execute(
                GetRestaurantAvailableOrderModes.Parameters(restaurantId)
            )
        val restaurantClosedUiModel = restaurantClosedUiMapper.mapToUiModel(
            orderMode = orderMode,
            availableOrderModes = availableOrderModesResult.getSuccessValueOrNull(),
            restaurantName = restaurantName,
            actionCallback = { newOrderMode -> continueReorder(reorderData, newOrderMode) }
        ) ?: return true
        reorder.mutable().postValue(restaurantClosedUiModel)
        return false
    }

    // newOrderMode is null on the direct path and set when resumed from the restaurant-closed
    // dialog. The work itself runs in continueReorderSuspending.
    internal fun continueReorder(reorderData: ReorderData, newOrderMode: OrderMode? = null) {
        launch { continueReorderSuspending(reorderData, newOrderMode) }
    }

    // Checks only run when the flag lookup succeeds with true. The strictest restriction wins: for
    // products limited to 16 and 18, the consent dialog is built for 18 and that product's id. An
    // empty list or a failed lookup gives null, and the reorder continues.
    private suspend fun checkAgeVerification(reorderData: ReorderData): Boolean {
        if (isAgeVerificationEnabled.execute().successValue() == true) {
            getAgeRestrictionsForOrder
                .execute(GetAgeRestrictionsForOrder.Parameters(reorderData.orderId))
                .successValue()
                ?.maxByOrNull { it.age }
                ?.let {
                    val ageVerificationDetailsUiModel =
                        AgeVerificationDetailsUiModel(reorderData.restaurantId, it.productId)
                    val consentRequiredUiModel = consentRequiredUiMapper.mapToUiModel(
                        it.age,
                        ageVerificationDetailsUiModel
                    )
                    reorder.mutable().postValue(RevampedReorderUiModel.ConsentRequired(consentRequiredUiModel))
                    return false
                }
        }
        return true
    }

    // All four texts come from TextProviderImpl by three-part keys.
    private fun postReorderGeneralError() {
        reorder.mutable().postValue(
            RevampedReorderUiModel.GeneralError(
                errorTitle = TextProviderImpl.get(
                    "order_details",
                    "details",
                    "button_reorder"
                ),
                errorMessage = TextProviderImpl.get(
                    "menu",
                    "deeplink_viapusherror",
                    "deeplink_viapusherrorbody"
                ),
                positiveButtonLabel = TextProviderImpl.get(
                    "takeaway",
                    "dialog",
                    "confirm_dialog"
                ),
                negativeButtonLabel = TextProviderImpl.get(
                    "takeaway",
                    "dialog",
                    "cancel_dialog"
                )
            )
        )
    }

    // distanceTo gives metres. With a maximum of 150, a user 120 m away is inside, and exactly 150
    // m also counts. If the maximum cannot be loaded, the result is false.
    internal suspend fun isUserWithinRestaurantLocation(
        restaurantLocation: Location,
        userLocation: Location
    ): Boolean {
        val distanceInMeter = restaurantLocation.distanceTo(userLocation)
        val maxDistance = getDineInMaxDistance.execute().successValue() ?: return false
        return distanceInMeter <= maxDistance
    }

    // The click is tracked before the event is posted, using whatever analytics values are set at
    // that moment.
    private fun openDetailedReceipt() {
        trackingManager.trackHasClickedViewReceipt(
            analyticsEventTitle = analyticsTitleManager.hasClickedViewReceipt,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId,
            partnerType = partnerType?.type
        )
        openReceipt.mutable().postValue(Unit)
    }

    private fun openMap(destination: String) {
        trackingManager.trackHasClickedOpenMaps(
            analyticsEventTitle = analyticsTitleManager.hasClickedOpenMaps,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId,
            partnerType = partnerType?.type
        )
        // As in openOrderNumber, the value is set on the main dispatcher instead of posted.
        viewModelScope.launch {
            openMap.mutable().value = destination
        }
    }

    // hasModal selects the destination: true opens the loyalty bottom sheet, false opens the
    // loyalty shop. The click is tracked first with the matching following page.
    private fun onClickLoyaltyBanner(hasModal: Boolean) {
        trackHasClickedLoyaltyBanner(hasModal)
        if (hasModal) {
            openLoyaltyBottomSheet.mutable().postValue(Unit)
        } else {
            openLoyaltyShop.mutable().postValue(Unit)
        }
    }

    // Skips the age check and, since verifyAge is false, also skips click tracking. Open status is
    // still checked.
    fun onAgeConsentConfirmed() = reorder(verifyAge = false)

    // Skips click tracking only; the age and open-status checks still run.
    fun processReorderWithoutAvailableProducts() = reorder(checkProducts = false)

    // Clearing runs in a launched coroutine, so the close event can be posted before the clearing
    // finishes.
    fun close() {
        onCloseScreen()
        close.mutable().postValue(Unit)
    }

    fun navigateUp() {
        onCloseScreen()
        navigateUp.mutable().postValue(Unit)
    }

    // Clears the current order and reorder data every time. Completed-order data is cleared only
    // for checkout arrivals whose restaurantId was loaded.
    private fun onCloseScreen() {
        launch {
            clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
            clearReorderData.execute()
            restaurantId?.let {
                if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                    clearCompletedOrderData
                        .execute(
                            ClearCompletedOrderData.Parameters(
                                restaurantId = it
                            )
                        )
                }
            }
        }
    }

    // Checkout maps to the confirmation screen name, and order history or notification map to
    // order detail. Any other referral screen records nothing.
    fun trackScreenName() {
        viewModelScope.launch {
            when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT ->
                    trackingManager
                        .trackScreenName(analyticsScreenNameManager.confirmation)

                OrderDetailsReferralScreen.ORDER_HISTORY,
                OrderDetailsReferralScreen.NOTIFICATION ->
                    trackingManager
                        .trackScreenName(analyticsScreenNameManager.orderDetail)
                else ->
                    Unit
            }
        }
    }

    // Returns the launched Job, which fetchData does not keep.
    private fun trackConfirmation(
        referralScreen: OrderDetailsReferralScreen,
        restaurantId: String,
        partnerType: PartnerType?
    ): Job = launch {
        trackConfirmationEvent(referralScreen, restaurantId, partnerType)
    }

    // Hands off to the imported transaction event in its own coroutine, so the tracking does not
    // hold up posting the UI model.
    @Suppress("LongParameterList")
    private fun trackTransaction(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails,
        restaurant: Restaurant,
        isReorder: Boolean,
        hasPlasticBag: Boolean
    ) {
        launch {
            trackTransactionEvent(
                referralScreen,
                orderDetails,
                hasPlasticBag,
                restaurant,
                isReorder
            )
        }
    }

    // Records the address count only for logged-in users arriving from checkout. A failed address
    // request records nothing, and a success with no value records 0.
    private fun trackSavedAddresses() {
        launch {
            val isUserLoggedIn: Boolean = isLoggedIn.execute().successValue() ?: false
            if (isUserLoggedIn) {
                if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) {
                    return@launch
                }
                val result = getUserAddresses.execute()
                if (result is Result.Success) {
                    val numberOfAddresses = result.successValue()?.size ?: 0
                    trackingManager.setNumberOfSavedAddresses(
                        numberOfSavedAddresses =
                        numberOfAddresses.toString()
                    )
                }
            }
        }
    }

    // Unlike the receipt and map events, this one sends no transaction id.
    private fun trackHasClickedReorder() {
        trackingManager.trackHasClickedReorder(
            analyticsEventTitle = analyticsTitleManager.hasClickedReorder,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            partnerType = partnerType?.type
        )
    }

    // A view event carries no action or button text; both take trackDialog's null defaults.
    fun trackDialogView(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogType: DialogTypeTracking?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogType = dialogType
    )

    // Select and cancel forward identical fields; only the event title supplied by the caller
    // tells them apart.
    fun trackDialogSelect(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = dialogAction,
        dialogType = dialogType,
        dialogButtonText = dialogButtonText
    )

    fun trackDialogCancel(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) = trackDialog(
        analyticsEventTitle = analyticsEventTitle,
        componentName = componentName,
        componentType = componentType,
        dialogAction = dialogAction,
        dialogType = dialogType,
        dialogButtonText = dialogButtonText
    )

    // The single path through which all three dialog events reach the tracking manager.
    private fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking? = null,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking? = null,
    ) {
        trackingManager.trackDialog(
            eventTitle = analyticsEventTitle,
            componentName = componentName,
            componentType = componentType,
            dialogAction = dialogAction,
            dialogType = dialogType,
            dialogButtonText = dialogButtonText
        )
    }

    // Returns early only when the current items are known and contain no loyalty banner. A null
    // uiState or null items fails the == true test, so the event is tracked.
    private fun trackHasSeenLoyaltyBanner() {
        if (uiState.value?.items?.none { it is ListItemUiModel.LoyaltyBannerUiModel } == true) return
        trackingManager.trackHasSeenBanner(
            analyticsEventTitle = analyticsTitleManager.hasSeenBanner,
            referralScreen = when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
                else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
            },
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER
        )
    }

    // The referral screen is CONFIRMATION for checkout and ORDER_DETAILS for every other value, as
    // in the seen-banner event.
    private fun trackHasClickedLoyaltyBanner(hasModal: Boolean) {
        trackingManager.trackHasClickedBanner(
            analyticsEventTitle = analyticsTitleManager.hasClickedBanner,
            referralScreen = when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
                else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
            },
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER,
            followingPage = if (hasModal) {
                AnalyticsCampaignBanner.FollowingPage.BOTTOM_SHEET
            } else {
                AnalyticsCampaignBanner.FollowingPage.LOYALTY_SHOP
            }
        )
    }
}
