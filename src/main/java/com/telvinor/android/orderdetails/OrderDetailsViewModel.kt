/*
 * Builds the view state for an order details screen, with each piece of the screen published
 * through its own LiveData. init first fills whatever the navigation arguments already supply. It
 * then starts a coroutine that makes sure the country config is loaded. If any argument is
 * missing, that coroutine fetches the full order from the repository; otherwise it fetches only
 * tipping information. Values from the server response are written only into LiveData still
 * holding null, so argument values take precedence. reorder later reads the reOrderInfo field set
 * during init or refresh, and for dine-in orders uses the device location to choose between
 * dine-in and pickup.
 */
package com.telvinor.android.orderdetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields are exposed as read-only LiveData but created as MutableLiveData, so the view model
 * writes them through mutable(); code that swaps them for another LiveData type would break those
 * writes.
 */
class OrderDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val getTippingAvailability: GetTippingAvailability,
    private val dispatchers: CoroutineContextProvider,
    private val getSubTotal: GetSubTotal,
    private val locationProvider: UserLocationProvider
) : BaseViewModel(configRepository, dispatchers) {

    internal val emptyState: LiveData<OrderDetailsEmptyState> = MutableLiveData()
    internal val foodTrackerWebViewUrl: LiveData<String> = MutableLiveData()
    internal val foodTrackerSharableData: LiveData<FoodTrackerSharableData> = MutableLiveData()
    internal val restaurantDetails: LiveData<RestaurantDetails> = MutableLiveData()
    internal val orderContentDetails: LiveData<OrderContentDetails> = MutableLiveData()
    internal val orderNumber: LiveData<String> = MutableLiveData()
    internal val brandLogoUrl: LiveData<String> = MutableLiveData()
    internal val reorderData: LiveData<ReorderData> = MutableLiveData()
    internal val tippingData: LiveData<TippingData> = MutableLiveData()
    internal val customerSupportData: LiveData<CustomerSupportData> = MutableLiveData()
    /**
     * Posted from a background-capable path with postValue, unlike most fields, which are set
     * synchronously with value.
     */
    internal val tippingAvailability: LiveData<GetTippingAvailability.TippingAvailability> = MutableLiveData()
    /**
     * Receives the final reorder choice for every order mode, not only dine-in; the view observes
     * this one field to start a reorder.
     */
    internal val reOrderDineInOrder: LiveData<ReorderData> = MutableLiveData()

    /**
     * Backing copy of the last reorder data, kept as a plain field so reorder can read it without
     * going through LiveData.
     */
    internal var reOrderInfo: ReorderData? = null

    /**
     * Can run more than once, since the retry action of the error state calls it again with the
     * same arguments.
     */
    fun init(args: OrderDetailsArguments) {

        // Clears any previous error so that a retry hides the error view before the new request
        // finishes.
        emptyState.mutable().value = null

        if (args.showHeaderLogo) {
            brandLogoUrl.mutable().value = country.logoUrl
        }

        if (args.foodTrackerEnabled) {
            showFoodTrackerData(
                args.foodTrackerUrl,
                args.foodTrackerSharableUrl,
                args.restaurantName
            )
        }

        // Restaurant details are published only when all three values are present; otherwise the
        // field stays null and the server refresh fills it.
        if (args.restaurantId != null && args.restaurantName != null && args.restaurantLogoUrl != null) {
            restaurantDetails.mutable().value =
                RestaurantDetails(
                    args.restaurantId,
                    args.restaurantName,
                    args.restaurantLogoUrl
                )
        }

        // All nine values must be non-null together, even though only orderNumber is not passed
        // on; a single missing value leaves the whole block to the server refresh.
        if (args.orderNumber != null &&
            args.products != null &&
            args.deliveryCost != null &&
            args.transactionCost != null &&
            args.discount != null &&
            args.takeawayPay != null &&
            args.voucher != null &&
            args.paymentMethodReference != null &&
            args.totalPrice != null
        ) {
            // The stored total is the net price from calculateNetTotalPrice, not the raw
            // totalPrice from the arguments.
            orderContentDetails.mutable().value =
                OrderContentDetails(
                    args.products,
                    args.discount,
                    args.takeawayPay,
                    args.voucher,
                    args.deliveryCost,
                    args.transactionCost,
                    args.paymentMethodReference,
                    calculateNetTotalPrice(
                        args.totalPrice,
                        args.discount,
                        args.voucher,
                        args.takeawayPay,
                        args.paymentMethodReference
                    )
                )
        }

        // Reorder data needs both location and restaurant coordinates, because reorder later
        // measures the user's distance from the restaurant.
        if (args.customerLocation != null &&
            args.orderMode != null &&
            args.products != null &&
            args.restaurantId != null &&
            args.deliveryAreaId != null &&
            args.deliveryAreaName != null &&
            args.restaurantLatitude != null &&
            args.restaurantLongitude != null
        ) {
            // The area name comes from matching the delivery area id against the country config,
            // not from the deliveryAreaName argument, which is stored separately.
            val areaName = country.matchPostcode(args.deliveryAreaId)
            reOrderInfo = ReorderData(
                args.restaurantId,
                args.customerLocation,
                areaName,
                args.deliveryAreaId,
                args.deliveryAreaName,
                args.orderMode,
                args.products,
                args.restaurantLatitude,
                args.restaurantLongitude
            )
            reorderData.mutable().value = reOrderInfo
        }

        if (args.orderNumber != null) {
            orderNumber.mutable().value = args.orderNumber
        }

        // The support reference is a fresh 8-character random string on each call, so a retry
        // through init produces a new one.
        if (args.orderNumber != null) {
            customerSupportData.mutable().value =
                CustomerSupportData(
                    country.customerSupportEmail,
                    RandomStringGenerator.generateRandomString(8),
                    args.orderNumber
                )
        }

        // Computed before launching, so the coroutine works with the arguments as they were at
        // this moment.
        val requestRequired = args.isMissingArguments()
        // The config check must finish before fetchTippingData, because the refresh path reads
        // country to build its request.
        launch {
            // Reading country throws IllegalStateException when the config is not loaded yet; in
            // that case loadConfig runs first.
            try {
                country
            } catch (exp: IllegalStateException) {
                loadConfig()
            }
            fetchTippingData(requestRequired, args)
        }
    }

    /**
     * Each argument is optional: the web view URL needs only foodTrackerUrl, while the sharable
     * data needs both the sharable URL and the restaurant name.
     */
    private fun showFoodTrackerData(
        foodTrackerUrl: String?,
        foodTrackerSharableUrl: String?,
        restaurantName: String?
    ) {
        foodTrackerUrl?.let {
            val queryChar = if (foodTrackerUrl.contains("?")) {
                "&"
            } else {
                "?"
            }
            // Example: a tracker URL that already contains "?id=5" gets "&lang=" plus the language
            // ISO code appended; a URL without "?" gets "?lang=" instead.
            foodTrackerWebViewUrl.mutable().value = "$foodTrackerUrl${queryChar}lang=${language.iso}"
        }

        if (foodTrackerSharableUrl != null && restaurantName != null) {
            foodTrackerSharableData.mutable().value =
                FoodTrackerSharableData(
                    foodTrackerSharableUrl,
                    restaurantName,
                    country.platformName
                )
        }
    }

    /**
     * The name covers both paths, but when requestRequired is true the full order refresh also
     * updates tipping inside refreshOrderDetailsUI.
     */
    private suspend fun fetchTippingData(requestRequired: Boolean, args: OrderDetailsArguments) {
        if (requestRequired) {
            // Make request to server to gather missing information and populate UI
            refreshOrderDetails(args)
        } else {
            // Simply get the tipping information and populate UI (the rest is already provided through arguments)
            withContext(dispatchers.main) {
                // Tipping data is requested only after availability succeeds, and it also needs
                // products, which this path does not guarantee.
                val tippingAvailabilityUpdated = updateTippingAvailability(args.orderId)
                if (tippingAvailabilityUpdated &&
                    args.products != null
                ) {
                    updateTippingData(
                        TippingArguments(
                            args.orderId,
                            args.products,
                            args.discount,
                            args.orderNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the request from the current user, client id and country. On failure it shows an
     * error state whose retry reruns init.
     */
    private suspend fun refreshOrderDetails(args: OrderDetailsArguments) {

        val orderDetailsRequestParameters = OrderDetailsRequestParameters(
            userRepository.user,
            args.orderId,
            clientIdsRepository.clientId,
            country
        )

        // The ALWAYS cache policy is passed as is; what it means for freshness is decided inside
        // the repository.
        val requestResponse: RequestResponse<OrderDetails> = orderDetailsRepository.get(
            orderDetailsRequestParameters,
            CachePolicy(CachePolicy.CachePolicyType.ALWAYS)
        )

        // A response with no successBody is treated as an error even if requestError is null; the
        // message may then be null.
        requestResponse.successBody?.let {
            withContext(dispatchers.main) { refreshOrderDetailsUI(args, it) }
        } ?: withContext(dispatchers.main) {
            emptyState.mutable().value =
                OrderDetailsEmptyState.Error(
                    requestResponse.requestError?.message
                ) { init(args) }
        }
    }

    /**
     * Each block below writes only when its LiveData is still null, so values already set from
     * arguments in init are kept.
     */
    private suspend fun refreshOrderDetailsUI(
        args: OrderDetailsArguments,
        orderDetails: OrderDetails
    ) {

        // The tracker values from the response are not null-checked here, unlike the argument path
        // in showFoodTrackerData.
        if (args.foodTrackerEnabled) {
            if (foodTrackerWebViewUrl.value == null) {
                val queryChar = getQueryCharacter(orderDetails.foodTrackerUrl)
                foodTrackerWebViewUrl.mutable().value =
                    "${orderDetails.foodTrackerUrl}${queryChar}lang=${language.iso}"
            }
            if (foodTrackerSharableData.value == null) {
                foodTrackerSharableData.mutable().value =
                    FoodTrackerSharableData(
                        orderDetails.foodTrackerSharableUrl,
                        orderDetails.restaurantName,
                        country.platformName
                    )
            }
        }

        // Reached on the main dispatcher, so reading value and setting value here do not race with
        // init.
        if (restaurantDetails.value == null) {
            restaurantDetails.mutable().value =
                RestaurantDetails(
                    orderDetails.restaurantId,
                    orderDetails.restaurantName,
                    orderDetails.restaurantLogoUrl
                )
        }

        if (orderContentDetails.value == null) {
            orderContentDetails.mutable().value =
                OrderContentDetails(
                    orderDetails.products,
                    orderDetails.discount,
                    orderDetails.takeawayPay,
                    orderDetails.voucher,
                    orderDetails.deliveryCost,
                    orderDetails.transactionCost,
                    orderDetails.paymentMethodReference,
                    calculateNetTotalPrice(
                        orderDetails.totalPrice,
                        orderDetails.discount,
                        orderDetails.voucher,
                        orderDetails.takeawayPay,
                        orderDetails.paymentMethodReference
                    )
                )
        }

        // Restaurant id and products come from the response, but location, mode, area and
        // coordinates must still come from the arguments; without them no reorder data is built.
        if (reorderData.value == null &&
            args.customerLocation != null &&
            args.orderMode != null &&
            args.deliveryAreaId != null &&
            args.deliveryAreaName != null &&
            args.restaurantLatitude != null &&
            args.restaurantLongitude != null
        ) {
            val areaName = country.matchPostcode(args.deliveryAreaId)
            reOrderInfo = ReorderData(
                orderDetails.restaurantId,
                args.customerLocation,
                areaName,
                args.deliveryAreaId,
                args.deliveryAreaName,
                args.orderMode,
                orderDetails.products,
                args.restaurantLatitude,
                args.restaurantLongitude
            )
            reorderData.mutable().value = reOrderInfo
        }

        if (orderNumber.value == null) {
            orderNumber.mutable().value = orderDetails.orderNumber
        }

        // Uses args.orderNumber for the tipping data, which can be null on this path, while
        // products come from the response.
        val tippingAvailabilityUpdated = updateTippingAvailability(args.orderId)
        if (tippingAvailabilityUpdated) {
            updateTippingData(
                TippingArguments(
                    args.orderId,
                    orderDetails.products,
                    args.discount,
                    args.orderNumber
                )
            )
        }

        // Falls back to the server's order number when init had none, again with a new 8-character
        // random reference.
        if (customerSupportData.value == null) {
            customerSupportData.mutable().value =
                CustomerSupportData(
                    country.customerSupportEmail,
                    RandomStringGenerator.generateRandomString(8),
                    orderDetails.orderNumber
                )
        }
    }

    /**
     * Returns "&" when the URL already has a query string and "?" otherwise, so the lang parameter
     * is appended correctly.
     */
    private fun getQueryCharacter(
        foodTrackerUrl: String
    ): String {
        return if (foodTrackerUrl.contains("?")) {
            "&"
        } else {
            "?"
        }
    }

    /**
     * The subtotal is computed from products and the discount by GetSubTotal; on a non-success
     * result tippingData is left unchanged.
     */
    private suspend fun updateTippingData(args: TippingArguments) {
        val subTotalResult =
            getSubTotal.execute(GetSubTotal.Params(args.products, args.discount))

        if (subTotalResult is Result.Success) {
            // postValue is used so this works whatever dispatcher the caller runs on; the value
            // reaches observers asynchronously.
            tippingData.mutable().postValue(
                TippingData(args.orderId, subTotalResult.value, args.orderNumber)
            )
        }
    }

    /**
     * Returns true only when the availability lookup succeeds, regardless of what availability it
     * reports; callers use this as the gate for loading tipping data.
     */
    internal suspend fun updateTippingAvailability(orderId: String): Boolean {
        val getTipAvailabilityResult =
            getTippingAvailability.execute(GetTippingAvailability.Parameters.OrderBased(orderId))
        if (getTipAvailabilityResult is Result.Success) {
            tippingAvailability.mutable().postValue(getTipAvailabilityResult.value)
            return true
        }
        return false
    }

    fun reorder() {
        // Does nothing when no reorder data was ever built.
        reOrderInfo?.let {
            // Use reOrderInfo directly for other orderModes
            if (it.orderMode != OrderMode.DINE_IN) {
                reOrderDineInOrder.mutable().postValue(it)
                return
            }

            // Runs in a coroutine because getCurrentLocation is called when no last successful
            // location is cached; any non-success location result becomes null.
            launch {
                // If orderMode is DINE_IN, set up order for pickup or dine-in based on user's location

                // First check if lastSuccessfulLocation is present in locationProvider
                val userLocation: Location? =
                    locationProvider.lastSuccessfulLocation ?: (locationProvider.getCurrentLocation() as? UserLocationSuccess)?.location

                // Example: a user 30 m from the restaurant keeps the dine-in order, while a user
                // 80 m away or with no location gets a copy switched to pickup.
                val orderOptions: ReorderData? = if (isUserWithinRestaurantLocation(userLocation)) {
                    // If user's location is within the restaurant's location, dine-in order will not change
                    reOrderInfo
                } else {
                    // If user's location is not within the restaurant's location, copy original order and change to pickup
                    it.copy(orderMode = OrderMode.PICKUP)
                }

                // Posts reOrderInfo as read at this point, which could differ from it if init ran
                // again in the meantime.
                reOrderDineInOrder.mutable().postValue(orderOptions)
            }
        }
    }

    /**
     * False when the user location is null or there is no reorder data; otherwise compares the
     * distanceTo result in metres with 50.
     */
    private fun isUserWithinRestaurantLocation(userLocation: Location?): Boolean {
        if (userLocation == null) {
            return false
        }

        // The restaurant point is built as a new Location from the stored latitude and longitude
        // only; the provider name is just a label.
        reOrderInfo?.let {
            val restaurantLocation = Location("restaurantLocation").apply {
                latitude = it.restaurantLatitude
                longitude = it.restaurantLongitude
            }

            // Within 50 meters of the restaurant
            return restaurantLocation.distanceTo(userLocation) <= 50.0
        }

        return false
    }

    /**
     * True when any value the UI needs from the arguments is null. Food tracker URLs count only
     * when the tracker is enabled. Voucher and takeawayPay are checked as well.
     */
    private fun OrderDetailsArguments.isMissingArguments(): Boolean =
        restaurantId == null
                || restaurantLogoUrl == null
                || restaurantName == null
                || orderNumber == null
                || totalPrice == null
                || deliveryCost == null
                || discount == null
                || transactionCost == null
                || products == null
                || paymentMethodReference == null
                || voucher == null
                || takeawayPay == null
                || (foodTrackerEnabled && foodTrackerSharableUrl == null)
                || (foodTrackerEnabled && foodTrackerUrl == null)

    /**
     * The discount parameter is accepted but not subtracted here; only the voucher and takeawayPay
     * amounts are deducted.
     */
    private fun calculateNetTotalPrice(
        totalPrice: BigDecimal,
        discount: BigDecimal = BigDecimal.ZERO,
        voucher: BigDecimal = BigDecimal.ZERO,
        takeawayPay: BigDecimal = BigDecimal.ZERO,
        paymentMethodReference: Int
    ): BigDecimal {
        var voucherAmount = voucher
        var takeawayPayAmount = takeawayPay
        // A total of zero or less returns zero without deducting anything.
        if (totalPrice > BigDecimal.ZERO) {
            // Payment reference 13 keeps the voucher out of the deduction and reference 34 keeps
            // takeawayPay out; any other reference deducts both.
            if (paymentMethodReference == 13) {
                voucherAmount = BigDecimal.ZERO
            }
            if (paymentMethodReference == 34) {
                takeawayPayAmount = BigDecimal.ZERO
            }
            // Example: total 20.00, voucher 3.00, takeawayPay 2.00 and reference 13 give 20.00 −
            // (0 + 2.00) = 18.00; with reference 7 the result would be 15.00.
            val paymentDiscount = voucherAmount.plus(takeawayPayAmount)
            return totalPrice.minus(paymentDiscount)
        }
        // A positive total larger than the deductions can still go negative here, since the
        // difference is not clamped.
        return BigDecimal.ZERO
    }
}
