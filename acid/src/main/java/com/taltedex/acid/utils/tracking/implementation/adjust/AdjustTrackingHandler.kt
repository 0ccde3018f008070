/*
 * Turns app tracking events into Adjust events with key/value parameters, and sends some of them
 * to Facebook as well, all through AdjustThirdPartyTracker. Building the handler starts two
 * background subscriptions that keep the tracker's session and address current. handle asks
 * AdjustEventCode for a code, drops the event if the code is blank, and otherwise picks a private
 * method by event type. Each such method builds pairs from the event's restaurant, order or items,
 * using MarketingValueMapper for vouchers, deals, filters and product lists. Successful orders
 * produce two events: a revenue event and a transaction confirmation.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.taltedex.acid.domain.usecases.address.GetAddressChanges
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingValueMapper
import com.taltedex.acid.utils.tracking.implementation.TrackingHandler
import com.taltedex.acid.utils.tracking.implementation.events.AddItemToCart
import com.taltedex.acid.utils.tracking.implementation.events.AppLaunched
import com.taltedex.acid.utils.tracking.implementation.events.ClickCategoryDropdown
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCart
import com.taltedex.acid.utils.tracking.implementation.events.DisplayDishDetail
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderInApp
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderOnPlatform
import com.taltedex.acid.utils.tracking.implementation.events.DisplayMenuSection
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantList
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantMenu
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulDiscountedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulOrder
import com.taltedex.acid.utils.tracking.implementation.events.EnterFailedVoucher
import com.taltedex.acid.utils.tracking.implementation.events.Event
import com.taltedex.acid.utils.tracking.implementation.events.Logout
import com.taltedex.acid.utils.tracking.implementation.events.RemoveItemFromCart
import com.taltedex.acid.utils.tracking.implementation.events.RestaurantListForSearch
import com.taltedex.acid.utils.tracking.implementation.events.StartCheckout
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulLogin
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulRegistration
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantRating
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Injected, so it is ready to use once constructed. All state lives in the tracker; the handler
 * itself holds only its collaborators.
 */
class AdjustTrackingHandler @Inject constructor(
        private val tracker: AdjustThirdPartyTracker,
        private val valueMapper: MarketingValueMapper,
        private val eventCodeMapper: AdjustEventCode,
        private val getCurrentAddress: GetCurrentAddress,
        private val getAddressChanges: GetAddressChanges,
        private val getUserSessionChanges: GetUserSessionChanges,
        private val transformer: ThreadTransformer
) : TrackingHandler {

    /**
     * Runs during construction, so both subscriptions start as soon as the handler is injected,
     * before any call to handle.
     */
    init {
        awaitSessionUpdate()
        getAddressAndListenToChanges()
    }

    override fun handle(event: Event) {
        // The mapper decides which events are tracked at all. A blank code ends the call here, so
        // neither the Adjust send nor the Facebook send happens for that event.
        val eventCode = eventCodeMapper.forEvent(event)
        if (eventCode.isBlank()) return
        // Used as a statement, so an event type not listed below is silently ignored even when it
        // has a code. AppLaunched is matched by equality because it is a single object; every
        // other branch is a type check.
        when (event) {
            AppLaunched -> tracker.sendEvent(eventCode)
            is SuccessfulRegistration -> tracker.sendEvent(eventCode)
            is SuccessfulLogin -> this.trackLogin(event, eventCode)
            is Logout -> this.trackLogout(event, eventCode)
            is DisplayRestaurantList -> this.trackDisplayRestaurantList(
                eventCode = eventCode,
                restaurants = event.restaurants,
                category = event.category,
                sorting = event.sorting,
                filters = event.filters
            )
            is ClickCategoryDropdown -> this.trackDisplayRestaurantList(
                eventCode = eventCode,
                restaurants = event.restaurants,
                category = event.category,
                sorting = event.sorting,
                filters = event.filters
            )
            is RestaurantListForSearch -> trackDisplayRestaurantList(eventCode, event.restaurants)
            is DisplayRestaurantMenu -> trackDisplayRestaurantMenu(event, eventCode)
            is DisplayMenuSection -> trackDisplayMenuSection(event, eventCode)
            is DisplayDishDetail -> trackDisplayDishDetail(event, eventCode)
            is AddItemToCart -> trackAddItemToCart(event, eventCode)
            is RemoveItemFromCart -> trackRemoveItemFromCart(event, eventCode)
            is EnterFailedVoucher -> trackEnterFailedVoucher(event, eventCode)
            is DisplayCart -> trackDisplayCart(event, eventCode)
            is StartCheckout -> trackStartCheckout(event, eventCode)
            is DisplaySuccessfulOrder -> trackDisplaySuccessfulOrder(event, eventCode)
            is DisplaySuccessfulDiscountedOrder -> trackDisplaySuccessfulDiscountedOrder(eventCode, event)
            is DisplayFirstOrderOnPlatform -> trackDisplayFirstOrder(event.order, eventCode)
            is DisplayFirstOrderInApp -> trackDisplayFirstOrder(event.order, eventCode)
        }
    }

    /**
     * Takes only the first session emission; an error sets a null session. After that the session
     * changes only through trackLogin and trackLogout.
     */
    private fun awaitSessionUpdate() {
        getUserSessionChanges()
            .firstOrError()
            .compose(transformer.applySingleSchedulers())
            .subscribe(
                { tracker.setSession(it.session) },
                { tracker.setSession(null) }
            )
    }

    /**
     * Merges the ongoing address changes, each wrapped as LocalAddress.Found, with the one-off
     * current address. Whichever emits first reaches the tracker first. The empty error handler
     * swallows failures, but an error from either source still ends the merged stream, so no later
     * addresses arrive.
     */
    private fun getAddressAndListenToChanges() {
        Observable.merge(
                getAddressChanges().map { LocalAddress.Found(it) },
                getCurrentAddress().toObservable()
        )
            .compose(transformer.applyObservableSchedulers())
            .subscribe({ tracker.setAddress(it) }, { })
    }

    /**
     * The order id key comes from the tracker rather than from the constants below, so its name is
     * decided by the tracker implementation.
     */
    private fun trackDisplayFirstOrder(order: Order, eventCode: String) {
        tracker.sendEvent(eventCode,
                tracker.orderIdKey to order.id,
                RESTAURANT_ID to order.restaurantId,
                VOUCHER_DATA to valueMapper.voucherData(order))
    }

    /**
     * The session is set before anything is sent, which is the reverse of trackLogout. Of the
     * three handleCase branches, the first two attach a login_type string and the third sends the
     * bare code.
     */
    private fun trackLogin(event: SuccessfulLogin, eventCode: String) {
        tracker.setSession(event.session)
        event.handleCase(
            { trackSocialLogin(eventCode, "Facebook") },
            { trackSocialLogin(eventCode, "googleplus") },
            { tracker.sendEvent(eventCode) }
        )
    }

    private fun trackSocialLogin(eventCode: String, platform: String) {
        tracker.sendEvent(eventCode, LOGIN_TYPE to platform)
    }

    /**
     * Sends first and replaces the session afterwards, so the logout event is sent while the
     * previous session is still set on the tracker.
     */
    private fun trackLogout(event: Logout, eventCode: String) {
        tracker.sendEvent(eventCode)
        tracker.setSession(event.session)
    }

    private fun trackDisplayRestaurantList(
        eventCode: String,
        restaurants: List<Restaurant>,
        category: Category? = null,
        sorting: QueryFilter? = null,
        filters: List<QueryFilter> = emptyList()
    ) {
        // One array feeds both sends, so the Adjust event also carries the fb_ keys and the
        // Facebook event carries the vendor keys. For 25 restaurants, vendor_ids and vendor_names
        // hold 3 entries each while fb_content_id holds 20. A null category or sorting becomes a
        // null value.
        val map = arrayOf(
            RESTAURANT_IDS to flatten(restaurants.take(MAX_RESTAURANTS)) { it.id },
            RESTAURANT_NAMES to flatten(restaurants.take(MAX_RESTAURANTS)) { it.name },
            CATEGORY to category?.name,
            SORTING to sorting?.value,
            FILTER to valueMapper.filterValues(filters),
            FB_CONTENT_ID to flatten(restaurants.take(MAX_RESTAURANTS_FOR_FACEBOOK)) { it.id },
            FB_CONTENT_TYPE to FB_PRODUCT_VALUE
        )
        // The spread operator passes the array as varargs. The same pairs go to both calls.
        tracker.sendEvent(eventCode, *map)
        tracker.sendFacebookEvent(*map)
    }

    /**
     * Joins with commas inside square brackets and no spaces: ids "a" and "b" give "[a,b]", and an
     * empty list gives "[]".
     */
    private fun <T> flatten(list: List<T>, transform: (T) -> String): String {
        return list.joinToString(",", "[", "]", transform = transform)
    }


    /**
     * Follows the same two-send pattern as the restaurant list, but fb_content_id is the single
     * restaurant id. Categories are already strings, so the transform returns each one unchanged.
     */
    private fun trackDisplayRestaurantMenu(event: DisplayRestaurantMenu, eventCode: String) {
        val map = arrayOf(
            RESTAURANT_ID to event.restaurant.id,
            RESTAURANT_NAME to event.restaurant.name,
            AVERAGE_RATING to event.restaurant.rating.formattedAverage(),
            REVIEW_COUNT to event.restaurant.rating.total,
            RESTAURANT_CATEGORIES to flatten(event.restaurant.categories) { it },
            PAYMENT_METHODS to flatten(event.restaurant.paymentMethods) { it.name },
            DEAL to valueMapper.restaurantDeals(event.restaurant),
            FB_CONTENT_ID to event.restaurant.id,
            FB_CONTENT_TYPE to FB_PRODUCT_VALUE
        )
        tracker.sendEvent(eventCode, *map)
        tracker.sendFacebookEvent(*map)
    }

    /**
     * Sends the same restaurant pairs as the menu view plus the section. No fb_ keys are added and
     * there is no Facebook send.
     */
    private fun trackDisplayMenuSection(event: DisplayMenuSection, eventCode: String) {
        tracker.sendEvent(eventCode,
                RESTAURANT_ID to event.restaurant.id,
                RESTAURANT_NAME to event.restaurant.name,
                AVERAGE_RATING to event.restaurant.rating.formattedAverage(),
                REVIEW_COUNT to event.restaurant.rating.total,
                RESTAURANT_CATEGORIES to flatten(event.restaurant.categories) { it },
                PAYMENT_METHODS to flatten(event.restaurant.paymentMethods) { it.name },
                DEAL to valueMapper.restaurantDeals(event.restaurant),
                SECTION to event.section)
    }

    private fun trackDisplayDishDetail(event: DisplayDishDetail, eventCode: String) {
        tracker.sendEvent(eventCode,
                RESTAURANT_ID to event.restaurant.id,
                RESTAURANT_NAME to event.restaurant.name,
                ITEM_ID to event.item.id,
                ITEM_NAME to event.item.name)
    }

    /**
     * fb_content_id holds the restaurant id, not the item id. These fb_ keys go only to the Adjust
     * event, since nothing is sent to Facebook here.
     */
    private fun trackAddItemToCart(event: AddItemToCart, eventCode: String) {
        tracker.sendEvent(eventCode,
                ITEM_ID to event.item.id,
                RESTAURANT_ID to event.restaurant.id,
                PRICE to event.item.price,
                FB_CONTENT_ID to event.restaurant.id,
                FB_CONTENT_TYPE to FB_PRODUCT_VALUE)
    }

    /**
     * The item is nullable here; when it is null, product_id and price are sent with null values
     * while vendor_id is still set.
     */
    private fun trackRemoveItemFromCart(event: RemoveItemFromCart, eventCode: String) {
        tracker.sendEvent(eventCode,
                ITEM_ID to event.item?.id,
                RESTAURANT_ID to event.restaurant.id,
                PRICE to event.item?.price)

    }

    /**
     * Sends the ids of every item in the order, with no cap. The rejected coupon goes through
     * voucherRejection rather than voucherData.
     */
    private fun trackEnterFailedVoucher(event: EnterFailedVoucher, eventCode: String) {
        tracker.sendEvent(eventCode,
                RESTAURANT_ID to event.restaurant.id,
                ITEM_IDS to flatten(event.order.items) { it.id },
                VOUCHER_DATA to valueMapper.voucherRejection(event.coupon))
    }

    private fun trackDisplayCart(event: DisplayCart, eventCode: String) {
        tracker.sendEvent(eventCode,
                RESTAURANT_ID to event.restaurant.id,
                RESTAURANT_NAME to event.restaurant.name,
                ITEMS to valueMapper.productValues(event.order.items))

    }

    private fun trackStartCheckout(event: StartCheckout, eventCode: String) {
        tracker.sendEvent(eventCode,
                RESTAURANT_ID to event.restaurant.id,
                RESTAURANT_NAME to event.restaurant.name,
                ITEMS to valueMapper.productValues(event.order.items),
                PAYMENT_METHODS to flatten(event.restaurant.paymentMethods) { it.name })
    }

    /**
     * Revenue goes through sendRevenueEvent using the tracker's own keys for the order id and the
     * total. Building the BigDecimal from toString keeps the printed decimal form: for a Double
     * price of 0.1 it gives 0.1, not the long binary expansion that BigDecimal(0.1) would give.
     */
    private fun trackDisplaySuccessfulOrder(
        event: DisplaySuccessfulOrder,
        eventCode: String
    ) {
        tracker.sendRevenueEvent(eventCode,
            tracker.orderIdKey to event.order.id,
            tracker.transactionTotalKey to BigDecimal(event.order.price.toString()),
            ITEM_IDS to flatten(event.order.items) { it.id },
            VOUCHER_DATA to valueMapper.voucherData(event.order),
            PAYMENT_METHOD to event.order.paymentName,
            IS_GUEST to event.session.isGuest,
            IS_FIRST_ORDER to event.order.isFirstOrder,
            RESTAURANT_ID to event.restaurant.id,
            RESTAURANT_NAME to event.restaurant.name,
            AVERAGE_RATING to event.restaurant.rating.formattedAverage(),
            REVIEW_COUNT to event.restaurant.rating.total,
            DEAL to valueMapper.restaurantDeals(event.restaurant),
            FB_CONTENT_ID to event.restaurant.id,
            FB_CONTENT_TYPE to FB_PRODUCT_VALUE,
            FB_CURRENCY_KEY to FB_CURRENCY
        )
        // A second event is always sent after the revenue event. Its code comes from
        // getTransactionConfirmation, not from the code passed in. new_customer reads
        // event.isFirstOrder, while real_first_order above reads event.order.isFirstOrder, so the
        // two values can differ.
        tracker.sendEvent(eventCodeMapper.getTransactionConfirmation(),
                RESTAURANT_ID to event.restaurant.id,
                RESTAURANT_NAME to event.restaurant.name,
                HAS_VOUCHER to event.order.hasVoucher(),
                PAYMENT_METHOD to event.order.paymentName,
                ITEMS to valueMapper.productValues(event.order.items),
                IS_NEW_CUSTOMER to event.isFirstOrder,
                tracker.transactionTotalKey to BigDecimal(event.order.price.toString()),
                FB_CONTENT_TYPE to FB_PRODUCT_VALUE
        )
    }

    /**
     * Same parameters as the successful order minus guestsale. It is sent through plain sendEvent,
     * so no revenue event and no transaction confirmation are produced.
     */
    private fun trackDisplaySuccessfulDiscountedOrder(
        eventCode: String,
        event: DisplaySuccessfulDiscountedOrder
    ) {
        tracker.sendEvent(eventCode,
            tracker.orderIdKey to event.order.id,
            tracker.transactionTotalKey to BigDecimal(event.order.price.toString()),
            ITEM_IDS to flatten(event.order.items) { it.id },
            VOUCHER_DATA to valueMapper.voucherData(event.order),
            PAYMENT_METHOD to event.order.paymentName,
            IS_FIRST_ORDER to event.order.isFirstOrder,
            RESTAURANT_ID to event.restaurant.id,
            RESTAURANT_NAME to event.restaurant.name,
            AVERAGE_RATING to event.restaurant.rating.formattedAverage(),
            REVIEW_COUNT to event.restaurant.rating.total,
            DEAL to valueMapper.restaurantDeals(event.restaurant),
            FB_CONTENT_ID to event.restaurant.id,
            FB_CONTENT_TYPE to FB_PRODUCT_VALUE,
            FB_CURRENCY_KEY to FB_CURRENCY
        )
    }

    /**
     * Works on a nullable receiver, so a restaurant without a rating sends null. Otherwise the
     * average is rounded to one decimal in the default locale: 4.26 gives "4.3", or "4,3" in a
     * locale that uses a decimal comma.
     */
    private fun RestaurantRating?.formattedAverage(): String? =
        if (this != null) "%.1f".format(average) else null

    /**
     * The two caps limit how many restaurants are flattened into list parameters. The other
     * constants are the parameter names and fixed values written into events.
     */
    companion object {
        private const val MAX_RESTAURANTS = 3
        private const val MAX_RESTAURANTS_FOR_FACEBOOK = 20

        const val PAYMENT_METHOD = "payment_method"
        const val PAYMENT_METHODS = "payment_methods"
        const val RESTAURANT_ID = "vendor_id"
        const val RESTAURANT_IDS = "vendor_ids"
        const val RESTAURANT_NAME = "vendor_name"
        const val RESTAURANT_NAMES = "vendor_names"
        const val AVERAGE_RATING = "avg_restaurant_rating"
        const val REVIEW_COUNT = "restaurant_reviews"
        const val RESTAURANT_CATEGORIES = "cuisine_names"
        const val DEAL = "deal"
        const val PRICE = "price"
        const val ITEM_ID = "product_id"
        const val ITEM_IDS = "product_ids"
        const val ITEM_NAME = "product_name"
        const val VOUCHER_DATA = "voucher"
        const val ITEMS = "products"
        const val LOGIN_TYPE = "login_type"
        const val USER_ID = "user_id"
        const val IS_GUEST = "guestsale"
        const val IS_NEW_CUSTOMER = "new_customer"
        const val IS_FIRST_ORDER = "real_first_order"
        const val TRANSACTION_ID = "transaction_id"
        const val HAS_VOUCHER = "voucher_used"
        const val SECTION = "section"
        const val CATEGORY = "category"
        const val SORTING = "sorting"
        const val FILTER = "filter"
        const val LONGITUDE = "longitude"
        const val LATITUDE = "latitude"

        const val FB_CONTENT_ID = "fb_content_id"
        const val FB_CONTENT_TYPE = "fb_content_type"
        const val FB_CURRENCY_KEY = "fb_currency"
        /**
         * Every successful order event carries this fixed currency, whatever the order itself
         * contains.
         */
        const val FB_CURRENCY = "EUR"

        const val FB_PRODUCT_VALUE = "product"
    }


}
