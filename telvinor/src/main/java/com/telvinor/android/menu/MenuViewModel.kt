/*
 * Runs the restaurant menu screen for one restaurant id. It loads the menu, restaurant, payment
 * methods and legal notice, adds and removes basket products, keeps the basket button text current
 * and sends analytics events. The caller sets the restaurant id first. loadMenu then posts a
 * UiState into menuPageData, and later calls such as getPartnerType and addToBasket read the
 * restaurant back out of that posted value. Basket changes go through use cases keyed by the
 * restaurant id and end in updateBasket, which rebuilds basketButtonUiModel; addToBasket reports
 * its outcome through addProductToBasketResult. Grocery feature flags are fetched once at
 * construction into plain fields, and several public getters use runBlocking to return use-case
 * results synchronously.
 */
package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsItemStatus
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.analytics.AnalyticsTriggerType
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.common.viewmodel.LiveEvent
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.BasketProductsConverter
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.payment.ValidateCashComposition
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.BasketButtonUiModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.throwable.ConnectionError
import com.telvinor.android.throwable.ConsentRequiredError
import com.telvinor.android.throwable.InvalidMenuError
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.AddProductToBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.HasReachedGroceryItemLimit
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.launchWithLock
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class MenuViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val getImpressum: GetImpressum,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getMenuRules: GetMenuRules,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val setBasket: SetBasket,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val getOrderTotal: GetOrderTotal,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val addProductToBasket: AddProductToBasket,
    private val validateCashComposition: ValidateCashComposition,
    private val isProductAgeRestricted: IsProductAgeRestricted,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val impressumUiMapper: ImpressumUiMapper,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val isGroceryItemDetailEnabled: IsGroceryItemDetailEnabled,
    private val hasReachedGroceryItemLimit: HasReachedGroceryItemLimit,
    private val groceryItemUpperLimit: GroceryItemUpperLimit,
    internal val isAllergenWarningEnabled: IsAllergenWarningEnabled,
    private val isOmnibusEnabled: IsOmnibusEnabled,
    private val groceriesMultiColumnExperiment: GroceriesMultiColumnExperiment,
    private val groceryItemOverviewRank: GroceryItemOverviewRank,
    private val groceryCategoryOverviewRank: GroceryCategoryOverviewRank,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(
        configRepository,
        dispatchers
    ) {

    // Must be set through setRestaurantId before loadMenu, addToBasket, removeProduct,
    // updateBasketButton or the tracking methods run, because those read it without checking;
    // reading an unset lateinit property throws UninitializedPropertyAccessException. getBasket,
    // isPartnerClosed and the grocery limit check test isInitialized instead, and return an empty
    // basket or false while it is unset.
    internal lateinit var restaurantId: String

    /**
     * Whether the displayed menu's restaurant is currently closed; always read fresh from [isRestaurantClosed].
     */
    var isPartnerClosed: Boolean = false
        get() = runBlocking { isRestaurantClosed() }
    // Renames the JVM getter of this delegated private property, which would otherwise compile to
    // getOrderFlow() and clash with the public getOrderFlow() function below.
    @get:JvmName("lazyOrderFlow")
    private val orderFlow: OrderFlow by lazy {
        // Evaluated only on the first read, blocking that thread until the use case returns; the
        // same OrderFlow is then returned for the rest of the view model's life.
        runBlocking { (getOrderFlow.execute() as Result.Success).value }
    }
    // Only loadMenu posts here. getPartnerType, the closed-restaurant message and the tracking
    // calls read .value back, so until a successful load they see a null restaurant.
    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()
    val basketButtonUiModel: LiveData<BasketButtonUiModel> = MutableLiveData()
    // Receives one of the four AddProductToBasketResult cases per addToBasket call, except when
    // the add fails without a consent error, in which case nothing is posted.
    val addProductToBasketResult: LiveData<AddProductToBasketResult> = LiveEvent()
    val basketVisibility: LiveData<Boolean> = MutableLiveData()
    val openMenuCallback: SingleLiveEvent<Int> = SingleLiveEvent()
    var selectedDishId: String? = null
    // Passed to launchWithLock by updateBasketButton, removeProduct and the add-to-cart tracking;
    // addToBasket does not use it.
    private val mutex = Mutex()
    // These four flags keep their defaults of 0, 0, false and Int.MAX_VALUE until
    // fetchRemoteFeatureFlags has finished. They also keep those defaults when a flag request
    // fails.
    var remoteGroceryCategoryOverviewRank: Int = 0
    var remoteGroceryItemOverviewRank: Int = 0
    var remoteGroceryItemDetailEnabled = false
    var remoteGroceryItemUpperLimit: Int = Int.MAX_VALUE

    init {
        // The fetch is launched and not awaited, so code that reads the grocery flags right after
        // construction can still see the defaults.
        fetchRemoteFeatureFlags()
    }

    fun getOrderFlow(): OrderFlow {
        return orderFlow
    }

    fun getOrderMode(): OrderMode {
        // Unlike getOrderFlow, this queries the use case again on every call and blocks the caller
        // each time. trackMenuPage and the add and remove tracking call it for each event or
        // product.
        return runBlocking { (getOrderMode.execute() as Result.Success).value }
    }

    // Blocks the caller; returns an empty basket when no restaurant id has been set.
    fun getBasket(): Basket = runBlocking { getProductsInBasket() }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    // Persists the basket under the current restaurant id; only removeProduct writes baskets this
    // way.
    private suspend fun setBasket(basket: Basket): CompletableResult {
        return setBasket.execute(SetBasket.Parameters(restaurantId, basket))
    }

    fun loadMenu() {
        // Each load first clears the shared scroll-depth flags, so depth events can fire again for
        // the new menu.
        launch {
            resetScrollDepthTracking()
            // Only a successful true enables the allergen warning; false and a failed request both
            // give false.
            val aaWarningMessageEnabled = async {
                isAllergenWarningEnabled.execute().successValueOrNull == true
            }
            val paymentMethodsRequest = async {
                getRestaurantPaymentMethods.execute(
                    GetRestaurantPaymentMethods.Parameters(restaurantId)
                )
            }
            // Payment methods are awaited here, before the menu request below is started. A failed
            // request gives an empty list rather than an error state.
            val paymentMethods =
                if (paymentMethodsRequest.await() is TResult.Success) {
                    (paymentMethodsRequest.await() as TResult.Success).value
                } else {
                    emptyList()
                }
            val currentLanguage = configRepository.currentLanguage
            val menuRequest = async {
                getMenuAndRestaurant.execute(
                    GetMenuAndRestaurant.Parameters(restaurantId, currentLanguage)
                )
            }
            // Product restrictions are only needed when age verification is enabled
            val restrictionsRequest =
                if (isAgeVerificationEnabled()) {
                    async {
                        getMenuRules.execute(GetMenuRules.Parameters(restaurantId))
                    }
                } else {
                    null
                }
            // A failed impressum request leaves an empty string, so the page can still load
            // without a legal notice.
            val colophon = async {
                successValue(getImpressum.execute(GetImpressum.Parameters(restaurantId))) ?: ""
            }
            val menuResult = menuRequest.await()
            // With the omnibus flag on, the trader status text goes into the impressum; otherwise
            // null is passed.
            val traderStatus =
                if ((isOmnibusEnabled.execute() as TResult.Success).value) {
                    TextProviderImpl.get("menu", "omnibus", "trader_status")
                } else {
                    null
                }
            // Built even when the menu request failed, in which case the restaurant email argument
            // is null; only the success branch uses the result.
            val impressum = impressumUiMapper.mapToView(
                colophon.await(),
                traderStatus,
                country.platformName,
                successValue(menuResult)?.restaurant?.email
            )
            val state: UiState<MenuPageData> =
                when (menuResult) {
                    is Result.Success -> {
                        val menu = menuResult.value.menu
                        val restaurant = menuResult.value.restaurant
                        // The allergen flag is awaited only in this branch, so an error state is
                        // built without waiting for it.
                        val data = MenuPageData(
                            menu,
                            restaurant,
                            impressum,
                            paymentMethods,
                            aaWarningMessageEnabled.await()
                        )
                        val success = UiState.Success(data)
                        // Menu-page tracking happens only for a successful load, before the state
                        // is posted.
                        trackMenuPage(restaurant)
                        success
                    }
                    is Result.Error -> {
                        // A cause that is not a RequestError becomes null here and falls through
                        // to ConnectionError. Only a RequestError whose errorCode equals
                        // MENU_INVALID's value gives InvalidMenuError.
                        val error = menuResult.cause as? RequestError
                        if (error?.errorCode == RequestErrorType.MENU_INVALID.value) {
                            UiState.Error(InvalidMenuError())
                        } else {
                            UiState.Error(ConnectionError())
                        }
                    }
                }
            // A null here means age verification was off, and nothing is logged. Any non-Success
            // result is logged. The screen state is posted only after this request finishes.
            val restrictions = restrictionsRequest?.await()
            if (restrictions !is Result.Success && restrictions != null) {
                TakeawayLog.log(Throwable("Failed to retrieve product restrictions"))
            }
            // postValue is used because this runs inside the launched coroutine rather than
            // through a direct setValue.
            menuPageData.mutable().postValue(state)
        }
    }

    private suspend fun isAgeVerificationEnabled(): Boolean {
        // A failed flag request counts as disabled.
        return successValue(isAgeVerificationEnabled.execute()) == true
    }

    private suspend fun getProductsInBasket(): Basket {
        if (!this::restaurantId.isInitialized) {
            return Basket(ArrayList())
        }
        val params = GetBasket.Parameters(restaurantId)
        return (getBasket.execute(params) as Result.Success).value
    }

    private suspend fun isGroceryItemLimitReached(itemId: String): Boolean {
        if (!this::restaurantId.isInitialized) return false

        val params = HasReachedGroceryItemLimit.Parameters(
            restaurantId,
            itemId,
            remoteGroceryItemUpperLimit
        )
        // A failed limit check counts as "not reached", so the add goes ahead.
        return hasReachedGroceryItemLimit.execute(params).successValueOrNull ?: false
    }

    /**
     * Inserts the selected product to the basket if the restaurant is open
     */
    @JvmOverloads
    fun addToBasket(
        cartProduct: CartProduct,
        quantity: Int,
        triggerType: AnalyticsTriggerType = AnalyticsTriggerType.MENU,
        skipMenuRules: Boolean = false
    ) {
        // Steps run in order: open check, grocery limit, add with menu rules, then cash
        // validation, basket button refresh, tracking and the accessibility message. Each early
        // exit posts its own result.
        launch {
            val isOpen = successValue(
                isRestaurantOpen.execute(
                    IsRestaurantOpen.Parameters(
                        restaurantId = restaurantId
                    )
                )
            )
            // A failed open check yields null, which is handled the same as closed, so nothing is
            // added when opening status is unknown.
            if (isOpen != true) {
                // The $restaurant placeholder gets the loaded restaurant's name, or an empty
                // string when no menu page has been posted.
                val restaurantName = menuPageData.value?.data?.restaurant?.name ?: ""
                val message =
                    TextProviderImpl.get(
                        "menu",
                        "menu",
                        "restaurant_closed"
                    ).replace("\$restaurant", restaurantName)
                addProductToBasketResult.mutable().postValue(
                    AddProductToBasketResult.RestaurantClosed(
                        message
                    )
                )
                return@launch
            }

            // Partner type comes from the last posted menu page. Before loadMenu succeeds it is
            // null, and the grocery limit check is skipped.
            val isGroceryPartner = getPartnerType() == PartnerType.GROCERY.type
            if (isGroceryPartner) {
                // The limit is checked against the product group's default size id, whichever size
                // the cart product holds.
                val itemId = cartProduct.productGroup.defaultSize.id
                if (isGroceryItemLimitReached(itemId)) {
                    // ItemLimitReached carries the configured upper limit, not the item's current
                    // count.
                    addProductToBasketResult.mutable().postValue(
                        AddProductToBasketResult.ItemLimitReached(
                            remoteGroceryItemUpperLimit
                        )
                    )
                    return@launch
                }
            }

            val product = BasketProductsConverter.convertCartProduct(cartProduct)
            // Read before the add. Together with isMovReached after it, trackMovReached fires only
            // on a change from false to true: false then true fires, true then true does not.
            val wasMovReached = successValue(
                isMinimumOrderValueReached.execute(
                    IsMinimumOrderValueReached.Parameters(restaurantId)
                )
            ) == true

            // true tells AddProductToBasket that menu rules need no checking: either the caller
            // asked to skip them, or age verification is off. It is false only when verification
            // is on and skipMenuRules is false.
            val menuRulesChecked = if (skipMenuRules) {
                true
            } else {
                !isAgeVerificationEnabled()
            }

            val result = addProductToBasket.execute(
                AddProductToBasket.Parameters(restaurantId, product, quantity, menuRulesChecked)
            )

            if (result is CompletableResult.Error) {
                when (val throwable = result.throwable) {
                    is ConsentRequiredError -> {
                        // The consent model combines the rule's age with the restaurant id, the
                        // rule's product id, the original cart product and the requested quantity.
                        val consentModel =
                            consentRequiredUiMapper.mapToUiModel(
                                throwable.rule.age,
                                AgeVerificationDetailsUiModel(
                                    restaurantId,
                                    throwable.rule.productId,
                                    cartProduct,
                                    quantity
                                )
                            )
                        addProductToBasketResult.mutable().postValue(
                            AddProductToBasketResult.ConsentRequired(
                                consentModel
                            )
                        )
                        return@launch
                    }
                    else -> {}
                }
            }

            // Any other error, or any result that is not Completed, is only logged, and no
            // AddProductToBasketResult is posted.
            if (result !is CompletableResult.Completed) {
                TakeawayLog.log(IllegalStateException("unable to add product to basket"))
                return@launch
            }

            val isMovReached = successValue(
                isMinimumOrderValueReached.execute(
                    IsMinimumOrderValueReached.Parameters(restaurantId)
                )
            ) == true
            // Runs after a completed add and before the basket button is rebuilt.
            validateCashComposition.execute(
                ValidateCashComposition.Parameters(restaurantId)
            )
            // Awaited directly here, without the mutex that updateBasketButton and removeProduct
            // use.
            updateBasket()
            // Tracks the single added product with its real quantity, unlike the public list
            // overload, which uses 1.
            trackAddToBasket(
                mapOf(cartProduct to quantity),
                triggerType
            )

            if (wasMovReached.not() && isMovReached) trackMovReached()

            val orderTotal = successValue(
                getOrderTotal.execute(
                    GetOrderTotal.Parameters(
                        restaurantId
                    )
                )
            )
            // A failed total leaves an empty string, so the $value placeholder in the message
            // becomes blank.
            val orderTotalAsCurrencyString =
                orderTotal?.asCurrencyString(
                    country,
                    language
                )?.toAccessibilityString()
                    ?: ""
            val basket = (
                getBasket.execute(
                    GetBasket.Parameters(restaurantId)
                ) as Result.Success
                ).value
            val basketSize = basket.size()
            var feedbackMessage = ""
            // A size of 1 uses the singular template and anything above 1 uses the plural one. A
            // size of 0 leaves feedbackMessage empty, but Success is still posted.
            when {
                basketSize == 1 -> {
                    feedbackMessage =
                        TextProviderImpl.get(
                            "accessibility",
                            "menu",
                            "added_to_cart_single"
                        ).replace("\$value", orderTotalAsCurrencyString)
                            .replace("\$product", product.name)
                }

                // $productCount is replaced before $product. In the other order, "$productCount"
                // would become the product name followed by "Count".
                basketSize > 1 -> {
                    feedbackMessage =
                        TextProviderImpl.get(
                            "accessibility",
                            "menu",
                            "added_to_cart_plural"
                        ).replace("\$value", orderTotalAsCurrencyString)
                            .replace("\$productCount", basketSize.toString())
                            .replace("\$product", product.name)
                }
            }
            // Posted only after updateBasket has returned, so the basket button model was already
            // posted.
            addProductToBasketResult
                .mutable()
                .postValue(AddProductToBasketResult.Success(feedbackMessage))
        }
    }

    fun updateBasketButton() {
        // Runs the refresh through launchWithLock with the shared mutex.
        launchWithLock(mutex) {
            updateBasket()
        }
    }

    fun removeProduct(productId: String) {
        launchWithLock(mutex) {
            var basket =
                (
                    getBasket.execute(
                        GetBasket.Parameters(restaurantId)
                    ) as Result.Success
                    ).value

            // Counts basket entries whose productAndChoicesIds equal productId. For example, two
            // separate entries of the same product and choices give 2, and that count is sent as
            // the removed quantity.
            val productQuantity =
                basket.count { it.productAndChoicesIds == productId }

            if (productQuantity >= 1) {
                basket = basket.copy()
                val product = basket.find { it.productAndChoicesIds == productId }
                product?.let {
                    basket.removeProduct(it)
                    // Receives the basket after removal, so productsCount in the event is the
                    // remaining size.
                    trackRemoveFromCartEvent(product, productQuantity, basket)
                }

                setBasket(basket)
                updateBasket()
            }
            // Checked whether or not anything matched, so the clear-cart event also fires when
            // productId was not found in an already empty basket.
            if (basket.isEmpty()) {
                trackClearCartEvent()
            }
        }
    }

    // Both reads tolerate failure: a failed total gives an empty total text, and a failed basket
    // gives 0 products, which hides the button.
    private suspend fun updateBasket() {
        val total =
            successValue(
                getOrderTotal
                    .execute(GetOrderTotal.Parameters(restaurantId))
            )
        val basket =
            successValue(
                getBasket.execute(
                    GetBasket.Parameters(restaurantId)
                )
            )
        val numberOfProducts = basket?.size() ?: 0
        val orderTotal = total?.asCurrencyString(country, language) ?: ""
        // The total is wrapped in parentheses; for example, a total text of "€12.50" gives
        // "(€12.50)" in place of $total.
        val contentDescription =
            TextProviderImpl.get(
                "basket",
                "cta",
                "gotobasket"
            ).replace(
                "\$total",
                "($orderTotal)"
            )

        val basketValue =
            TextProviderImpl.get(
                "accessibility",
                "basket",
                "basket_value"
            ).replace("\$products", "${basket?.size()}")
                .replace("\$total", orderTotal)
        val basketHint = TextProviderImpl.get("accessibility", "basket", "basket_hint")
        // The spoken label is joined as: button label, comma, basket value, period, hint.
        val basketButton =
            TextProviderImpl.get("accessibility", "basket", "basket_button") + ", " + basketValue + ". " + basketHint
        // The first argument makes the button visible only when the basket has at least one
        // product.
        basketButtonUiModel
            .mutable()
            .postValue(
                BasketButtonUiModel(
                    numberOfProducts > 0,
                    contentDescription,
                    numberOfProducts,
                    basketButton
                )
            )
    }

    fun getPartnerType(): String? {
        // Null until a successful menu page has been posted, or when the restaurant has no partner
        // type.
        return menuPageData.value?.data?.restaurant?.partnerType?.type
    }

    private fun trackRemoveFromCartEvent(
        product: Product,
        productQuantity: Int,
        basket: Basket
    ) {
        // The event is sent from its own coroutine, and the basket total is read when that
        // coroutine runs.
        launch {
            trackingManager.trackRemoveFromCart(
                analyticsEventTitle = analyticsTitleManager.removeFromCart,
                restaurantId = restaurantId,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(getOrderMode()),
                quantity = productQuantity,
                categoryName = product.categoryName,
                totalBasketPrice = getTotalBasketPrice().asCurrencyString(country, language),
                productsCount = basket.size(),
                partnerType = getPartnerType()
            )
        }
    }

    private fun trackClearCartEvent() {
        trackingManager.trackClearCart(analyticsTitleManager.clearCart, getPartnerType())
    }

    /**
     * Returns the current restaurant's open/closed state.
     *
     * See [IsRestaurantOpen].
     */
    private suspend fun isRestaurantClosed(): Boolean {
        // Only a definite false from IsRestaurantOpen counts as closed. A failed check returns
        // false here, whereas addToBasket treats the same failure as closed.
        if (!this::restaurantId.isInitialized) return false

        val isOpen =
            successValue(
                isRestaurantOpen.execute(
                    IsRestaurantOpen.Parameters(restaurantId)
                )
            )

        return isOpen == false
    }

    fun getCachedHeaderImageUrl(restaurantId: String): String? {
        return restaurantRepository.getCachedHeaderImage(restaurantId)
    }

    // Blocks the caller and returns null when the server-time request fails.
    fun getServerTime(): Calendar? = runBlocking {
        successValue(getServerTime.execute())
    }

    private fun trackMenuPage(restaurant: Restaurant) {
        // The last argument reports whether the restaurant's delivery type is SCOOBER.
        trackingManager.trackMenuPage(
            analyticsTitleManager.showMenu,
            restaurantId,
            analyticsDeliveryTypeMapper.map(getOrderMode()),
            AnalyticsRestaurantListType.V2,
            restaurant.hasStampCard,
            restaurant.partnerType?.type,
            restaurant.deliveryType == DeliveryType.SCOOBER
        )
    }

    fun trackProductDetail(productId: String, isAvailable: Boolean, inStock: Boolean, itemMov: Boolean) {
        // Out of stock takes precedence: a product that is both unavailable and out of stock is
        // reported as SOLD_OUT.
        val itemStatus = when {
            !inStock -> AnalyticsItemStatus.SOLD_OUT.value
            !isAvailable -> AnalyticsItemStatus.UNAVAILABLE_AT_THIS_TIME.value
            else -> AnalyticsItemStatus.AVAILABLE.value
        }
        trackingManager.trackHasLoadedProductDetail(
            restaurantId,
            productId,
            getPartnerType(),
            itemStatus,
            itemMov
        )
    }

    // itemMov is true when the default size counts toward the minimum order value, that is, when
    // it is not excluded from min cost.
    fun trackProductDetail(productGroup: ProductGroup) {
        trackProductDetail(
            productGroup.defaultSize.productId,
            productGroup.isAvailable,
            productGroup.defaultSize.inStock,
            !productGroup.defaultSize.isExcludedFromMinCost
        )
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    fun trackAddToBasket(products: List<CartProduct>, triggerType: AnalyticsTriggerType) {
        // Each product is tracked with quantity 1, and products that are equal collapse into one
        // map entry.
        trackAddToBasket(products.map { it to 1 }.toMap(), triggerType)
    }

    private fun trackAddToBasket(products: Map<CartProduct, Int>, triggerType: AnalyticsTriggerType) {
        launchWithLock(mutex) {
            // The total and basket size are read once and reported the same for every product in
            // the map.
            val totalPrice = getTotalBasketPrice()
            val basketSize =
                successValue(
                    getBasket.execute(
                        GetBasket.Parameters(restaurantId)
                    )
                )?.size() ?: 0
            // The currency comes from a locale built from the country's first listed language and
            // its ISO code. If NumberFormat reports no currency, no add-to-cart events are sent.
            val currency = NumberFormat.getCurrencyInstance(
                Locale(country.languages[0].iso, country.isoCode)
            ).currency ?: return@launchWithLock

            for ((product, quantity) in products) {
                // Age restriction is looked up only while verification is enabled; a failed lookup
                // counts as not restricted.
                val isAgeRestricted = if (isAgeVerificationEnabled()) {
                    successValue(
                        isProductAgeRestricted.execute(
                            IsProductAgeRestricted.Parameters(
                                restaurantId,
                                BasketProductsConverter.convertCartProduct(product)
                            )
                        )
                    ) ?: false
                } else {
                    false
                }
                trackingManager.trackAddToCart(
                    analyticsTitleManager.addToCart,
                    restaurantId,
                    product.sizeId,
                    product.name,
                    product.getPrice(getOrderMode(), true),
                    quantity,
                    product.categoryName,
                    totalPrice.asCurrencyString(country, language),
                    basketSize,
                    isAgeRestricted,
                    currency,
                    getPartnerType(),
                    triggerType.type
                )
            }
        }
    }

    // A failed total becomes zero, so tracking reports a zero basket price rather than skipping
    // the event.
    private suspend fun getTotalBasketPrice(): BigDecimal {
        val total =
            successValue(
                getOrderTotal
                    .execute(GetOrderTotal.Parameters(restaurantId))
            )

        return total ?: BigDecimal.ZERO
    }

    fun onBasketVisibilityChanged(visibility: Boolean) {
        // Set synchronously, unlike the postValue calls made from coroutines elsewhere.
        basketVisibility.mutable().value = visibility
    }

    private fun trackMovReached() {
        trackingManager.trackReachedMOV(
            analyticsEventTitle = analyticsTitleManager.reachMov,
            partnerType = getPartnerType()
        )
    }

    fun trackHasScrolledMenu(lastVisibleItem: Int, itemCount: Int, partnerType: PartnerType) {
        launch {
            // The mapper turns the last visible position and the item count into one ScrollDepth;
            // INVALID sends nothing.
            val percentile = analyticsListScrollDepthMapper.mapToDomain(
                lastVisibleItem,
                itemCount
            )
            if (percentile != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID)
                fireScrollDepth(
                    percentile,
                    itemCount,
                    partnerType
                )
        }
    }

    private fun fireScrollDepth(
        percentile: AnalyticsListScrollDepthMapper.ScrollDepth,
        itemCount: Int,
        partnerType: PartnerType
    ) {
        // ScrollDepth entries are enum singletons, so fired is shared by every MenuViewModel
        // instance. Each depth is sent at most once until resetScrollDepthTracking runs again.
        if (!percentile.fired) {
            percentile.fired = true
            trackingManager.trackHasScrolledMenu(percentile.percentage, itemCount, partnerType.type)
        }
    }

    private fun resetScrollDepthTracking() {
        // Clears all four named depths; loadMenu calls this at the start of every load.
        AnalyticsListScrollDepthMapper.ScrollDepth.FIRST.fired =
            false
        AnalyticsListScrollDepthMapper.ScrollDepth.SECOND.fired =
            false
        AnalyticsListScrollDepthMapper.ScrollDepth.THIRD.fired =
            false
        AnalyticsListScrollDepthMapper.ScrollDepth.FORTH.fired =
            false
    }

    // Rank 0 gives false, rank 1 defers to the multi-column experiment, 2 or more gives true, and
    // a negative rank gives false.
    fun shouldShowGroceriesItemOverviewChanges() = when {
        remoteGroceryItemOverviewRank == 0 -> false
        remoteGroceryItemOverviewRank == 1 -> isMultiColumnExperimentEnabled()
        remoteGroceryItemOverviewRank >= 2 -> true
        else -> false
    }

    // Ranks 0 and 1 both give false; only 2 or more turns the category overview changes on.
    fun shouldShowGroceriesCategoryOverviewChanges() = when {
        remoteGroceryCategoryOverviewRank == 0 -> false
        remoteGroceryCategoryOverviewRank == 1 -> false
        remoteGroceryCategoryOverviewRank >= 2 -> true
        else -> false
    }

    private fun fetchRemoteFeatureFlags() {
        // The four requests run one after another in a single coroutine. Each failure keeps its
        // field's default: 0, 0, false or Int.MAX_VALUE.
        launch {
            remoteGroceryCategoryOverviewRank =
                (
                    groceryCategoryOverviewRank.execute() as
                        TResult<Int, *>
                    ).successValueOrNull ?: 0
            remoteGroceryItemOverviewRank =
                (
                    groceryItemOverviewRank.execute() as
                        TResult<Int, *>
                    ).successValueOrNull ?: 0
            remoteGroceryItemDetailEnabled =
                (
                    isGroceryItemDetailEnabled.execute() as
                        TResult<Boolean, *>
                    ).successValueOrNull ?: false
            remoteGroceryItemUpperLimit =
                (groceryItemUpperLimit.execute() as TResult<Int, *>).successValueOrNull ?: Integer.MAX_VALUE
        }
    }

    private fun isMultiColumnExperimentEnabled(): Boolean {
        // true only when the experiment returns a variation whose value equals VARIANT_1's value;
        // a null result or any other variation gives false.
        val experimentResult = groceriesMultiColumnExperiment.execute()
        return experimentResult?.variation?.value == Variation.VARIANT_1.value
    }

    fun navigateToMenuItems(position: Int) {
        openMenuCallback.value = position
    }

    // Each case is posted to addProductToBasketResult by addToBasket: Success carries the
    // accessibility message, and ConsentRequired carries the model needed to ask for age consent.
    sealed class AddProductToBasketResult {
        data class Success(val accessibilityMessage: String) : AddProductToBasketResult()
        data class RestaurantClosed(val message: String) : AddProductToBasketResult()
        data class ConsentRequired(val uiModel: ConsentRequiredUiModel) : AddProductToBasketResult()
        /**
         * count holds remoteGroceryItemUpperLimit at the time of the check.
         */
        data class ItemLimitReached(val count: Int) : AddProductToBasketResult()
    }
}
