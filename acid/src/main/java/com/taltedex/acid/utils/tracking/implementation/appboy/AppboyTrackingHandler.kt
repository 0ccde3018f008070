/*
 * Turns the app's tracking events into calls on an Appboy-named tracker: custom events with string
 * key/value pairs, user attributes, profile updates and a purchase record. At construction it
 * subscribes to session changes, so the tracker's user id and profile follow the current session.
 * handle routes each matched Event to a small helper that builds the parameters and sends them.
 * Some helpers then call flush, and a few read the current address or compute prices before
 * sending. Money values are formatted with German number style.
 */
package com.taltedex.acid.utils.tracking.implementation.appboy

import com.taltedex.acid.data.source.NoChange
import com.taltedex.acid.data.source.SessionChanged
import com.taltedex.acid.data.source.SessionProfileUpdated
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.implementation.TrackingHandler
import com.taltedex.acid.utils.tracking.implementation.events.AddItemToCart
import com.taltedex.acid.utils.tracking.implementation.events.ApplyRestaurantSorting
import com.taltedex.acid.utils.tracking.implementation.events.ChangeAddress
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCart
import com.taltedex.acid.utils.tracking.implementation.events.DisplayDishDetail
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFailedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantList
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantMenu
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulOrder
import com.taltedex.acid.utils.tracking.implementation.events.EnterFailedVoucher
import com.taltedex.acid.utils.tracking.implementation.events.EnterValidVoucher
import com.taltedex.acid.utils.tracking.implementation.events.Event
import com.taltedex.acid.utils.tracking.implementation.events.FailedLogin
import com.taltedex.acid.utils.tracking.implementation.events.FailedRegistration
import com.taltedex.acid.utils.tracking.implementation.events.LastRatedOrder
import com.taltedex.acid.utils.tracking.implementation.events.OpenRestaurantFilters
import com.taltedex.acid.utils.tracking.implementation.events.ScreenOpened
import com.taltedex.acid.utils.tracking.implementation.events.SearchForRestaurants
import com.taltedex.acid.utils.tracking.implementation.events.SelectAutomaticLocation
import com.taltedex.acid.utils.tracking.implementation.events.SelectManualLocation
import com.taltedex.acid.utils.tracking.implementation.events.SelectPaymentMethod
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulLogin
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulRegistration
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements TrackingHandler; getUserSessionChanges is not stored as a field and is used only
 * once, in init.
 */
class AppboyTrackingHandler @Inject constructor(
    private val tracker: AppboyThirdPartyTracker,
    private val getCurrentAddress: GetCurrentAddress,
    private val priceCalculator: PriceCalculator,
    getUserSessionChanges: GetUserSessionChanges,
    private val threadTransformer: ThreadTransformer
) : TrackingHandler {

    /**
     * The subscription starts when the handler is constructed. SessionChanged and NoChange only
     * refresh the "app_userid" attribute, while SessionProfileUpdated only pushes name and email,
     * so a profile update does not touch the id attribute.
     */
    init {
        getUserSessionChanges()
            .subscribe { userSessionUpdate ->
                when (userSessionUpdate) {
                    is SessionChanged, is NoChange -> updateUserId(userSessionUpdate.session)
                    is SessionProfileUpdated -> updateUser(userSessionUpdate.session)
                }
            }
    }

    /**
     * Also called after a successful order, so the id attribute is refreshed from the session
     * carried by that event.
     */
    private fun updateUserId(userSession: UserSession) {
        tracker.setAttributes(
            "app_userid" to userSession.id
        )
    }

    private fun updateUser(userSession: UserSession) {
        // Guest sessions send no profile fields. Login, registration and profile updates all go
        // through this check, but trackSuccessfulOrder calls tracker.updateUser directly without
        // it.
        if (!userSession.isGuest) {
            // Email is passed as both the first and the last argument, the same order
            // trackSuccessfulOrder uses.
            tracker.updateUser(userSession.email,
                userSession.name,
                userSession.lastName,
                userSession.email)
        }
    }

    /**
     * An event type with no branch here sends nothing. The two location selections and
     * OpenRestaurantFilters are matched by equality rather than by type.
     */
    override fun handle(event: Event) {
        when (event) {
            is ScreenOpened -> trackScreen(event.name)
            // Both location choices send "visit_onboarding_screen" and differ only in
            // addressInputType, "auto" or "manual". The "appstart_no_address" screen sends the
            // same event name with no parameter.
            SelectAutomaticLocation ->
                tracker.sendEvent("visit_onboarding_screen", "addressInputType" to "auto")
            SelectManualLocation ->
                tracker.sendEvent("visit_onboarding_screen", "addressInputType" to "manual")
            is ChangeAddress -> updateAddress(event.address)
            is SuccessfulLogin -> trackLoginSuccess(event)
            is FailedLogin -> trackLoginClicked("login", event.medium, false)
            is SuccessfulRegistration -> trackRegistrationSuccess(event)
            is FailedRegistration -> trackLoginClicked("signup", event.medium, false)
            is SearchForRestaurants -> trackRestaurantSearch(event)
            is DisplayRestaurantList -> trackEnterRestaurantList(event)
            // Opening filters and applying a sort share the event name "click_restaurant_filter";
            // only the sort carries sortingType.
            OpenRestaurantFilters -> tracker.sendEvent("click_restaurant_filter")
            is ApplyRestaurantSorting -> tracker.sendEvent("click_restaurant_filter",
                "sortingType" to event.sorting)
            is DisplayRestaurantMenu -> trackDisplayRestaurantMenu(event.restaurant)
            is DisplayDishDetail -> tracker.sendEvent("visit_dish_detail",
                "dishName" to event.item.name)
            is AddItemToCart -> trackAddItemToCart()
            is DisplayCart -> sendDisplayCartEvent(event.restaurant, event.order)
            is SelectPaymentMethod -> tracker.sendEvent("click_checkout_payment",
                "paymentType" to event.paymentMethod.name)
            is EnterValidVoucher ->
                sendRedeemVoucherEvent(event.coupon.id, event.coupon.validityCode)
            is EnterFailedVoucher ->
                sendRedeemVoucherEvent(event.coupon.id, event.coupon.validityCode)
            is DisplaySuccessfulOrder ->
                trackSuccessfulOrder(event.order, event.restaurant, event.session)
            is DisplayFailedOrder -> trackFailedOrder(event.order)
            is LastRatedOrder -> trackLastRatedOrder(event.restaurant)
        }
    }

    private fun trackScreen(screenName: String) {
        // Screen names not listed here send nothing. "register" and "login" both map to
        // "visit_customer_login", and the two checkout screens also flush.
        when(screenName) {
            "register", "login" -> tracker.sendEvent("visit_customer_login")
            "restaurant_search" -> tracker.sendEvent("visit_restaurant_search")
            "category_list" -> tracker.sendEvent("visit_category_dashboard")
            "checkout1" -> sendVisitCheckoutEvent()
            "checkout3" -> visitCheckoutSummaryEvent()
            "appstart_no_address" -> tracker.sendEvent("visit_onboarding_screen")
            "map" -> trackLocationScreenWhenNecessary()
        }
    }

    /**
     * Only attributes are set and no event is sent. Zip code and city go in as they are, and the
     * coordinates are turned into strings.
     */
    private fun updateAddress(address: Address) {
        tracker.setAttributes(
            "app_customer_zipcode" to address.zipCode,
            "app_customer_city" to address.city,
            "app_latitude" to address.latitude.toString(),
            "app_longitude" to address.longitude.toString())
    }

    /**
     * The Maybe is filtered to LocalAddress.Found, so any other result completes without an event.
     * Errors are only logged, and threadTransformer picks the schedulers.
     */
    private fun trackLocationScreenWhenNecessary() {
        getCurrentAddress()
            .filter { it is LocalAddress.Found }
            .compose(threadTransformer.applyMaybeSchedulers())
            .subscribe(
                { tracker.sendEvent("visit_location_screen") },
                { Timber.w("Error when fetching address in marketing tracker") })
    }

    /**
     * Sends the login click with success "true", then updates the profile, which is skipped for
     * guest sessions. Failed logins send success "false" with no profile update.
     */
    private fun trackLoginSuccess(event: SuccessfulLogin) {
        trackLoginClicked("login", event.medium, true)
        updateUser(event.session)
    }

    private fun trackLoginClicked(type: String, medium: String, success: Boolean) {
        tracker.sendEvent(
            "click_customer_login",
            "loginType" to type,
            "loginMedium" to medium,
            "loginSuccess" to success.toString()
        )
    }

    /**
     * Same pattern as login, with loginType "signup".
     */
    private fun trackRegistrationSuccess(event: SuccessfulRegistration) {
        trackLoginClicked("signup", event.medium, true)
        updateUser(event.session)
    }

    /**
     * numberOfResults is passed as given, while other counts in this file are turned into strings
     * first.
     */
    private fun trackRestaurantSearch(event: SearchForRestaurants) {
        tracker.sendEvent("visit_restaurant_search",
            "searchString" to event.query,
            "numberOfSearchResults" to event.numberOfResults)
    }

    private fun trackEnterRestaurantList(event: DisplayRestaurantList) {
        val category = event.category
        // A null category gives an empty string, used both for the attribute and for categoryType.
        val searchedCategory = category?.name ?: ""
        tracker.setAttributes("app_last_searched_category" to searchedCategory)
        // The restaurant ids are spread as separate values of one attribute. For example, three
        // restaurants give three ids here and totalVendorAvailable "3".
        tracker.setAttributes("app_vendor_list", *event.restaurants.map{ it.id }.toTypedArray())

        tracker.sendEvent("visit_restaurant_listing",
            "totalVendorAvailable" to event.restaurants.size.toString(),
            "categoryType" to searchedCategory)
        tracker.flush()
    }

    private fun trackDisplayRestaurantMenu(restaurant: Restaurant) {
        // The vendor attribute takes name, id and average rating, in that order, from
        // vendorValues.
        tracker.setAttributes("app_last_viewed_vendor", *vendorValues(restaurant))
        // A missing chainId is sent as an empty string.
        tracker.sendEvent("visit_vendor_menu",
            "restaurantId" to restaurant.id,
            "restaurantName" to restaurant.name,
            "restaurantChainId" to (restaurant.chainId?:""))
    }

    // Name, id and average rating of a restaurant, as stored in vendor attributes
    private fun vendorValues(from: Restaurant): Array<String> {
        // A missing rating gives "0.0"; an average of 4.5 gives "4.5".
        val averageRating = from.rating?.average ?: 0.0
        return arrayOf(from.name, from.id, averageRating.toString())
    }

    private fun trackAddItemToCart() {
        tracker.sendEvent("click_item_to_cart")
        tracker.flush()
    }

    private fun sendDisplayCartEvent(restaurant: Restaurant, order: Order) {
        // Both amounts are formatted by asPrice, so a subtotal of 12.5 is sent as "12,50".
        val orderValue = priceCalculator.subtotalWithOffers(order, restaurant)
        val orderDiff = priceCalculator.minimumOrderDifference(order, restaurant)
        tracker.sendEvent("visit_checkout_cart",
            "totalOrderValue" to orderValue.asPrice(),
            "minimumOrderValueDiff" to orderDiff.asPrice())
    }

    private fun sendVisitCheckoutEvent() {
        tracker.sendEvent("visit_checkout")
        tracker.flush()
    }

    /**
     * At both call sites, code receives the coupon id and validityCode the coupon's validity code.
     * Valid and failed vouchers therefore send identical event shapes.
     */
    private fun sendRedeemVoucherEvent(code: String, validityCode: Int) {
        tracker.sendEvent("click_checkout_voucher",
            "voucherCode" to code,
            "validityCode" to validityCode.toString())
    }

    private fun visitCheckoutSummaryEvent() {
        tracker.sendEvent("visit_checkout_summary")
        tracker.flush()
    }

    private fun trackSuccessfulOrder(order: Order, restaurant: Restaurant, session: UserSession) {
        // Counts as a payback user only when paybackNumber is neither null nor blank. The flag
        // goes into both the attribute and the purchase parameters as a Boolean.
        val hasPaybackUser = !session.paybackNumber.isNullOrBlank()
        tracker.setAttributes("app_last_ordered_vendor", *vendorValues(restaurant))
        tracker.setAttributes("payback_user" to hasPaybackUser)

        // The delivery time comes from deliveryTime, so pre-orders report "0" here.
        tracker.sendEvent("visit_checkout_confirmation",
            "deliveryTime" to deliveryTime(order),
            "totalOrderValue" to order.price.asPrice(),
            "orderConfirmed" to true.toString())
        // voucherCode is the coupon code when the order has a voucher, otherwise an empty string.
        tracker.sendEvent("app_order", "voucherCode" to if(order.hasVoucher()) order.coupon.code else "")
        // The purchase is recorded with the order price and restaurant name, plus the delivery
        // address fields of the order and the payment name.
        tracker.sendPurchaseEvent(orderValue = order.price,
            restaurantName = restaurant.name,
            params = *arrayOf(
                "platform" to "android",
                "first_user_name" to order.address.name,
                "last_user_name" to order.address.lastName,
                "street" to order.address.streetName,
                "street_no" to order.address.streetNumber,
                "zip" to order.address.zipCode,
                "city" to order.address.city,
                "phone_number" to order.address.phone,
                "restaurant" to restaurant.name,
                "payment_method" to order.paymentName,
                "voucher_used" to order.hasVoucher().toString(),
                "payback_user" to hasPaybackUser
            )
        )
        // Refreshes the id attribute, then pushes the profile without the guest check that
        // updateUser applies.
        updateUserId(session)
        tracker.updateUser(session.email, session.name, session.lastName, session.email)
        // Flushes after all the attributes, events and the purchase above have been queued.
        tracker.flush()
    }

    // Pre-orders report "0"; otherwise the part of the estimate before the first ':'
    private fun deliveryTime(order: Order): String {
        // An order counts as a pre-order when its deliveryTime equals arrivingAt, as tested by
        // isPreOrder.
        if (order.isPreOrder()) {
            return "0"
        }
        // Keeps only the part before the first ':'. For example, "35:00" gives "35", and a null
        // estimate gives "0".
        return order.estimatedMinutes?.split(":")?.firstOrNull() ?: "0"
    }

    private fun Order.isPreOrder() = deliveryTime == arrivingAt

    /**
     * A failed order sends estimatedMinutes unchanged rather than through deliveryTime, with
     * orderConfirmed "false".
     */
    private fun trackFailedOrder(order: Order) {
        tracker.sendEvent("visit_checkout_confirmation",
            "deliveryTime" to order.estimatedMinutes,
            "totalOrderValue" to order.price.asPrice(),
            "orderConfirmed" to false.toString())
        tracker.flush()
    }

    /**
     * Only sets the rated-vendor attribute; no event is sent and nothing is flushed.
     */
    private fun trackLastRatedOrder(restaurant: Restaurant) {
        tracker.setAttributes("app_last_rated_vendor", *vendorValues(restaurant))
    }

    /**
     * German locale uses a comma as the decimal separator and rounds to two places. For example,
     * 7.5 gives "7,50" and 3.456 gives "3,46".
     */
    private fun Double.asPrice() = String.format(Locale.GERMAN, "%.2f", this)
}
