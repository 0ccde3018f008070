/*
 * Backs the basket screen for one restaurant. init loads the menu, the restaurant and the menu
 * rules, then updateBasket builds a BasketUiModel from the stored basket and posts it to
 * basketUiState. Each user action (increment, decrement, remark, delete, undo and the order-mode
 * switch) reads the stored basket, edits a copy, writes it back with setBasket and calls
 * updateBasket to repost the UI state. Every one of these goes through launchWithLock with the
 * shared mutex. One-off outcomes go out on SingleLiveEvent fields, and analytics events are fired
 * alongside each change. setRestaurantId must be called first, because every basket read and write
 * uses restaurantId.
 */
package com.telvinor.android.activity.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTriggerType
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.basket.GetBasketDetails
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.payment.ValidateCashComposition
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.HasReachedGroceryItemLimit
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.launchWithLock
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Only configRepository and dispatchers are handed to BaseViewModel. Every other parameter is a
 * use case, a mapper or a feature-flag source, kept as a private field.
 */
class BasketViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val setOrderMode: SetOrderMode,
    private val getSelectedLocation: GetSelectedLocation,
    private val getBasket: GetBasket,
    private val setBasket: SetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getOrderTotal: GetOrderTotal,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val validateCashComposition: ValidateCashComposition,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getMenuRules: GetMenuRules,
    private val isProductAgeRestricted: IsProductAgeRestricted,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val basketUiMapper: BasketUiMapper,
    private val hasReachedGroceryItemLimit: HasReachedGroceryItemLimit,
    private val groceryItemUpperLimit: GroceryItemUpperLimit
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * This is lateinit and is assigned only by setRestaurantId. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why isGroceryItemLimitReached checks
     * isInitialized before using it.
     */
    private lateinit var restaurantId: String
    /**
     * This stays null until init gets a successful menu-and-restaurant result. While it is null,
     * updateBasket returns without posting anything.
     */
    private var menu: Menu? = null
    /**
     * This is null when the rules load fails. updateBasket then substitutes a default
     * MenuRulesDomainModel().
     */
    private var menuRules: MenuRulesDomainModel? = null
    /**
     * This is public and nullable. The tracking helpers read it with safe calls, so the partner
     * type falls back to an empty string before it loads.
     */
    var restaurant: Restaurant? = null

    /**
     * The type is read-only LiveData, and only this class writes to it, through mutable() and
     * postValue.
     */
    val basketUiState: LiveData<BasketUiModel> = MutableLiveData()
    /**
     * It carries the cause of a failed menu-and-restaurant load. It is null when that cause is not
     * a RequestError.
     */
    val error: LiveData<RequestError?> = SingleLiveEvent()
    val snackbar: LiveData<BasketSnackbarUiModel?> = SingleLiveEvent()
    val orderModeChangeWarning: LiveData<OrderModeChangeWarningUiModel?> =
        SingleLiveEvent()
    /**
     * It is posted true only when incrementProductQuantity is blocked by the grocery item limit.
     */
    val maxItemCountReached: LiveData<Boolean> = SingleLiveEvent()
    /**
     * This one mutex is passed to every launchWithLock call in this class.
     */
    private val mutex = Mutex()

    // Default value is a high number that no one will reach
    var remoteGroceryItemUpperLimit: Int = Int.MAX_VALUE

    /**
     * Call this before init or any basket action.
     */
    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * The steps run in a fixed order: flags, menu and restaurant, menu rules, basket UI, then page
     * tracking. updateBasket needs menu and restaurant to be assigned first, or it posts nothing.
     */
    fun init() {
        launchWithLock(mutex) {
            // This starts its own coroutine and returns at once. The rest of init does not wait
            // for the remote limit to arrive.
            fetchRemoteFeatureFlags()

            val result = getMenuAndRestaurant.execute(
                MenuParameters(restaurantId, language),
                true
            )

            // On an error result, menu and restaurant keep their previous values. On a first load
            // they stay null, and the basket UI is not posted.
            if (result is Result.Success) {
                menu = result.value.menu
                restaurant = result.value.restaurant
            } else if (result is Result.Error) {
                // The safe cast posts null when the failure cause is some other throwable.
                error.mutable().postValue(result.cause as? RequestError)
            }

            // A failed rules load leaves menuRules null rather than stopping init.
            menuRules = getMenuRules.execute(GetMenuRules.Parameters(restaurantId)).successValue()
            updateBasket()
            // This runs even if the load failed. In that case the partner type is "" and the last
            // argument is false.
            trackingManager.trackBasketPage(
                analyticsTitleManager.showBasket,
                restaurantId,
                deliveryTypeMapper.map(getOrderMode()),
                AnalyticsCheckoutType.V2,
                restaurant?.partnerType?.type.orEmpty(),
                restaurant?.deliveryType == DeliveryType.SCOOBER
            )
        }
    }

    private fun fetchRemoteFeatureFlags() {
        launch {
            val remoteGroceryItemUpperLimit = groceryItemUpperLimit.execute().successValueOrNull

            // A missing or failed flag resolves to Int.MAX_VALUE, which in practice means no
            // grocery limit.
            this@BasketViewModel.remoteGroceryItemUpperLimit = remoteGroceryItemUpperLimit ?: Int.MAX_VALUE
        }
    }

    /**
     * It collects the basket, basket details, order mode, location, order flow, unavailable
     * products and delivery details, and passes them all to basketUiMapper. Every mutating method
     * calls it last so the screen reflects what was just stored.
     */
    private suspend fun updateBasket() {
        val basket: Basket = getBasket()
        // When the basket details are missing, it returns without posting, so the previous UI
        // state stays on screen.
        val basketDetails: BasketDetailsDomainModel = getBasketDetails.execute(GetBasketDetails.Parameters(restaurantId)).successValue()
            ?: return
        val orderMode: OrderMode = getOrderMode()
        val selectedLocation = getSelectedLocation()
        val orderFlow = getOrderFlow()
        // This throws IllegalStateException when the unavailable-products lookup returns an error.
        val unavailableProducts = getUnavailableProductTimes(orderMode)

        val deliveryDetails = getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId)).successValue()

        val thisMenu = menu
        val thisRestaurant = restaurant
        // It stops silently until both menu and restaurant have loaded.
        if (thisMenu == null || thisRestaurant == null || selectedLocation == null) {
            return
        }
        val result = basketUiMapper.mapProducts(
            basket,
            basketDetails,
            unavailableProducts,
            orderMode,
            orderFlow,
            thisRestaurant,
            deliveryDetails,
            menuRules ?: MenuRulesDomainModel(),
            thisMenu,
            country,
            language
        )

        // postValue is used because this runs inside a coroutine rather than being tied to the
        // main thread.
        basketUiState.mutable().postValue(result)
    }

    /**
     * A failed total is reported as zero. Analytics then receives zero formatted as currency.
     */
    private suspend fun getTotalBasketPrice(): BigDecimal = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()
        ?: BigDecimal.ZERO

    private suspend fun isGroceryItemLimitReached(itemId: String): Boolean {
        // Before setRestaurantId has been called, it reports that the limit is not reached.
        if (!::restaurantId.isInitialized) return false

        // A failed check also counts as not reached, so the increment goes ahead.
        return hasReachedGroceryItemLimit.execute(
            HasReachedGroceryItemLimit.Parameters(
                restaurantId = restaurantId,
                productId = itemId,
                remoteGroceryItemUpperLimit = remoteGroceryItemUpperLimit
            )
        ).successValueOrNull ?: false
    }

    /**
     * The basket stores one entry per unit, so incrementing appends a copy of one matching entry.
     * For example, two "p1" entries become three.
     */
    fun incrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            val basket = getBasket()

            // The item limit is enforced only for restaurants whose partner type matches GROCERY.
            if (restaurant?.partnerType?.type == PartnerType.GROCERY.type) {
                if (isGroceryItemLimitReached(productId)) {
                    maxItemCountReached.mutable().postValue(true)
                    return@launchWithLock
                }
            }

            // The minimum-order-value state is read before and after the write, so that the
            // crossing of the threshold can be detected.
            val reachedMovBeforeUpdate = isMinimumOrderValueReached.execute(
                IsMinimumOrderValueReached.Parameters(restaurantId)
            ).successValue() == true

            // The edit is made on a copy. The stored basket is unchanged until setBasket, and the
            // original basket is what gets passed to tracking.
            val tempBasket = basket.copy()

            val product = tempBasket.find { it.productAndChoicesIds == productId }

            // If no entry matches productId, nothing is added. The unchanged copy is still written
            // back and the UI is refreshed.
            product?.run {
                tempBasket.addProduct(product.copy())
                // productsCount in this event is the size of the basket before the unit is added.
                trackAddToCartEvent(product, productQuantity = 1, basket)
            }

            setBasket(tempBasket)

            val reachedMovAfterUpdate = isMinimumOrderValueReached.execute(
                IsMinimumOrderValueReached.Parameters(restaurantId)
            ).successValue() == true

            // The event fires only on a false-to-true change. For example, before=false and
            // after=true fires it, while true and true does not.
            if (reachedMovBeforeUpdate.not() && reachedMovAfterUpdate) {
                trackReachedMOVEvent()
            }

            // The cash composition is rechecked against the new total. Its result is not used
            // here.
            validateCashComposition.execute(ValidateCashComposition.Parameters(restaurantId))

            updateBasket()
        }
    }

    fun decrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            val basket = getBasket()
            // The quantity is the number of stored entries with this id. For example, three "p1"
            // entries give a quantity of 3.
            val productQuantity = basket.filter { it.productAndChoicesIds == productId }.size

            // Decrementing to 0 is not possible with this method
            if (productQuantity <= 1) {
                return@launchWithLock
            }

            val tempBasket = basket.copy()

            tempBasket.find { it.productAndChoicesIds == productId }?.let { product ->
                tempBasket.removeProduct(product)
                // One unit is tracked, with productsCount taken from the basket before removal.
                trackRemoveFromCartEvent(product, productQuantity = 1, basket)
            }

            setBasket(tempBasket)

            updateBasket()
        }
    }

    fun setRemark(productId: String, newRemark: String?) {
        launchWithLock(mutex) {
            val basket = getBasket()
            // setProductNote returns the updated products, and each one produces one remark event.
            val tempBasket = basket.copy()

            tempBasket.setProductNote(productId, newRemark).forEach { updatedProduct ->
                trackProductRemarksEvent(updatedProduct)
            }

            setBasket(tempBasket)
            updateBasket()
        }
    }

    fun deleteProduct(productId: String) {
        launchWithLock(mutex) {
            val originalBasket = getBasket()
            // The quantity and the first index are taken from the basket before deletion. For
            // example, an entry at index 0 gives deletedProductIndex = true.
            val productQuantity = originalBasket.filter { it.productAndChoicesIds == productId }.size
            val productIndex = originalBasket.indexOfFirst { it.productAndChoicesIds == productId }
            val tempBasket = originalBasket.copy()

            tempBasket.find { it.productAndChoicesIds == productId }?.let { product ->
                tempBasket.removeAllOfProduct(product.productAndChoicesIds)
                // Here the basket passed is the one after deletion. For example, five entries with
                // two of this product track quantity 2 and productsCount 3.
                trackRemoveFromCartEvent(product, productQuantity, tempBasket)
            }

            setBasket(tempBasket)
            updateBasket()
            // The snackbar carries the original basket so that undo can restore it.
            snackbar.mutable().postValue(
                BasketSnackbarUiModel(
                    type = BasketSnackbarUiModel.Type.DELETE_PRODUCT,
                    basket = originalBasket,
                    updatedBasketEmpty = tempBasket.isEmpty(),
                    deletedProductIndex = productIndex == 0
                )
            )

            // A clear-cart event fires only when this deletion emptied the basket.
            if (tempBasket.isEmpty()) {
                trackClearCartEvent()
            }
        }
    }

    /**
     * The whole stored basket is replaced by restorableBasket. Only the products returned by minus
     * against the current basket are tracked, each as a one-unit add.
     */
    fun undo(restorableBasket: Basket) {
        launchWithLock(mutex) {
            val currentBasket = getBasket()
            val productToAdd = restorableBasket.minus(currentBasket)

            productToAdd.forEach { product ->
                trackAddToCartEvent(product, productQuantity = 1, restorableBasket)
            }

            setBasket(restorableBasket)
            updateBasket()
        }
    }

    fun requestSwitchToDelivery() {
        launchWithLock(mutex) {
            val basket = getBasket()
            val currentOrderMode = getOrderMode()
            // Only the first entry for each product id is kept, so each product is compared once,
            // whatever its quantity.
            val productsWithMap = basket.distinctBy { it.productAndChoicesIds }

            // Products whose selected size allows only PICKUP or DINE_IN are collected here as
            // unavailable for delivery.
            val pickupUnavailableProducts = productsWithMap.filter {
                it.selectedSize.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)
            }.map {
                ProductAvailabilityChangeUiModel(it.name)
            }

            // Each price is the product price plus the sum of its choice prices in that mode. For
            // example, 5.00 + 1.00 for delivery against 5.00 + 0.50 now gives 6.00 against 5.50,
            // which is listed.
            val pricesChanges = productsWithMap.mapNotNull { product ->
                val deliveryPrice =
                    product.selectedChoices.fold(product.getPrice(OrderMode.DELIVERY)) { total, item -> total.add(item.getPrice(OrderMode.DELIVERY)) }
                val pickUpPrice =
                    product.selectedChoices.fold(product.getPrice(currentOrderMode)) { total, item -> total.add(item.getPrice(currentOrderMode)) }

                // Pickup-only products are left out of the price changes because they are already
                // listed as unavailable.
                if (deliveryPrice != pickUpPrice && product.selectedSize.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN).not()) {
                    ProductPriceChangeUiModel(product.name, pickUpPrice, deliveryPrice)
                } else {
                    null
                }
            }

            if (pickupUnavailableProducts.isNotEmpty()) {
                trackHasPickupOnlyItemsOnSwitch()
            }

            // With no price changes and no unavailable products, it switches straight away and
            // shows the snackbar. Otherwise it posts a warning for the UI to confirm.
            if (pricesChanges.isEmpty() && pickupUnavailableProducts.isEmpty()) {
                setOrderMode(OrderMode.DELIVERY, true)
            } else {
                orderModeChangeWarning.mutable().postValue(
                    OrderModeChangeWarningUiModel(
                        productsWithChangedPrices = pricesChanges,
                        unavailableProducts = pickupUnavailableProducts
                    )
                )
            }
        }
    }

    /**
     * It stores the mode, drops every entry whose size mode the new mode does not support,
     * rechecks cash composition and refreshes the UI.
     */
    fun setOrderMode(orderMode: OrderMode, showSnackbar: Boolean = false) {
        // check throws IllegalStateException synchronously, before any coroutine starts.
        check(orderMode != OrderMode.DELIVERY_AND_PICKUP) { "DELIVERY_AND_PICKUP not allowed" }
        launchWithLock(mutex) {
            setOrderMode.execute(orderMode)
            trackOrderModeSwitchEvent(orderMode)
            trackingManager.setDeliveryType(deliveryTypeMapper.map(orderMode))

            val basket = getBasket()

            // A fresh Basket is built from only the supported entries, and the stored basket is
            // replaced with it.
            Basket(
                basket.filter {
                    orderMode.supports(it.selectedSize.orderMode)
                }.toMutableList()
            )
                .also {
                    setBasket(it)
                    validateCashComposition.execute(ValidateCashComposition.Parameters(restaurantId))

                    // Each dropped entry is tracked as one unit, against the filtered basket's
                    // size.
                    basket.filter { orderMode.supports(it.selectedSize.orderMode).not() }.forEach { product ->
                        trackRemoveFromCartEvent(product, productQuantity = 1, it)
                    }

                    updateBasket()

                    if (showSnackbar) {
                        // The snackbar carries the pre-switch basket, which undo can restore.
                        snackbar.mutable().postValue(
                            BasketSnackbarUiModel(
                                type = BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY,
                                basket = basket,
                                deletedProductIndex = true
                            )
                        )
                    }
                }
        }
    }

    /**
     * With no restaurant loaded, it returns an empty list. An error result throws
     * IllegalStateException via error(). A success result is returned as a list.
     */
    private suspend fun getUnavailableProductTimes(orderMode: OrderMode) = restaurant?.let { restaurant ->
        getUnavailableProductsForBasket.execute(
            GetUnavailableProductsForBasket.Parameters(
                restaurant.id,
                orderMode
            )
        ).also {
            if (it is Result.Error) {
                error("getUnavailableProductsForBasket error occurred")
            }
        }.successValue()?.toList()
    } ?: emptyList()

    /**
     * This expects a Success result. Any other result makes the cast throw.
     */
    private suspend fun getOrderMode(): OrderMode = (getOrderMode.execute() as Result.Success).value

    private suspend fun getOrderFlow(): OrderFlow = (getOrderFlow.execute() as Result.Success).value

    /**
     * A null location throws IllegalStateException with the message given.
     */
    private suspend fun getSelectedLocation(): SelectedLocation =
        (getSelectedLocation.execute() as Result.Success).value ?: error("no location selected")

    /**
     * It reads the basket for the current restaurantId, and the cast throws unless the result is
     * Success.
     */
    private suspend fun getBasket(): Basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value

    /**
     * Callers here ignore the returned result.
     */
    private suspend fun setBasket(basket: Basket): CompletableResult = setBasket.execute(SetBasket.Parameters(restaurantId, basket))

    /**
     * The amount is formatted with this view model's country and language.
     */
    fun asCurrencyString(amount: BigDecimal): String = amount.asCurrencyString(country, language)

    /**
     * This uses a plain launch rather than the mutex, because it only reads the order mode and
     * tracks.
     */
    fun trackHasClosedBasket() {
        launch {
            val orderMode = getOrderMode()
            trackingManager.trackHasClosedBasket(
                analyticsTitleManager.hasClosedBasket,
                screenName = AnalyticsScreenName.CHECKOUT,
                deliveryType = deliveryTypeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = restaurant?.partnerType?.type.orEmpty()
            )
        }
    }

    /**
     * The restaurant id is checked before launching, so nothing is tracked when the restaurant has
     * not loaded.
     */
    private fun trackAddToCartEvent(product: Product, productQuantity: Int, basket: Basket) {
        val id = restaurant?.id ?: return

        launch {
            // An age-restriction lookup that fails counts as not restricted.
            val isAgeRestricted = isProductAgeRestricted.execute(
                IsProductAgeRestricted.Parameters(
                    restaurantId = id,
                    product = product
                )
            ).successValue() ?: false

            // The currency comes from a Locale built from the country's first language code and
            // its ISO code. If the currency is null, the event is dropped.
            val currency =
                NumberFormat.getCurrencyInstance(Locale(country.languages[0].iso, country.isoCode)).currency
                    ?: return@launch

            trackingManager.trackAddToCart(
                analyticsEventTitle = analyticsTitleManager.addToCart,
                restaurantId = id,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(getOrderMode()),
                quantity = productQuantity,
                categoryName = product.categoryName,
                totalBasketPrice = asCurrencyString(getTotalBasketPrice()),
                productsCount = basket.size,
                itemAgeRestricted = isAgeRestricted,
                currency = currency,
                partnerType = restaurant?.partnerType?.type.orEmpty(),
                triggerType = AnalyticsTriggerType.BASKET.name
            )
        }
    }

    /**
     * Unlike the add event, this checks the restaurant inside the coroutine, and returns from the
     * launch when it is missing.
     */
    private fun trackRemoveFromCartEvent(product: Product, productQuantity: Int, basket: Basket) {
        launch {
            val id = restaurant?.id ?: return@launch

            trackingManager.trackRemoveFromCart(
                analyticsEventTitle = analyticsTitleManager.removeFromCart,
                restaurantId = id,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(getOrderMode()),
                quantity = productQuantity,
                categoryName = product.categoryName,
                totalBasketPrice = asCurrencyString(getTotalBasketPrice()),
                productsCount = basket.size,
                partnerType = restaurant?.partnerType?.type.orEmpty()
            )
        }
    }

    /**
     * The event is chosen from the product's remark after the update. A null or empty remark is
     * tracked as an add, and anything else as an edit.
     */
    private fun trackProductRemarksEvent(product: Product) {
        val remark = product.remark
        val sizeId = product.selectedSize.sizeid
        val sizeName = product.selectedSize.name

        if (remark.isNullOrEmpty()) {
            trackingManager.trackAddProductRemarks(
                analyticsTitleManager.addProductRemarks,
                sizeId,
                sizeName,
                partnerType = restaurant?.partnerType?.type.orEmpty()
            )
        } else {
            trackingManager.trackEditProductRemarks(
                analyticsTitleManager.editProductRemarks,
                sizeId,
                sizeName,
                partnerType = restaurant?.partnerType?.type.orEmpty()
            )
        }
    }

    /**
     * This is called only when an increment first reaches the minimum order value.
     */
    private fun trackReachedMOVEvent() {
        trackingManager.trackReachedMOV(analyticsTitleManager.reachMov, restaurant?.partnerType?.type.orEmpty())
    }

    /**
     * This is called only after a delete leaves the basket empty.
     */
    private fun trackClearCartEvent() {
        trackingManager.trackClearCart(analyticsTitleManager.clearCart, restaurant?.partnerType?.type.orEmpty())
    }

    /**
     * It records the new mode on the BASKET screen through the same mapper that is used for the
     * delivery type.
     */
    private fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            analyticsEventTitle = analyticsTitleManager.switchOrderMode,
            orderMode = deliveryTypeMapper.map(orderMode),
            analyticsScreenName = AnalyticsScreenName.BASKET
        )
    }

    /**
     * It runs in its own coroutine because getOrderMode suspends.
     */
    private fun trackHasPickupOnlyItemsOnSwitch() {
        launch {
            trackingManager.trackHasPickupOnlyItems(
                analyticsTitleManager.hasPickupOnlyItems,
                screenName = AnalyticsScreenName.BASKET,
                deliveryType = deliveryTypeMapper.map(getOrderMode()),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = restaurant?.partnerType?.type.orEmpty()
            )
        }
    }

    /**
     * The screen name is an Int and is passed through unchanged.
     */
    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }
}
