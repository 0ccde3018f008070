/*
 * Turns the app's tracking events into named tag-manager events with flat key/value parameters and
 * passes them to GtmThirdPartyTracker. handle routes each Event through a single when. Simple
 * events are sent at once. Shop, cart, checkout, payment, voucher and successful-order events
 * first resolve the current address through fetchAddressThen and send from its callback, so they
 * go out only when an address is found. Two pieces of state carry across calls: the screen type of
 * the last ScreenOpened event, which many later events reuse, and the current user session, which
 * a subscription started in init keeps up to date. Shared parameter groups are built as pair
 * arrays and spread into sendEvent.
 */
package com.taltedex.acid.utils.tracking.implementation.gtm

import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.domain.models.restaurant.getShopSource
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.screens.restaurantlist.TagQueryFilter
import com.taltedex.acid.utils.AtomicProperty
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingValueMapper
import com.taltedex.acid.utils.tracking.implementation.TrackingHandler
import com.taltedex.acid.utils.tracking.implementation.events.AddItemToCart
import com.taltedex.acid.utils.tracking.implementation.events.AppInstalled
import com.taltedex.acid.utils.tracking.implementation.events.AppLaunched
import com.taltedex.acid.utils.tracking.implementation.events.ChangeAddress
import com.taltedex.acid.utils.tracking.implementation.events.ClickCategoryDropdown
import com.taltedex.acid.utils.tracking.implementation.events.ClickDashboardCategory
import com.taltedex.acid.utils.tracking.implementation.events.ClickGoToRestaurant
import com.taltedex.acid.utils.tracking.implementation.events.ClickHelp
import com.taltedex.acid.utils.tracking.implementation.events.ClickMostOrderedDish
import com.taltedex.acid.utils.tracking.implementation.events.ClickPay
import com.taltedex.acid.utils.tracking.implementation.events.ClickRestaurant
import com.taltedex.acid.utils.tracking.implementation.events.ClickRestaurantFavourite
import com.taltedex.acid.utils.tracking.implementation.events.ClickRestaurantInfo
import com.taltedex.acid.utils.tracking.implementation.events.ClickRestaurantRating
import com.taltedex.acid.utils.tracking.implementation.events.ClickSignatureDish
import com.taltedex.acid.utils.tracking.implementation.events.ClickedCallRestaurant
import com.taltedex.acid.utils.tracking.implementation.events.ClickedClickToClaimBanner
import com.taltedex.acid.utils.tracking.implementation.events.ClickedFeedbackDialog
import com.taltedex.acid.utils.tracking.implementation.events.ClickedInAppMessage
import com.taltedex.acid.utils.tracking.implementation.events.ClickedSelfServiceOption
import com.taltedex.acid.utils.tracking.implementation.events.ClickedSendEmail
import com.taltedex.acid.utils.tracking.implementation.events.ClickedStartChat
import com.taltedex.acid.utils.tracking.implementation.events.ClickedUnusedCampaignBanner
import com.taltedex.acid.utils.tracking.implementation.events.DeletedPaybackNumber
import com.taltedex.acid.utils.tracking.implementation.events.DeletedSavedPaymentMethod
import com.taltedex.acid.utils.tracking.implementation.events.DismissedInAppMessage
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCategoryDashboard
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCheckout
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFailedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFeedbackDialog
import com.taltedex.acid.utils.tracking.implementation.events.DisplayInAppMessage
import com.taltedex.acid.utils.tracking.implementation.events.DisplayPaybackBanner
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantList
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantListGroups
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantMenu
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplayUnknownHouseNumberDialog
import com.taltedex.acid.utils.tracking.implementation.events.EnterFailedVoucher
import com.taltedex.acid.utils.tracking.implementation.events.EnterInvalidAddress
import com.taltedex.acid.utils.tracking.implementation.events.Event
import com.taltedex.acid.utils.tracking.implementation.events.FailedLogin
import com.taltedex.acid.utils.tracking.implementation.events.FailedRegistration
import com.taltedex.acid.utils.tracking.implementation.events.FeedbackOption
import com.taltedex.acid.utils.tracking.implementation.events.ForcedLogoutAfterError
import com.taltedex.acid.utils.tracking.implementation.events.InvalidOrder
import com.taltedex.acid.utils.tracking.implementation.events.Logout
import com.taltedex.acid.utils.tracking.implementation.events.OrderStatusChanged
import com.taltedex.acid.utils.tracking.implementation.events.ParticipatedInTest
import com.taltedex.acid.utils.tracking.implementation.events.PaybackBannerClicked
import com.taltedex.acid.utils.tracking.implementation.events.PaybackBannerDismissed
import com.taltedex.acid.utils.tracking.implementation.events.RestaurantSortFilterEvent
import com.taltedex.acid.utils.tracking.implementation.events.ScreenOpened
import com.taltedex.acid.utils.tracking.implementation.events.SelectPaymentMethod
import com.taltedex.acid.utils.tracking.implementation.events.SelectedForTest
import com.taltedex.acid.utils.tracking.implementation.events.ShowPaybackInputView
import com.taltedex.acid.utils.tracking.implementation.events.StartCheckout
import com.taltedex.acid.utils.tracking.implementation.events.StartLogin
import com.taltedex.acid.utils.tracking.implementation.events.StartRegistration
import com.taltedex.acid.utils.tracking.implementation.events.SubmittedPaybackInput
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulLogin
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulRegistration
import com.taltedex.acid.utils.tracking.models.SelfServiceTrackingData
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.DeliveryTimeEstimation
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Section
import com.taltedex.redpill.model.restaurant.isSignatureDish
import com.taltedex.redpill.model.restaurant.isTopItem
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.QueryFilter

import javax.inject.Inject

import kotlin.math.absoluteValue

import timber.log.Timber

/**
 * Tracking handler injected with the tracker it writes to and with the helpers it needs for
 * addresses, prices, threading and session changes. getUserSessionChanges is used only once, in
 * init, so it is not kept as a field.
 */
class GtmTrackingHandler @Inject constructor(
    private val gtmThirdPartyTracker: GtmThirdPartyTracker,
    private val mapper: MarketingValueMapper,
    private val priceCalculator: PriceCalculator,
    private val getCurrentAddress: GetCurrentAddress,
    private val threadTransformer: ThreadTransformer,
    getUserSessionChanges: GetUserSessionChanges
) : TrackingHandler {
    /**
     * Starts as an empty string and changes only when a ScreenOpened event is handled. Events that
     * report SCREEN_TYPE from this field therefore send "" until the first screen has been opened.
     */
    private var lastOpenedScreenType: String by AtomicProperty.atomic { "" }

    /**
     * Until the session stream emits, the handler assumes a guest with an empty id. Events that
     * read isLoggedIn or call getSessionId report that default in the meantime.
     */
    private var currentUserSession: UserSession by AtomicProperty.atomic {
        // The default is built inside the initializer lambda. Each read before the first emission
        // therefore sees this guest session, not a null value.
        UserSession().apply {
            id = ""
            isGuest = true
        }
    }

    /**
     * The subscription starts while the handler is being constructed. Events handled afterwards
     * see whatever session was emitted most recently.
     */
    init {
        // Each emission replaces the whole stored session with the new one. Nothing from the
        // previous session is merged in.
        getUserSessionChanges().subscribe {
            currentUserSession = it.session
        }
    }

    // Guests get a blank id, which marks them as not logged in
    private fun getSessionId() = if (currentUserSession.isGuest) " " else currentUserSession.id

    /**
     * Sends nothing back; the only output is the tracker call. An event type with no branch in
     * this when produces no tracking call at all.
     */
    override fun handle(event: Event) {
        // Branches that read lastOpenedScreenType or currentUserSession take the values current
        // when handle runs. The exceptions are the fetchAddressThen paths, which read them later,
        // inside their callbacks.
        when (event) {
            is AppInstalled ->
                sendEvent("app.installed")
            is AppLaunched ->
                sendEvent("app.opened")
            is ScreenOpened -> {
                // The field is updated before sending. This event itself uses event.type directly,
                // but later events such as category_screen.loaded or in_app_message.shown rely on
                // this value.
                lastOpenedScreenType = event.type
                // A guest maps to a single blank space, so isNotBlank yields "false". A logged-in
                // session with id "u42" yields "true". A non-guest session whose id is empty or
                // blank also yields "false".
                val personalizedId = getSessionId()
                val isLoggedIn = personalizedId.isNotBlank().toString()
                // USER_ID calls getSessionId again and so follows the same rule: a guest is sent
                // as " ", not as an empty string.
                sendEvent("screen.opened",
                        IS_LOGGED_IN to isLoggedIn,
                        USER_ID to getSessionId(),
                        SCREEN_NAME to event.name,
                        SCREEN_TYPE to event.type
                )
            }
            is DisplayCategoryDashboard ->
                sendEvent("category_screen.loaded", SCREEN_TYPE to lastOpenedScreenType)
            is ChangeAddress ->
                trackAddress(event.address)
            is DisplayUnknownHouseNumberDialog ->
                sendEvent("unknown_house_number_dialog.shown",
                        ADDRESS_INPUT to event.addressInput,
                        SCREEN_TYPE to event.sourceScreen
                )
            is EnterInvalidAddress ->
                sendEvent("address_error.shown",
                        ADDRESS_INPUT to event.addressInput,
                        SCREEN_TYPE to event.sourceScreen
                )
            is StartLogin ->
                sendEvent("login.started", LOGIN_TYPE to event.medium, ACTION_CONTEXT to event.loginContext.value)
            is SuccessfulLogin ->
                sendEvent("login.succeeded", LOGIN_TYPE to event.medium, USER_ID to event.session.id, ACTION_CONTEXT to event.loginContext.value)
            is FailedLogin ->
                sendEvent("login.failed", LOGIN_TYPE to event.medium, LOGIN_ERROR_CODE to event.errorCode, ACTION_CONTEXT to event.loginContext.value)
            is StartRegistration ->
                sendEvent("register.started", REGISTRATION_TYPE to event.medium, ACTION_CONTEXT to event.loginContext.value)
            is SuccessfulRegistration ->
                sendEvent("register.completed", REGISTRATION_TYPE to event.medium, USER_ID to event.session.id, ACTION_CONTEXT to event.loginContext.value)
            is FailedRegistration ->
                sendEvent("register.failed", REGISTRATION_TYPE to event.medium, REGISTRATION_ERROR_CODE to event.errorCode, ACTION_CONTEXT to event.loginContext.value)
            is Logout ->
                sendEvent("logout.submitted", USER_ID to event.session.id)
            is ForcedLogoutAfterError ->
                sendEvent("forced.logout", ERROR_CODE to event.errorCode, SCREEN_TYPE to lastOpenedScreenType)
            is DisplayPaybackBanner ->
                sendEvent("payback_banner.shown", SCREEN_TYPE to lastOpenedScreenType, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            is PaybackBannerClicked ->
                sendEvent("payback_banner.clicked", SCREEN_TYPE to lastOpenedScreenType, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            is PaybackBannerDismissed ->
                sendEvent("payback_banner.discarded", SCREEN_TYPE to lastOpenedScreenType, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            is ClickGoToRestaurant ->
                trackGoToRestaurantMenu(event.restaurant, event.position)
            is ClickDashboardCategory ->
                sendEvent("category.clicked", SHOP_CATEGORY_SELECTED to event.name, SCREEN_TYPE to lastOpenedScreenType)
            is AddItemToCart ->
                trackAddItemToCart(event.restaurant, event.restaurantItem, event.item, event.section, event.errorCodes)
            is DisplayRestaurantList ->
                trackShopList(
                        event.restaurants,
                        event.category,
                        event.sorting,
                        event.filters
                )
            is DisplayRestaurantListGroups ->
                trackRestaurantListGroups(event.restaurants, event.groupNames)
            is RestaurantSortFilterEvent ->
                trackRestaurantListUpdated(
                        event.category,
                        event.sorting,
                        event.filters
                )
            is ClickCategoryDropdown ->
                sendEvent("category_dropdown.clicked", SCREEN_TYPE to lastOpenedScreenType)
            is ClickRestaurant ->
                trackRestaurantClick(event.restaurant, event.groupName, event.position)
            is DisplayRestaurantMenu ->
                trackRestaurantMenu(event.restaurant)
            is ClickRestaurantRating ->
                trackRestaurantRatingClick(event.restaurant)
            is ClickRestaurantInfo ->
                trackRestaurantInfoClick(event.restaurant)
            is ClickRestaurantFavourite ->
                trackRestaurantFavouriteClick(event.restaurant)
            is ClickSignatureDish ->
                sendEvent("signature_dish.clicked", *restaurantItemParams(event.restaurant, event.section, event.item))
            is ClickMostOrderedDish ->
                sendEvent("most_ordered_items_dish.clicked", *restaurantItemParams(event.restaurant, event.section, event.item))
            is StartCheckout ->
                sendCheckoutClicked(event.order, event.restaurant)
            is DisplayCheckout ->
                sendCheckoutLoaded(event.order, event.restaurant)
            is SelectPaymentMethod ->
                sendPaymentMethod(event.paymentMethod, event.order, event.restaurant)
            is EnterFailedVoucher ->
                sendFailedVoucher(event.coupon, event.restaurant)
            is InvalidOrder ->
                sendInvalidOrder(event.order, event.errorCode, event.errorMessage)
            is DisplayFailedOrder ->
                sendFailedOrder(event.order, event.reason)
            is ClickPay ->
                sendPayClicked(event.order, event.restaurant)
            is ClickHelp ->
                sendClickHelp(
                        event.selfServiceTrackingData,
                        event.actionContext,
                        event.screenName,
                        event.screenType
                )
            is DisplaySuccessfulOrder ->
                sendSuccessfulOrder(event.order, event.restaurant)
            is SelectedForTest ->
                sendAbTestEvent("ab_test.selected", event.experimentId, event.experimentVariant)
            is ParticipatedInTest ->
                sendAbTestEvent("ab_test.participated", event.experimentId, event.experimentVariant)
            is ClickedUnusedCampaignBanner ->
                sendEvent("ocp_banner.clicked",
                        BANNER_TYPE to event.bannerTitle
                )
            is ClickedClickToClaimBanner ->
                sendClickToClaim(event.order)
            is DisplayInAppMessage ->
                sendEvent("in_app_message.shown",
                        MESSAGE_TYPE to event.messageType,
                        SCREEN_TYPE to lastOpenedScreenType
                )
            is ClickedInAppMessage ->
                sendEvent("in_app_message.clicked",
                        MESSAGE_TYPE to event.messageType,
                        CALL_TO_ACTION to event.callToAction,
                        SCREEN_TYPE to lastOpenedScreenType
                )
            is DismissedInAppMessage ->
                sendEvent("in_app_message.closed", MESSAGE_TYPE to event.messageType, SCREEN_TYPE to lastOpenedScreenType)
            // Written without is, so this branch matches by equality against the
            // ShowPaybackInputView object itself, not by type.
            ShowPaybackInputView ->
                sendEvent("payback_input.opened", SCREEN_TYPE to lastOpenedScreenType, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            is SubmittedPaybackInput ->
                sendEvent("payback_input.submitted", SCREEN_TYPE to lastOpenedScreenType, PAYBACK_NUMBER_VALID to event.isNumberValid, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            // Like ShowPaybackInputView, DeletedPaybackNumber is compared by equality as a single
            // object. No event data is read; only the screen type and login flag are sent.
            DeletedPaybackNumber ->
                sendEvent("payback_number.deleted", SCREEN_TYPE to lastOpenedScreenType, USER_LOGGED_IN to currentUserSession.isLoggedIn)
            is DeletedSavedPaymentMethod ->
                sendEvent("order_payment_method.deleted", PAYMENT_METHOD to event.method.name)
            is ClickedSelfServiceOption ->
                sendEvent("helpcenter_option.clicked",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        HELP_OPTION to event.optionSlug
                )
            is ClickedCallRestaurant ->
                sendEvent("helpcenter_call_shop.clicked",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        HELP_OPTION to event.optionSlug,
                        HELP_REASON to (event.reason ?: "")
                )
            is ClickedSendEmail ->
                sendEvent("helpcenter_email.clicked",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        CALLED_RESTAURANT to event.calledRestaurant,
                        HELP_OPTION to event.optionSlug,
                        HELP_REASON to (event.reason ?: "")
                )
            is ClickedStartChat ->
                sendEvent("helpcenter_chat.clicked",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        CALLED_RESTAURANT to event.calledRestaurant,
                        HELP_OPTION to event.optionSlug,
                        HELP_REASON to (event.reason ?: "")
                )
            is DisplayFeedbackDialog ->
                sendEvent("helpcenter_call_feedback.shown",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        HELP_OPTION to event.optionSlug,
                        SECONDARY_ACTION to event.secondaryAction.asString()
                )
            is ClickedFeedbackDialog ->
                sendEvent("helpcenter_call_feedback.clicked",
                        SCREEN_NAME to "helpcenter_options",
                        SCREEN_TYPE to "helpcenter",
                        HELP_OPTION to event.optionSlug,
                        FEEDBACK_OPTION to event.feedbackOption.asString()
                )
            is OrderStatusChanged ->
                sendEvent("order_status.changed", DELIVERY_TIME_ESTIMATED to event.estimatedTime, ORDER_STATUS to event.status.value)
        }
    }

    /**
     * Takes the address from the order itself instead of calling fetchAddressThen. This event is
     * therefore sent synchronously, even when no current address is stored.
     */
    private fun sendPayClicked(order: Order, restaurant: Restaurant) {
        // The order's address feeds the six location parameters via locationParams.
        val address = order.address
        // CART_VALUE comes from priceCalculator.orderValue, the same source the checkout and
        // payment-method events use.
        sendEvent("transaction.clicked",
                *locationParams(address),
                SHOP_ID to restaurant.id,
                PAYMENT_METHOD to order.paymentMethod.name,
                PAYMENT_METHOD_TYPE to paymentMethodType(order),
                CART_VALUE to priceCalculator.orderValue(order, restaurant).toString()
        )
    }

    /**
     * Sends only order and error identifiers. There is no address lookup, so the event goes out at
     * once.
     */
    private fun sendInvalidOrder(order: Order, errorCode: String, errorMessage: String) {
        sendEvent("order_submit.failed",
                TRANSACTION_ID to order.id,
                SHOP_ID to order.restaurantId,
                SUBMIT_FAIL_CODE to errorCode,
                SUBMIT_FAIL_MESSAGE to errorMessage
        )
    }

    /**
     * Sends the position exactly as given. shop.clicked, by contrast, adds one to its position.
     */
    private fun trackGoToRestaurantMenu(restaurant: Restaurant, position: Int) {
        sendEvent("goto_shop.clicked",
                SHOP_ID to restaurant.id,
                GO_TO_ID to position,
                SHOP_NAME to restaurant.name
        )
    }

    private fun restaurantItemParams(restaurant: Restaurant, section: Section, item: RestaurantItem) =
            arrayOf(
                    SHOP_ID to restaurant.id,
                    SHOP_NAME to restaurant.name,
                    PRODUCT_CATEGORY to section.name,
                    PRODUCT_NAME to item.name,
                    PRODUCT_UNIT_PRICE to item.price.toDouble().toString()
            )

    /**
     * Sent only after the current address resolves. The address comes from fetchAddressThen, not
     * from the restaurant.
     */
    private fun trackRestaurantClick(restaurant: Restaurant, groupName: String, position: Int) =
            fetchAddressThen {
                // SHOP_POSITION is position + 1, so an incoming position of 0 is reported as 1.
                // The delivery-time pairs are appended only when the restaurant has an estimation.
                sendEvent("shop.clicked",
                        *locationParams(it),
                        SHOP_ID to restaurant.id,
                        SHOP_GROUP_NAME to groupName,
                        SHOP_SPONSORING to restaurant.isPromoted.toString(),
                        SHOP_POSITION to (position + 1),
                        *deliveryTimeParams(restaurant)
                )
            }

    /**
     * Reports the menu screen once the current address is known. Every value is read from the
     * restaurant when the callback runs.
     */
    private fun trackRestaurantMenu(restaurant: Restaurant) =
            fetchAddressThen {
                // The rating total is cut to an Int, so 12.0 becomes "12". The rating average is
                // passed as is, not as a string. SHOP_DELIVERY_FEE is null when the restaurant has
                // no delivery fee.
                sendEvent("shop_details.loaded",
                        *locationParams(it),
                        CURRENCY to EURO,
                        SHOP_ID to restaurant.id,
                        SHOP_NAME to restaurant.name,
                        SHOP_SPONSORING to restaurant.isPromoted.toString(),
                        SHOP_CATEGORY_QUANTITY to restaurant.menu.sections.size.toString(),
                        SHOP_RATING_QUALITY to restaurant.rating.average,
                        SHOP_RATING_QUANTITY to restaurant.rating.total.toInt().toString(),
                        SHOP_OPEN to restaurant.canOrder().toString(),
                        SHOP_MINIMUM_ORDER_VALUE to restaurant.minOrderValue.toDouble().toString(),
                        SHOP_DELIVERY_FEE to restaurant.deliveryFee?.amount?.toString(),
                        SHOP_GROUP_NAME to getShopGroupName(restaurant),
                        *deliveryTimeParams(restaurant)
                )
            }

    /**
     * Joins the bounds with a hyphen: min 20 and max 35 become "20-35".
     */
    private fun DeliveryTimeEstimation.formatted() = "$min-$max"

    /**
     * Returns "recommended" when at least one tag equals that word exactly, and "" otherwise. The
     * comparison is case-sensitive.
     */
    private fun getShopGroupName(restaurant: Restaurant): String {
        // An empty tag list gives "".
        return if (restaurant.tags.any { it == "recommended" }) "recommended" else ""
    }

    /**
     * Uses the same parameter set as the info and favourite clicks. None of the three waits for an
     * address.
     */
    private fun trackRestaurantRatingClick(restaurant: Restaurant) {
        return sendRestaurantMenuClickEvent(
                "shop_rating.clicked",
                getRestaurantMenuClickEventParameters(restaurant))
    }

    /**
     * Forwards the array through the vararg spread, so every pair becomes its own parameter.
     */
    private fun sendRestaurantMenuClickEvent(eventName: String, parameters: Array<out Pair<String, Any?>>) {
        sendEvent(eventName, *parameters)
    }

    /**
     * Built when the click is handled, so SCREEN_TYPE holds the screen type current at that
     * moment. The rating total is truncated to an Int string, as in shop_details.loaded.
     */
    private fun getRestaurantMenuClickEventParameters(restaurant: Restaurant): Array<Pair<String, Any?>> =
        arrayOf(
                SHOP_ID to restaurant.id,
                SHOP_NAME to restaurant.name,
                SHOP_RATING_QUALITY to restaurant.rating.average,
                SHOP_RATING_QUANTITY to restaurant.rating.total.toInt().toString(),
                SHOP_MINIMUM_ORDER_VALUE to restaurant.minOrderValue.toDouble().toString(),
                SHOP_SOURCE to restaurant.getShopSource(),
                SCREEN_TYPE to lastOpenedScreenType)

    /**
     * Array plus a pair creates a new array with SHOP_FAVORITE_ACTION appended. The shared
     * parameters are left as they were.
     */
    private fun trackRestaurantFavouriteClick(restaurant: Restaurant) {
        // The action reads isFavorite when the event is handled: true gives "added" and false
        // gives "removed".
        return sendRestaurantMenuClickEvent(
                "shop_favorites.clicked",
                getRestaurantMenuClickEventParameters(restaurant) +
                (SHOP_FAVORITE_ACTION to if (restaurant.isFavorite) "added" else "removed"))
    }

    /**
     * Sends the shared menu-click parameters with no additions, just as the rating click does.
     */
    private fun trackRestaurantInfoClick(restaurant: Restaurant) {
        return sendRestaurantMenuClickEvent(
                "shop_info.clicked",
                getRestaurantMenuClickEventParameters(restaurant))
    }

    /**
     * Uses the address carried by the event, not the stored current one. It sends four of the
     * location fields and omits latitude and longitude.
     */
    private fun trackAddress(address: Address) =
            sendEvent("address.submitted",
                    ADDRESS to mapper.locationAddress(address),
                    CITY to address.city,
                    ZIP_CODE to address.zipCode,
                    COUNTRY to mapper.countryCode(address)
            )

    /**
     * Reports the loaded list after the address resolves. Absent inputs are replaced: a null
     * sorting gives "", and a null category gives a total of "0" and a name of "".
     */
    private fun trackShopList(
            restaurants: List<Restaurant>,
            category: Category?,
            sorting: QueryFilter?,
            filters: List<QueryFilter>
    ) = fetchAddressThen {
        // SHOP_QUANTITY_SHOWN counts the restaurants passed in. SHOP_QUANTITY_TOTAL comes from the
        // category count. For example, 20 shown restaurants in a category with a count of 57 send
        // "20" and "57".
        sendEvent("shop_list.loaded",
                *locationParams(it),
                CURRENCY to EURO,
                SHOP_FILTERING_SELECTED to filters.filterValues(),
                SHOP_SORTING_SELECTED to (sorting?.value ?: ""),
                SHOP_QUANTITY_SHOWN to restaurants.size.toString(),
                SHOP_QUANTITY_TOTAL to (category?.count ?: 0).toString(),
                SHOP_CATEGORY_SELECTED to (category?.name ?: "")
        )
    }

    /**
     * Group names are joined with a bare comma, so ["a", "b"] gives "a,b". SHOP_QUANTITY_TOTAL is
     * sent here as an Int, not as a string.
     */
    private fun trackRestaurantListGroups(
            restaurants: List<Restaurant>,
            groupNames: List<String>
    ) = sendEvent("rl_group.shown",
            SHOP_GROUP_NAME to groupNames.joinToString(","),
            SHOP_QUANTITY_TOTAL to restaurants.size)

    /**
     * Sends only the selection state: filters, sorting and category. No address lookup and no
     * counts are involved.
     */
    private fun trackRestaurantListUpdated(
            category: Category?,
            sorting: QueryFilter?,
            filters: List<QueryFilter>
    ) = sendEvent("shop_list.updated",
            SHOP_FILTERING_SELECTED to filters.filterValues(),
            SHOP_SORTING_SELECTED to (sorting?.value ?: ""),
            SHOP_CATEGORY_SELECTED to (category?.name ?: "")
    )

    /**
     * Sent from the address callback. A null section becomes "".
     */
    private fun trackAddItemToCart(
            restaurant: Restaurant,
            restaurantItem: RestaurantItem,
            orderItem: OrderItem,
            section: String?,
            errorCodes: List<Int>
    ) =
            fetchAddressThen {
                // PRODUCT_DETAILS is "true" when the item has at least one selection. A missing
                // reduced price gives "". Error codes [3, 7] become "3,7", and an empty list gives
                // "". PRODUCT_VARIANT is always a single space.
                sendEvent("add_cart.clicked",
                        *locationParams(it),
                        SHOP_ID to restaurant.id,
                        SHOP_NAME to restaurant.name,
                        SHOP_SOURCE to restaurant.getShopSource(),
                        DISH_SEGMENT to dishType(restaurantItem, restaurant),
                        PRODUCT_DETAILS to (restaurantItem.selections.size > 0).toString(),
                        PRODUCT_SKU to orderItem.price.toDouble().toString(),
                        PRODUCT_QUANTITY to orderItem.quantity.toInt().toString(),
                        PRODUCT_NAME to orderItem.name,
                        PRODUCT_CATEGORY to section.orEmpty(),
                        PRODUCT_VARIANT to " ",
                        CURRENCY to EURO,
                        PRODUCT_UNIT_PRICE to orderItem.price.toDouble().toString(),
                        PRODUCT_UNIT_SALE_PRICE to (orderItem.reducedPrice?.toString() ?: ""),
                        ITEM_ERROR_CODE to errorCodes.joinToString(",")
                )
            }

    private fun locationParams(address: Address) =
            arrayOf(
                    ADDRESS to mapper.locationAddress(address),
                    LAT to address.latitude.toDouble().toString(),
                    LON to address.longitude.toDouble().toString(),
                    CITY to address.city,
                    ZIP_CODE to address.zipCode,
                    COUNTRY to mapper.countryCode(address)
            )

    /**
     * Every event except the A/B test events passes through here. The pairs are spread again so
     * the tracker receives them as separate arguments.
     */
    private fun sendEvent(name: String, vararg keyValues: Pair<String, Any?>) =
            gtmThirdPartyTracker.sendEvent(name, *keyValues)

    /**
     * Checked in order, so an item that is both a signature dish and a top item is labelled
     * "Signature Dish".
     */
    private fun dishType(restaurantItem: RestaurantItem, restaurant: Restaurant) =
            when {
                // The signature-dish check has priority over the top-item check.
                restaurantItem.isSignatureDish(restaurant) -> "Signature Dish"
                // Reached only for items that are not signature dishes. Items matching neither
                // check get "".
                restaurantItem.isTopItem(restaurant) -> "Most Ordered Dish"
                else -> ""
            }

    /**
     * A tag filter contributes its value and any other filter contributes its key, joined by comma
     * and space. A tag filter "vegan" followed by a filter keyed "open" gives "vegan, open". An
     * empty list gives "".
     */
    private fun List<QueryFilter>.filterValues() =
            joinToString(", ") { filter ->
                when (filter) {
                    is TagQueryFilter -> filter.value
                    else -> filter.key
                }
            }

    /**
     * Waits for the current address before sending. If no address is found, nothing is sent.
     */
    private fun sendCheckoutClicked(order: Order, restaurant: Restaurant) {
        fetchAddressThen {
            sendEvent("checkout.clicked", *checkoutKeyValues(it, restaurant, order))
        }
    }

    /**
     * Shared by checkout.clicked and checkout.loaded: the location pairs followed by shop, source,
     * cart value and currency.
     */
    private fun checkoutKeyValues(address: Address, restaurant: Restaurant, order: Order) = arrayOf(
            *locationParams(address),
            SHOP_ID to restaurant.id,
            SHOP_SOURCE to restaurant.getShopSource(),
            CART_VALUE to priceCalculator.orderValue(order, restaurant).toString(),
            CURRENCY to EURO
    )

    /**
     * Sends the checkout base parameters plus payback, order-id, delivery-time and login fields.
     */
    private fun sendCheckoutLoaded(order: Order, restaurant: Restaurant) {
        fetchAddressThen {
            // PAYBACK_USER is true only when paybackNumber is neither null nor blank.
            // USER_LOGGED_IN is read inside the callback, when the address has resolved.
            sendEvent("checkout.loaded",
                    *checkoutKeyValues(it, restaurant, order),
                    PAYBACK_USER to !order.paybackNumber.isNullOrBlank(),
                    ORDER_ID to order.id,
                    *deliveryTimeParams(restaurant),
                    USER_LOGGED_IN to currentUserSession.isLoggedIn
            )
        }
    }

    /**
     * Returns the algorithm token and the formatted range when an estimation exists. Otherwise it
     * returns an empty array, so spreading it adds no keys.
     */
    private fun deliveryTimeParams(restaurant: Restaurant) = restaurant.deliveryTimeEstimation?.let {
        // For an estimation with token "t" and bounds 20 and 35, this yields dtEstimateAlgo = "t"
        // and dtEstimate = "20-35".
        arrayOf(
            DELIVERY_TIME_ESTIMATED_ALGO to it.algorithmToken,
            DELIVERY_TIME_ESTIMATED to it.formatted()
        )
    } ?: emptyArray()

    /**
     * Runs action only with a found address. Any other result, and any error, is logged as a
     * warning and sends nothing.
     */
    private fun fetchAddressThen(action: (Address) -> Unit) {
        // A new address request is made on every call; no address is cached here. The thread each
        // step runs on is decided by applySingleSchedulers.
        getCurrentAddress()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe({
                    // Only LocalAddress.Found reaches the action. Every other result is logged
                    // with the same warning.
                    when (it) {
                        is LocalAddress.Found -> action(it.address)
                        else -> Timber.w("No address available")
                    }
                }, {
                    // A failed lookup is logged with its throwable. No event is sent and the error
                    // is not passed on.
                    Timber.w(it, "Unable to retrieve address")
                })
    }

    /**
     * Reports the chosen payment method once the address resolves. The method name comes from the
     * argument, while the type code comes from the order's own payment method.
     */
    private fun sendPaymentMethod(paymentMethod: PaymentMethod, order: Order, restaurant: Restaurant) =
            fetchAddressThen {
                // Cart value is computed the same way as on the checkout and pay events.
                sendEvent("order_payment_method.chosen",
                        *locationParams(it),
                        SHOP_ID to restaurant.id,
                        CART_VALUE to priceCalculator.orderValue(order, restaurant).toString(),
                        PAYMENT_METHOD to paymentMethod.name,
                        PAYMENT_METHOD_TYPE to paymentMethodType(order),
                        CURRENCY to EURO
                )
            }

    /**
     * Maps the order's payment method to a type code. A saved method is checked first and gives 3.
     * A tokenisable method gives 2 when it is being saved and 1 otherwise. Anything else gives 0.
     */
    private fun paymentMethodType(order: Order) = when {
        // Checked before tokenisability, so a saved method that is also tokenisable still gives 3.
        order.paymentMethod is SavedPaymentMethod -> 3
        // Both conditions must hold. A tokenisable method that is not being saved falls through to
        // 1.
        order.paymentMethod.isTokenisable() && order.isSavingPaymentMethod -> 2
        order.paymentMethod.isTokenisable() -> 1
        else -> 0
    }

    /**
     * Sent only with a found address. The rejection message comes from mapping the coupon's
     * validity code.
     */
    private fun sendFailedVoucher(coupon: Coupon, restaurant: Restaurant) =
            fetchAddressThen {
                sendEvent("order_coupon.failed",
                        *locationParams(it),
                        SHOP_ID to restaurant.id,
                        COUPON_REJECTED to coupon.id,
                        COUPON_REJECTED_MESSAGE to mapper.couponValidityCodeToMessage(coupon.validityCode)
                )
            }

    /**
     * Synchronous, with no address. CART_VALUE is order.price here, not the priceCalculator result
     * the other order events use.
     */
    private fun sendFailedOrder(order: Order, reason: String) {
        sendEvent("transaction.failed",
                TRANSACTION_ID to order.id,
                TRANSACTION_FAILED_REASON to reason,
                PAYMENT_METHOD to order.paymentMethod.name,
                PAYMENT_METHOD_TYPE to paymentMethodType(order),
                CART_VALUE to order.price.toString())
    }

    /**
     * With a found address, sends order_coupon.submitted first when the order has a voucher, then
     * transaction, then calls flush. If no address is found, none of the three happens.
     */
    private fun sendSuccessfulOrder(order: Order, restaurant: Restaurant) =
            fetchAddressThen {
                // The coupon event is sent only when hasVoucher is true.
                if (order.hasVoucher()) {
                    // COUPON_VALUE is the absolute value of couponFee, so a fee of -3.5 is sent as
                    // "3.5".
                    sendEvent("order_coupon.submitted",
                            *locationParams(it),
                            SHOP_ID to restaurant.id,
                            CART_VALUE to priceCalculator.orderValue(order, restaurant).toString(),
                            COUPON to order.coupon.code,
                            COUPON_VALUE to order.couponFee.toDouble().absoluteValue.toString(),
                            CURRENCY to EURO
                    )
                }
                // PAYBACK_POINTS is 0 for an order without paybackNumber. It is also 0 when
                // paybackAssumedBasePoints is null. ORDER_PICKUP is always "false".
                sendEvent("transaction",
                        *locationParams(it),
                        SHOP_ID to restaurant.id,
                        SHOP_SOURCE to restaurant.getShopSource(),
                        PAYMENT_METHOD to order.paymentMethod.name,
                        PAYMENT_METHOD_TYPE to paymentMethodType(order),
                        ORDER_PICKUP to "false",
                        ORDER_PREORDER to order.isPreorder.toString(),
                        ORDER_PREORDER_TIME to order.deliveryTime,
                        TRANSACTION_TYPE to transactionType(order),
                        ECOMMERCE to mapper.ecommerce(order, restaurant),
                        PAYBACK_USER to order.isPaybackUser,
                        PAYBACK_POINTS to if (order.isPaybackUser) order.paybackAssumedBasePoints ?: 0 else 0,
                        USER_LOGGED_IN to currentUserSession.isLoggedIn
                )
                // Called after both sends, and only on the found-address path.
                gtmThirdPartyTracker.flush()
            }

    /**
     * True only when paybackNumber is present and not blank. The PAYBACK_USER and PAYBACK_POINTS
     * values in transaction depend on it.
     */
    private val Order.isPaybackUser get() = !paybackNumber.isNullOrBlank()

    /**
     * A first order maps to "acquisition" and any other to "reorder".
     */
    private fun transactionType(order: Order) =
            if (order.isFirstOrder) TRANSACTION_TYPE_NEW else TRANSACTION_TYPE_RETURNING

    /**
     * Calls the tracker directly instead of going through sendEvent. The same tracker method is
     * reached with the experiment id and variant as the only parameters.
     */
    private fun sendAbTestEvent(name: String, id: String, value: String) =
            gtmThirdPartyTracker.sendEvent(name,
                    EXPERIMENT_ID to id,
                    EXPERIMENT_VARIANT to value)

    /**
     * Synchronous; the zip code comes from the order's address, not from the current address.
     */
    private fun sendClickToClaim(order: Order) =
            sendEvent("ctc_banner.clicked",
                    TRANSACTION_TYPE to transactionType(order),
                    ZIP_CODE to order.address.zipCode,
                    SHOP_ID to order.restaurantId
            )

    /**
     * Every value comes from the self-service data and the arguments. Nothing is read from the
     * stored screen type or session.
     */
    private fun sendClickHelp(
            customerSelfServiceOrderData: SelfServiceTrackingData,
            actionContext: String,
            screenName: String,
            screenType: String
    ) = sendEvent("helpcenter.clicked",
            CITY to customerSelfServiceOrderData.city,
            ZIP_CODE to customerSelfServiceOrderData.zipCode,
            SHOP_ID to customerSelfServiceOrderData.restaurantId,
            SHOP_NAME to customerSelfServiceOrderData.restaurantName,
            TRANSACTION_ID to customerSelfServiceOrderData.orderNumber,
            SCREEN_TYPE to screenType,
            SHOP_SOURCE to customerSelfServiceOrderData.shopSource,
            ACTION_CONTEXT to actionContext,
            SCREEN_NAME to screenName
    )

    /**
     * Chat gives "sf_chat" and Email gives "email". Any other action gives "", which is then sent
     * as the help secondary action or feedback option.
     */
    private fun SelfServiceAction.asString(): String = when (this) {
        is SelfServiceAction.Chat -> "sf_chat"
        is SelfServiceAction.Email -> "email"
        else -> ""
    }

    /**
     * NoMoreQuestions gives "all_good". An Action delegates to the self-service action's string,
     * so an action other than chat or email gives "".
     */
    private fun FeedbackOption.asString(): String =
            when (this) {
                FeedbackOption.NoMoreQuestions -> "all_good"
                is FeedbackOption.Action -> selfServiceAction.asString()
            }

    /**
     * Holds the event parameter keys. All are public constants except EURO, which is private.
     */
    companion object {
        /**
         * Sent as TRANSACTION_TYPE for first orders by transactionType.
         */
        const val TRANSACTION_TYPE_NEW = "acquisition"
        const val TRANSACTION_TYPE_RETURNING = "reorder"
        const val USER_ID = "userId"
        const val SCREEN_NAME = "screenName"
        const val SCREEN_TYPE = "screenType"
        const val COUNTRY = "locationCountry"
        /**
         * The key name differs from the constant name. Code that sets ZIP_CODE writes
         * "locationArea".
         */
        const val ZIP_CODE = "locationArea"
        const val CITY = "locationCity"
        const val LON = "locationLon"
        const val LAT = "locationLat"
        const val ADDRESS = "locationAddress"
        const val EXPERIMENT_ID = "experimentId"
        const val EXPERIMENT_VARIANT = "experimentVariation"
        const val SHOP_ID = "shopId"
        const val SHOP_GROUP_NAME = "rlGroup"
        const val SHOP_POSITION = "shopPosition"
        const val SHOP_SPONSORING = "shopSponsoring"
        const val SHOP_RATING_QUALITY = "shopRatingQuality"
        const val SHOP_RATING_QUANTITY = "shopRatingQuantity"
        const val SHOP_MINIMUM_ORDER_VALUE = "shopMinimumOrderValue"
        const val SHOP_NAME = "shopName"
        const val SHOP_OPEN = "shopOpen"
        const val SHOP_DELIVERY_FEE = "shopDeliveryFee"
        const val SHOP_CATEGORY_QUANTITY = "shopCategoryQuantity"
        const val SHOP_CATEGORY_SELECTED = "shopCategorySelected"
        const val SHOP_FILTERING_SELECTED = "shopFilteringSelected"
        const val SHOP_SORTING_SELECTED = "shopSortingSelected"
        const val SHOP_QUANTITY_SHOWN = "shopQuantityShown"
        const val SHOP_QUANTITY_TOTAL = "shopQuantityTotal"
        const val SHOP_FAVORITE_ACTION = "favoriteAction"
        const val SHOP_SOURCE = "shopSource"
        const val GO_TO_ID = "gotoId"
        const val PRODUCT_CATEGORY = "productCategory"
        const val PRODUCT_NAME = "productName"
        const val PRODUCT_UNIT_PRICE = "productUnitPrice"
        const val CART_VALUE = "cartValue"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val LOGIN_TYPE = "loginType"
        const val LOGIN_ERROR_CODE = "loginErrorCode"
        const val REGISTRATION_TYPE = "registrationType"
        const val REGISTRATION_ERROR_CODE = "registrationErrorCode"
        /**
         * Used only by the forced-logout branch. The key carries the error code of that event.
         */
        const val ERROR_CODE = "logoutErrorCode"
        const val BANNER_TYPE = "ocpBannerType"
        const val COUPON = "coupon"
        const val COUPON_VALUE = "couponValue"
        const val CURRENCY = "currencyCode"
        const val PRODUCT_DETAILS = "productDetails"
        const val PRODUCT_SKU = "productSku"
        const val PRODUCT_QUANTITY = "productQuantity"
        const val PRODUCT_VARIANT = "productVariant"
        const val PRODUCT_UNIT_SALE_PRICE = "productUnitSalePrice"
        const val PAYMENT_METHOD = "orderPaymentMethod"
        const val PAYMENT_METHOD_TYPE = "orderPaymentMethodType"
        const val COUPON_REJECTED = "couponRejected"
        const val COUPON_REJECTED_MESSAGE = "couponRejectedMessage"
        const val TRANSACTION_FAILED_REASON = "transactionFailedReason"
        const val TRANSACTION_ID = "transactionId"
        const val ORDER_PICKUP = "orderPickup"
        const val ORDER_PREORDER = "orderPreorder"
        const val ORDER_PREORDER_TIME = "preorderTime"
        const val TRANSACTION_TYPE = "transactionType"
        const val ECOMMERCE = "ecommerce"
        const val SUBMIT_FAIL_CODE = "submitFailCode"
        const val SUBMIT_FAIL_MESSAGE = "submitFailReason"
        const val ADDRESS_INPUT = "addressInput"
        const val ITEM_ERROR_CODE = "itemErrorCode"
        const val HELP_OPTION = "helpOption"
        const val HELP_REASON = "helpReason"
        const val SECONDARY_ACTION = "helpSecondaryAction"
        const val FEEDBACK_OPTION = "feedbackOption"
        const val PAYBACK_USER = "paybackUser"
        const val PAYBACK_POINTS = "paybackPoints"
        const val USER_LOGGED_IN = "userLoggedIn"
        const val DISH_SEGMENT = "dishSegment"
        const val PAYBACK_NUMBER_VALID = "paybackNumberValid"
        const val CALLED_RESTAURANT = "calledRestaurant"
        const val ACTION_CONTEXT = "actionContext"
        const val DELIVERY_TIME_ESTIMATED = "dtEstimate"
        const val DELIVERY_TIME_ESTIMATED_ALGO = "dtEstimateAlgo"
        /**
         * Every event that sends a currency sends this fixed code.
         */
        private const val EURO = "EUR"
        const val MESSAGE_TYPE = "inAppMessageType"
        const val CALL_TO_ACTION = "inAppMessageCta"
        const val ORDER_ID = "orderId"
        const val ORDER_STATUS = "orderStatus"
    }
}
