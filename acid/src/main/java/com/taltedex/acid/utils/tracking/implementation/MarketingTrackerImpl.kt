/*
 * Turns each marketing-tracking call into an event object and fans it out to a fixed set of
 * tracking handlers. Each public track method builds one event, or up to four for a completed
 * order, and hands it to dispatch. Dispatch pushes the event into a publish relay and returns at
 * once. A single subscription set up at construction moves events onto the injected scheduler and
 * gives each one to every handler in the order the handlers were passed. Each handler call is
 * wrapped so its exceptions are logged rather than propagated. Besides the relay, the only state
 * is the injected tracker state, which is read and updated when an order completes.
 */
package com.taltedex.acid.utils.tracking.implementation

import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.data.storage.TrackerState
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.acid.utils.tracking.implementation.events.AddItemToCart
import com.taltedex.acid.utils.tracking.implementation.events.AppInstalled
import com.taltedex.acid.utils.tracking.implementation.events.AppLaunched
import com.taltedex.acid.utils.tracking.implementation.events.ApplyRestaurantSorting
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
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCart
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCategoryDashboard
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCheckout
import com.taltedex.acid.utils.tracking.implementation.events.DisplayDishDetail
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFailedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFeedbackDialog
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderInApp
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderOnPlatform
import com.taltedex.acid.utils.tracking.implementation.events.DisplayInAppMessage
import com.taltedex.acid.utils.tracking.implementation.events.DisplayMenuSection
import com.taltedex.acid.utils.tracking.implementation.events.DisplayPaybackBanner
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantList
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantListGroups
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantMenu
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulDiscountedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplayUnknownHouseNumberDialog
import com.taltedex.acid.utils.tracking.implementation.events.EnterFailedVoucher
import com.taltedex.acid.utils.tracking.implementation.events.EnterInvalidAddress
import com.taltedex.acid.utils.tracking.implementation.events.EnterValidVoucher
import com.taltedex.acid.utils.tracking.implementation.events.Event
import com.taltedex.acid.utils.tracking.implementation.events.FailedLogin
import com.taltedex.acid.utils.tracking.implementation.events.FailedRegistration
import com.taltedex.acid.utils.tracking.implementation.events.FeedbackOption
import com.taltedex.acid.utils.tracking.implementation.events.ForcedLogoutAfterError
import com.taltedex.acid.utils.tracking.implementation.events.InvalidOrder
import com.taltedex.acid.utils.tracking.implementation.events.LastRatedOrder
import com.taltedex.acid.utils.tracking.implementation.events.Logout
import com.taltedex.acid.utils.tracking.implementation.events.OpenRestaurantFilters
import com.taltedex.acid.utils.tracking.implementation.events.OrderStatusChanged
import com.taltedex.acid.utils.tracking.implementation.events.ParticipatedInTest
import com.taltedex.acid.utils.tracking.implementation.events.PaybackBannerClicked
import com.taltedex.acid.utils.tracking.implementation.events.PaybackBannerDismissed
import com.taltedex.acid.utils.tracking.implementation.events.RemoveItemFromCart
import com.taltedex.acid.utils.tracking.implementation.events.RestaurantListForSearch
import com.taltedex.acid.utils.tracking.implementation.events.RestaurantSortFilterEvent
import com.taltedex.acid.utils.tracking.implementation.events.ScreenOpened
import com.taltedex.acid.utils.tracking.implementation.events.SearchForRestaurants
import com.taltedex.acid.utils.tracking.implementation.events.SelectAutomaticLocation
import com.taltedex.acid.utils.tracking.implementation.events.SelectManualLocation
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
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Section
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.QueryFilter
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Scheduler

import javax.inject.Named

import timber.log.Timber

/**
 * Implementation of the [MarketingTracker] that handles event dispatching to several [TrackingHandler]s.
 * Events are delivered to every handler on the given scheduler; a failing handler does not stop the others.
 */
class MarketingTrackerImpl(
        private val trackerState: TrackerState,
        @Named("ioThread") scheduler: Scheduler,
        vararg trackingHandlers: TrackingHandler
) : MarketingTracker {

    /**
     * A relay, unlike a subject, cannot be completed or errored by callers, so accept can be
     * called for the tracker's whole lifetime. It keeps no history, so an event accepted with no
     * subscriber is dropped; that is why the subscription is made in the constructor. This
     * property must stay declared above the init block, because Kotlin runs initializers in source
     * order and the init block would otherwise read it before it is assigned.
     */
    private val eventRelay: PublishRelay<Event> = PublishRelay.create<Event>()

    init {
        // observeOn hands events to the scheduler through a queue and drains them one at a time.
        // Handlers therefore never run on the caller's thread, one event's handlers finish before
        // the next event starts, and events keep the order they were accepted in. The returned
        // Disposable is not kept, so this class never disposes the subscription. Because
        // safelyHandle absorbs handler failures, the error consumer only sees failures from the
        // stream itself. Once it runs, the subscription has ended and no later event is delivered.
        eventRelay.observeOn(scheduler)
                .subscribe(
                        { event -> trackingHandlers.forEach { safelyHandle(it, event) } },
                        { Timber.e(it, "Unexpected failure on event dispatching") }
                )
    }

    /**
     * Isolates one handler from the rest. Whatever it throws, including Errors since Throwable is
     * caught, is logged with the event and handler class names, and the loop in the subscriber
     * moves on to the next handler. Without this, an exception escaping the subscriber would end
     * the subscription and stop all later tracking.
     */
    private fun safelyHandle(handler: TrackingHandler, event: Event) {
        try {
            handler.handle(event)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to dispatch ${event.javaClass.simpleName} to ${handler.javaClass.simpleName}")
        }
    }

    /**
     * Every track method goes through here. The call only enqueues, so it returns before any
     * handler has run. Callers cannot learn whether a handler succeeded, and objects carried in an
     * event are read later on the scheduler's thread.
     */
    private fun dispatch(event: Event) {
        eventRelay.accept(event)
    }

    /**
     * Dispatches the first app installation event
     *
     * Should be dispatched when the app launches for the VERY FIRST time after installation.
     */
    override fun trackFirstAppLaunch() {
        // Nothing here checks that this is the first launch; the caller decides that. The event
        // sent is AppInstalled, which is separate from the AppLaunched event sent by
        // trackAppLaunch.
        dispatch(AppInstalled)
    }

    /**
     * Events without data are referenced by name rather than constructed, so the same instance is
     * dispatched on every call.
     */
    override fun trackAppLaunch() = dispatch(AppLaunched)

    override fun trackAutomaticLocationSelection() = dispatch(SelectAutomaticLocation)

    override fun trackManualLocationSelection() = dispatch(SelectManualLocation)

    override fun trackEnteredCategoryDashboardScreen() = dispatch(DisplayCategoryDashboard)

    override fun trackDashboardCategoryClick(categoryName: String) = dispatch(ClickDashboardCategory(categoryName))

    override fun trackDisplayPaybackBanner() = dispatch(DisplayPaybackBanner)

    override fun trackPaybackBannerDismissed() = dispatch(PaybackBannerDismissed)

    override fun trackPaybackBannerClicked() = dispatch(PaybackBannerClicked)

    override fun trackGoToRestaurantClick(restaurant: Restaurant, position: Int) =
            dispatch(ClickGoToRestaurant(restaurant, position))

    /**
     * The result count is turned into text before it enters the event, so 12 results become the
     * string "12"; the search string is passed through as given.
     */
    override fun trackRestaurantSearch(searchString: String, numberOfSearchResults: Int) =
            dispatch(SearchForRestaurants(searchString, numberOfSearchResults.toString()))

    /**
     * Named arguments map the list context onto the event field by field.
     * trackCategoryDropDownClick below takes the same four values but wraps them in
     * ClickCategoryDropdown instead, so the two calls differ only in event type.
     */
    override fun trackDisplayRestaurantList(
            restaurants: List<Restaurant>,
            category: Category?,
            sorting: QueryFilter?,
            filters: List<QueryFilter>
    ) = dispatch(
            DisplayRestaurantList(
                    restaurants = restaurants,
                    category = category,
                    sorting = sorting,
                    filters = filters
            )
    )

    override fun trackRestaurantListForSearch(restaurants: List<Restaurant>) =
            dispatch(RestaurantListForSearch(restaurants = restaurants))

    override fun trackCategoryDropDownClick(restaurants: List<Restaurant>, category: Category?, sorting: QueryFilter?, filters: List<QueryFilter>
    ) = dispatch(
            ClickCategoryDropdown(
                    restaurants = restaurants,
                    category = category,
                    sorting = sorting,
                    filters = filters
            )
    )

    /**
     * Restaurants and group names travel as two separate lists; no pairing or length check between
     * them happens here.
     */
    override fun trackRestaurantListGroups(restaurants: List<Restaurant>, groupNames: List<String>) =
            dispatch(DisplayRestaurantListGroups(restaurants, groupNames))

    override fun trackRestaurantFilterSortEvent(category: Category?, sorting: QueryFilter?, filters: List<QueryFilter>) =
            dispatch(RestaurantSortFilterEvent(category, sorting, filters))

    override fun trackEnterLocation(address: Address) = dispatch(ChangeAddress(address))

    override fun trackRestaurantSorting(sorting: String) = dispatch(ApplyRestaurantSorting(sorting))

    override fun trackOpeningRestaurantFilter() = dispatch(OpenRestaurantFilters)

    override fun trackRestaurantClick(restaurant: Restaurant, groupName: String, position: Int) =
            dispatch(ClickRestaurant(restaurant, groupName, position))

    override fun trackEnteredRestaurant(restaurant: Restaurant) = dispatch(DisplayRestaurantMenu(restaurant))

    /**
     * A null section is forwarded as null; no default is substituted here.
     */
    override fun trackViewMenuSection(restaurant: Restaurant, section: String?) = dispatch(DisplayMenuSection(restaurant, section))

    override fun trackRestaurantRatingClicked(restaurant: Restaurant) = dispatch(ClickRestaurantRating(restaurant))

    override fun trackRestaurantInfoClicked(restaurant: Restaurant) = dispatch(ClickRestaurantInfo(restaurant))

    override fun trackRestaurantFavouriteClicked(restaurant: Restaurant) = dispatch(ClickRestaurantFavourite(restaurant))

    override fun trackViewItem(restaurant: Restaurant, item: RestaurantItem) = dispatch(DisplayDishDetail(restaurant, item))

    /**
     * The error codes travel with the add-to-cart event unchanged, and an empty list stays empty.
     * Both the order item and the menu item it came from are kept in the event.
     */
    override fun trackAddItemToCart(
            restaurant: Restaurant, item: OrderItem, restaurantItem: RestaurantItem, section: String?, errorCodes: List<Int>
    ) = dispatch(
            AddItemToCart(
                    restaurant = restaurant,
                    item = item,
                    restaurantItem = restaurantItem,
                    section = section,
                    errorCodes = errorCodes
            )
    )


    /**
     * The item is nullable and forwarded as is, so a removal can be reported without the removed
     * item.
     */
    override fun trackRemoveItemFromCart(restaurant: Restaurant, item: OrderItem?) =
            dispatch(RemoveItemFromCart(restaurant, item))

    override fun trackDisplayCart(restaurant: Restaurant, order: Order) =
            dispatch(DisplayCart(restaurant, order))

    override fun trackCheckoutStart(order: Order, restaurant: Restaurant) =
            dispatch(StartCheckout(order, restaurant))

    override fun trackCheckoutLoaded(order: Order, restaurant: Restaurant) =
            dispatch(DisplayCheckout(order, restaurant))

    override fun trackPaymentMethodSelected(paymentMethod: PaymentMethod, restaurant: Restaurant, order: Order) =
            dispatch(SelectPaymentMethod(paymentMethod, restaurant, order))

    override fun trackVoucherEntered(coupon: Coupon) =
            dispatch(EnterValidVoucher(coupon))

    /**
     * The event takes the coupon first, so the parameters are reordered here: (order, restaurant,
     * coupon) becomes (coupon, order, restaurant). Keep this mapping in step when changing either
     * signature.
     */
    override fun trackVoucherFailed(order: Order, restaurant: Restaurant, coupon: Coupon) =
            dispatch(EnterFailedVoucher(coupon, order, restaurant))

    override fun trackOrderInvalid(order: Order, errorCode: String, errorMessage: String) =
            dispatch(InvalidOrder(order, errorCode, errorMessage))

    override fun trackScreenView(screenName: String, screenType: String) =
            dispatch(ScreenOpened(screenName, screenType))

    override fun trackLoginStart(authType: String, loginContext: LoginContext) =
            dispatch(StartLogin(authType, loginContext))


    override fun trackLoginSuccess(session: UserSession, authType: String, loginContext: LoginContext) =
            dispatch(SuccessfulLogin(session, authType, loginContext))


    /**
     * A null error code is replaced through orClientError, so a call with errorCode = null is
     * reported as "client error". A non-null code passes through unchanged.
     */
    override fun trackLoginFailure(authType: String, errorCode: String?, loginContext: LoginContext) =
            dispatch(FailedLogin(authType, errorCode.orClientError(), loginContext))


    override fun trackRegistrationStart(authType: String, loginContext: LoginContext) =
            dispatch(StartRegistration(authType, loginContext))


    override fun trackRegistrationFinish(session: UserSession, authType: String, loginContext: LoginContext) =
            dispatch(SuccessfulRegistration(session, authType, loginContext))


    /**
     * Uses the same null handling as trackLoginFailure, so the registration failure event always
     * carries a non-null code.
     */
    override fun trackRegistrationFailure(authType: String, errorCode: String?, loginContext: LoginContext) =
            dispatch(FailedRegistration(authType, errorCode.orClientError(), loginContext))


    override fun trackLogout(session: UserSession) =
            dispatch(Logout(session))

    /**
     * Unlike the login and registration failures, the code here is a non-null Int, so no
     * orClientError fallback applies.
     */
    override fun trackForcedLogoutAfterError(errorCode: Int) =
            dispatch(ForcedLogoutAfterError(errorCode))

    override fun trackPayClick(order: Order, restaurant: Restaurant) =
            dispatch(ClickPay(order, restaurant))

    override fun trackHelpClick(customerSelfServiceOrderData: SelfServiceTrackingData, actionContext:String, screenName:String, screenType:String) =
            dispatch(ClickHelp(customerSelfServiceOrderData, actionContext, screenName, screenType))

    /**
     * Sends between one and four events in a fixed order. The successful-order event is always
     * sent. The discounted-order event follows when the order has a voucher, then the platform
     * first-order event when the order itself reports it is the first, then the in-app first-order
     * event when the tracker state says so. The two first-order checks are independent: one comes
     * from the order, the other from the injected tracker state.
     */
    override fun trackOrderCompleted(order: Order, restaurant: Restaurant, session: UserSession) {
        // The tracker state is read here, before setOrderPlacedFlag can run below, so the value
        // carried by DisplaySuccessfulOrder reflects the state as it was before this order.
        dispatch(DisplaySuccessfulOrder(order, restaurant, session, trackerState.isFirstOrder))
        if (order.hasVoucher()) {
            dispatch(DisplaySuccessfulDiscountedOrder(order, restaurant))
        }
        if (order.isFirstOrder()) {
            dispatch(DisplayFirstOrderOnPlatform(order))
        }
        // Worked case: the tracker state reports a first order, the order has a voucher, and
        // isFirstOrder() is true. Handlers then receive DisplaySuccessfulOrder with the flag true,
        // DisplaySuccessfulDiscountedOrder, DisplayFirstOrderOnPlatform and
        // DisplayFirstOrderInApp, in that order, and then the flag is set.
        if (trackerState.isFirstOrder) {
            dispatch(DisplayFirstOrderInApp(order))
            // The flag is set on the caller's thread right after the event is enqueued, so the
            // state can change before any handler has processed this order's events. Keeping this
            // call last ensures both reads of isFirstOrder above happen before the state is
            // updated.
            trackerState.setOrderPlacedFlag()
        }
    }

    override fun trackOrderFailed(order: Order, reason: String) =
            dispatch(DisplayFailedOrder(order, reason))

    override fun trackLastRatedOrder(restaurant: Restaurant) =
            dispatch(LastRatedOrder(restaurant))

    override fun trackSignatureDishClick(restaurant: Restaurant, section: Section, item: RestaurantItem) =
            dispatch(ClickSignatureDish(restaurant, section, item))

    /**
     * trackSignatureDishClick and trackMostOrderedDishClick take identical arguments, so only the
     * event type tells the two dish clicks apart.
     */
    override fun trackMostOrderedDishClick(restaurant: Restaurant, section: Section, item: RestaurantItem) =
            dispatch(ClickMostOrderedDish(restaurant, section, item))

    override fun trackSelectedForTest(experimentId: String, experimentVariant: String) =
            dispatch(SelectedForTest(experimentId, experimentVariant))

    /**
     * Selection and participation are separate events carrying the same experiment id and variant.
     * This class does not check that a participation was preceded by a selection.
     */
    override fun trackParticipatedInTest(experimentId: String, experimentVariant: String) =
            dispatch(ParticipatedInTest(experimentId, experimentVariant))

    /**
     * The banner title is the only data carried, and the event type is ClickedUnusedCampaignBanner
     * as named.
     */
    override fun trackClicked12thManCampaignBanner(bannerTitle: String) =
            dispatch(ClickedUnusedCampaignBanner(bannerTitle))

    override fun trackClickedClickToClaimBanner(order: Order) =
            dispatch(ClickedClickToClaimBanner(order))

    override fun trackDisplayInAppMessage(messageType: String) =
            dispatch(DisplayInAppMessage(messageType))

    override fun trackClickedInAppMessage(messageType: String, callToAction: String) =
            dispatch(ClickedInAppMessage(messageType, callToAction))

    override fun trackDismissedInAppMessage(messageType: String) =
            dispatch(DismissedInAppMessage(messageType))

    override fun trackDisplayUnknownHouseNumber(addressInput: String, sourceScreen: String) =
            dispatch(DisplayUnknownHouseNumberDialog(addressInput, sourceScreen))

    override fun trackEnteredInvalidAddress(invalidInput: String, sourceScreen: String) =
            dispatch(EnterInvalidAddress(invalidInput, sourceScreen))

    override fun trackPaybackInputViewShown() = dispatch(ShowPaybackInputView)

    /**
     * Only the validity result is sent, never the entered number.
     */
    override fun trackPaybackInputSubmitted(isNumberValid: Boolean) =
            dispatch(SubmittedPaybackInput(isNumberValid))

    override fun trackPaybackNumberDeleted() = dispatch(DeletedPaybackNumber)

    override fun trackSavedPaymentDeleted(savedPaymentMethod: SavedPaymentMethod) =
            dispatch(DeletedSavedPaymentMethod(savedPaymentMethod))

    override fun trackSelfServiceOptionClicked(optionSlug: String) = dispatch(ClickedSelfServiceOption(optionSlug))

    override fun trackSelfServiceCallRestaurant(optionSlug: String, reason: String?) =
            dispatch(ClickedCallRestaurant(optionSlug, reason))

    /**
     * calledRestaurant and reason are forwarded unchanged. reason may be null, and no
     * orClientError fallback is applied to it.
     */
    override fun trackSelfServiceChatClicked(optionSlug: String, calledRestaurant: Boolean, reason: String?) =
            dispatch(ClickedStartChat(optionSlug, calledRestaurant, reason))

    override fun trackSelfServiceEmailClicked(optionSlug: String, calledRestaurant: Boolean, reason: String?) =
            dispatch(ClickedSendEmail(optionSlug, calledRestaurant, reason))

    override fun trackDisplayFeedbackDialog(optionSlug: String, secondaryAction: SelfServiceAction) =
            dispatch(DisplayFeedbackDialog(optionSlug, secondaryAction))

    override fun trackFeedbackDialogClicked(optionSlug: String, feedbackOption: FeedbackOption) =
            dispatch(ClickedFeedbackDialog(optionSlug, feedbackOption))

    /**
     * The estimated delivery time is passed as the string the caller supplies; no parsing or
     * formatting happens here.
     */
    override fun trackOrderStatusChanged(orderStatus: Order.Status, estimatedDeliveryTime: String) =
            dispatch(OrderStatusChanged(orderStatus, estimatedDeliveryTime))

    /**
     * Used by the login and registration failure methods. It returns the receiver when it is
     * non-null and the fixed text "client error" otherwise. Being private, it affects only this
     * class.
     */
    private fun String?.orClientError(): String = this ?: "client error"

}
