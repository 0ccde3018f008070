/*
 * Implements the app's tracking interfaces by turning each call into an event name and a property
 * map. The name is either fixed in the method or taken from the caller's AnalyticsEventTitle. Most
 * methods build their pairs through track, and trackEvent and trackSelectItem pass ready-made
 * maps, but all of them end in send. send converts enum and collection values to strings and hands
 * one AnalyticsParams to the proxy and then to facebookTracker. The set* methods skip send and
 * only set user properties through the proxy. No state is kept between calls, and none of the
 * injected repositories is read in these methods.
 */
package com.telvinor.android.analytics

import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.mapper.SelectItemMapper
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

/**
 * Sends each tracked event, with its properties under snake_case names, to every tracker through
 * the proxy and to Facebook; set* calls become user properties.
 */
class TrackingManagerImpl @Inject constructor(
    private val analytics: AnalyticsProxy,
    private val facebookTracker: FacebookTracker,
    private val appConfig: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val trackingAddressRepository: TrackingAddressRepository,
    private val trackingRestaurantRepository: TrackingRestaurantRepository,
    private val selectItemMapper: SelectItemMapper,
    private val analyticsTitleManager: AnalyticsTitleManager
) : TrackingManager, SearchAnalyticsRepository, AssistantAnalyticsRepository, SelectItemAnalyticsRepository, CommonAnalyticsRepository,
    CheckoutAnalyticsRepository {

    /**
     * mapOf keeps the pairs in order, and on a repeated key the last pair wins; with no pairs the
     * event goes out with an empty map.
     */
    private fun track(title: AnalyticsEventTitle, vararg properties: Pair<String, Any?>) = send(title.name, mapOf(*properties))

    /**
     * Shared last step of every event; trackEvent and trackSelectItem call it directly with maps
     * they did not build from pairs.
     */
    private fun send(eventName: String, properties: Map<String, Any?>) {
        // Enum constants become their names and collections their toString, e.g. listOf("Pizza",
        // "Cola") becomes "[Pizza, Cola]". Numbers, booleans, BigDecimal, Currency, the wrapper
        // data classes and nulls pass as they are, since a null is neither type.
        val params = AnalyticsParams(eventName, properties.mapValues { (_, value) -> if (value is Enum<*> || value is Collection<*>) value.toString() else value })
        // The proxy's trackers get the event before facebookTracker, which sits outside the proxy;
        // an exception inside the proxy means facebookTracker never receives the event.
        analytics.track(params)
        facebookTracker.track(params)
    }

    /**
     * User properties go to the proxy, which forwards them to firebaseTracker alone; no event is
     * sent.
     */
    override fun setAppName(appName: String) = analytics.setUserProperty("app_name", appName)

    override fun setCountry(isoCode: String) = analytics.setUserProperty("country", isoCode)

    override fun setSharedId(sharedId: String) = analytics.setUserProperty("shared_id", sharedId)

    /**
     * A null value, here or for loyalty points and saved addresses, is handed on as null rather
     * than as text.
     */
    override fun setDeliveryType(deliveryType: String?) = analytics.setUserProperty("delivery_type", deliveryType)

    override fun setLoyaltyPoints(loyaltyPoints: String?) = analytics.setUserProperty("loyalty_points", loyaltyPoints)

    override fun setNumberOfSavedAddresses(numberOfSavedAddresses: String?) = analytics.setUserProperty("number_of_saved_addresses", numberOfSavedAddresses)

    /**
     * toString is called here because setUserProperty takes a String, so the enum is stored by
     * constant name, e.g. GOOGLE.
     */
    override fun setLoginStatus(authMethod: AnalyticsAuthMethod) = analytics.setUserProperty("login_status", authMethod.toString())

    /**
     * An event with no properties: the caller's title is the whole event, sent with an empty map.
     */
    override fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    override fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    override fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    /**
     * A null partnerType stays in the map as a key with a null value; it is not dropped.
     */
    override fun trackReachedMOV(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) = track(analyticsEventTitle, "partner_type" to partnerType)

    /**
     * The event and its one property share the name screen_name, and the Int goes out as a number,
     * not text.
     */
    override fun trackScreenName(screenName: Int) = track(AnalyticsEventTitle("screen_name"), "screen_name" to screenName)

    override fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) = track(analyticsEventTitle, "keyword" to keyword)

    override fun trackRestrictionPopup(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "product_id" to productId)

    /**
     * Despite its name, this event goes through send to all trackers and to facebookTracker, with
     * the text under the same screen_name key as above.
     */
    override fun trackFirebaseScreenName(screenName: String) = track(AnalyticsEventTitle("firebase_screen_name"), "screen_name" to screenName)

    override fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    override fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    /**
     * The fixed event name api_error means no caller title is used; all four values are plain
     * strings.
     */
    override fun trackApiError(partnerType: String, componentName: String, componentType: String, errorMessage: String) = track(AnalyticsEventTitle("api_error"), "partner_type" to partnerType, "component_name" to componentName, "component_type" to componentType, "error_message" to errorMessage)

    /**
     * Only appConfig.isTablet picks between the two titles; neither is sent with properties.
     */
    override fun trackPickupOrder(analyticsPhoneEvent: AnalyticsEventTitle, analyticsTabletEvent: AnalyticsEventTitle) = track(if (appConfig.isTablet) analyticsTabletEvent else analyticsPhoneEvent)

    override fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    /**
     * A fixed event name, with the partner type as the only property.
     */
    override fun trackItemDetailsDismiss(partnerType: String) = track(AnalyticsEventTitle("item_details_dismiss"), "partner_type" to partnerType)

    /**
     * Adding and editing remarks send the same three keys and differ only by the title passed in.
     */
    override fun trackAddProductRemarks(analyticsEventTitle: AnalyticsEventTitle, productId: String, productName: String, partnerType: String) = track(analyticsEventTitle, "product_id" to productId, "product_name" to productName, "partner_type" to partnerType)

    override fun trackEditProductRemarks(analyticsEventTitle: AnalyticsEventTitle, productId: String, productName: String, partnerType: String) = track(analyticsEventTitle, "product_id" to productId, "product_name" to productName, "partner_type" to partnerType)

    /**
     * Added and saved delivery notes share one shape: the caller's title plus a non-null
     * partner_type.
     */
    override fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle, partnerType: String) = track(analyticsEventTitle, "partner_type" to partnerType)

    override fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle, partnerType: String) = track(analyticsEventTitle, "partner_type" to partnerType)

    /**
     * Image selection records no product, only the partner type.
     */
    override fun trackImageSelected(partnerType: String) = track(AnalyticsEventTitle("image_selected"), "partner_type" to partnerType)

    /**
     * stepper_value is already a String; a null stepperStatus is kept as a null value.
     */
    override fun trackStepperSelected(partnerType: String, stepperValue: String, stepperStatus: String?) = track(AnalyticsEventTitle("stepper_selected"), "partner_type" to partnerType, "stepper_value" to stepperValue, "stepper_status" to stepperStatus)

    /**
     * The info, review and discount tab events send the same nullable partner_type and differ only
     * by title.
     */
    override fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) = track(analyticsEventTitle, "partner_type" to partnerType)

    override fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) = track(analyticsEventTitle, "partner_type" to partnerType)

    override fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) = track(analyticsEventTitle, "partner_type" to partnerType)

    /**
     * Unfavouriting and favouriting take a non-null partner type, unlike the tab events above.
     */
    override fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String) = track(analyticsEventTitle, "partner_type" to partnerType)

    override fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String) = track(analyticsEventTitle, "partner_type" to partnerType)

    /**
     * paymentMethod and paymentStatus are data class wrappers and reach the trackers as objects;
     * checkoutType is an enum and is sent by name, e.g. V3.
     */
    override fun trackPaymentError(analyticsEventTitle: AnalyticsEventTitle, paymentMethod: AnalyticsPaymentMethod, paymentStatus: AnalyticsPaymentStatus, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "payment_method" to paymentMethod, "payment_status" to paymentStatus, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * Every property may be null; a null enum stays null because send converts only non-null Enum
     * values.
     */
    override fun trackDialog(eventTitle: AnalyticsEventTitle, componentName: DialogComponentNameTracking?, componentType: DialogComponentTypeTracking?, dialogAction: DialogActionTracking?, dialogType: DialogTypeTracking?, dialogButtonText: DialogButtonTextTracking?) = track(eventTitle, "component_name" to componentName, "component_type" to componentType, "dialog_action" to dialogAction, "dialog_type" to dialogType, "dialog_button_text" to dialogButtonText)

    /**
     * Bypasses track: the event's own name and params go straight to send, which still converts
     * any enums and collections among them.
     */
    override fun trackEvent(event: Event) = send(event.name, event.params)

    /**
     * The user id is sent as an event property, not set as a user property.
     */
    override fun trackUserId(userId: String) = track(AnalyticsEventTitle("user_id"), "user_id" to userId)

    /**
     * allowanceAmount stays a BigDecimal and is not formatted or rounded here; paymentMethod stays
     * a wrapper object.
     */
    override fun trackUsedTakeawayPay(analyticsEventTitle: AnalyticsEventTitle, paymentMethod: AnalyticsPaymentMethod, allowanceAmount: BigDecimal, deliveryType: String, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "payment_method" to paymentMethod, "allowance_amount" to allowanceAmount, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    /**
     * voucherError arrives as text; of these values, send converts only checkoutType.
     */
    override fun trackVoucherError(analyticsEventTitle: AnalyticsEventTitle, voucherError: String, deliveryType: String, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "voucher_error" to voucherError, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    /**
     * Twelve properties. price is a BigDecimal while total_basket_price is already a String, and
     * currency stays a java.util.Currency, whose toString is its ISO code, e.g. EUR.
     */
    override fun trackAddToCart(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String, productName: String, price: BigDecimal, quantity: Int, categoryName: String, totalBasketPrice: String, productsCount: Int, itemAgeRestricted: Boolean, currency: Currency, partnerType: String?, triggerType: String) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "product_id" to productId, "product_name" to productName, "price" to price, "quantity" to quantity, "category_name" to categoryName, "total_basket_price" to totalBasketPrice, "products_count" to productsCount, "item_age_restricted" to itemAgeRestricted, "currency" to currency, "partner_type" to partnerType, "trigger_type" to triggerType)

    /**
     * Mirrors trackAddToCart without item_age_restricted, currency and trigger_type, which leaves
     * nine properties.
     */
    override fun trackRemoveFromCart(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String, productName: String, price: BigDecimal, quantity: Int, categoryName: String, totalBasketPrice: String, productsCount: Int, partnerType: String?) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "product_id" to productId, "product_name" to productName, "price" to price, "quantity" to quantity, "category_name" to categoryName, "total_basket_price" to totalBasketPrice, "products_count" to productsCount, "partner_type" to partnerType)

    /**
     * Clearing the cart sends no product data, only the nullable partner type.
     */
    override fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?) = track(analyticsEventTitle, "partner_type" to partnerType)

    /**
     * dishNames is a List, so it reaches the trackers as one string, e.g. "[Pizza, Cola]";
     * referenceNumber stays a wrapper whose toString is empty when there is no reference.
     */
    override fun trackSubmittedOrder(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, paymentMethod: AnalyticsPaymentMethod, referenceNumber: AnalyticsTakeawayPayReferenceNumber, deliveryType: String, totalBasketPrice: String, dishNames: List<String>, productsCount: Int, savedPaymentMethod: Boolean, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "payment_method" to paymentMethod, "reference_number" to referenceNumber, "delivery_type" to deliveryType, "total_basket_price" to totalBasketPrice, "dish_names" to dishNames, "products_count" to productsCount, "saved_payment_method" to savedPaymentMethod, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * restaurantListType is sent by name, V1 or V2, the values AnalyticsRestaurantListTypeMapper
     * chooses between.
     */
    override fun trackMenuPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, deliveryType: String, restaurantListType: AnalyticsRestaurantListType, hasStampCard: Boolean, partnerType: String?, isScooberRestaurant: Boolean) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "delivery_type" to deliveryType, "restaurant_list_type" to restaurantListType, "has_stamp_card" to hasStampCard, "partner_type" to partnerType, "is_scoober_restaurant" to isScooberRestaurant)

    /**
     * The checkout and basket page events send the same five properties under different titles.
     */
    override fun trackCheckoutPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String, isScooberRestaurant: Boolean) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType, "is_scoober_restaurant" to isScooberRestaurant)

    override fun trackBasketPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String, isScooberRestaurant: Boolean) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType, "is_scoober_restaurant" to isScooberRestaurant)

    /**
     * The experiment and variation go as the given strings; this is an event, not a user property.
     */
    override fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String) = track(analyticsEventTitle, "experiment_id" to experimentId, "variation" to variation)

    /**
     * 21 properties. Amounts stay BigDecimal, currency a Currency object and paymentMethod a
     * wrapper; productIds and coordinates are already single strings. cid, voucherName,
     * partnerType and deliveryTime may be null and are kept as null values.
     */
    override fun trackTransaction(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, orderNumber: String, orderInformation: String, cid: String?, voucherName: String?, orderValue: BigDecimal, voucherAmount: BigDecimal, productQuantity: Int, deliveryCosts: BigDecimal, transactionCosts: BigDecimal, productIds: String, currency: Currency, isReorder: Boolean, paymentMethod: AnalyticsPaymentMethod, deliveryType: String, savedPaymentMethod: Boolean, itemAgeRestricted: Boolean, coordinates: String, partnerType: String?, deliveryTime: String?, isScooberTransaction: Boolean) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "order_number" to orderNumber, "order_information" to orderInformation, "cid" to cid, "voucher_name" to voucherName, "order_value" to orderValue, "voucher_amount" to voucherAmount, "product_quantity" to productQuantity, "delivery_costs" to deliveryCosts, "transaction_costs" to transactionCosts, "product_ids" to productIds, "currency" to currency, "is_reorder" to isReorder, "payment_method" to paymentMethod, "delivery_type" to deliveryType, "saved_payment_method" to savedPaymentMethod, "item_age_restricted" to itemAgeRestricted, "coordinates" to coordinates, "partner_type" to partnerType, "delivery_time" to deliveryTime, "is_scoober_transaction" to isScooberTransaction)

    /**
     * orderMode is passed whole; if it is an enum, send uses its constant name, not the lower-case
     * form AnalyticsDeliveryTypeMapper builds.
     */
    override fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode) = track(analyticsEventTitle, "view_type" to viewType, "order_mode" to orderMode)

    /**
     * The courier link and gift card views are fixed-name events with no properties.
     */
    override fun trackCourierLinkView() = track(AnalyticsEventTitle("courier_link_view"))

    override fun trackGiftCardView() = track(AnalyticsEventTitle("gift_card_view"))

    /**
     * featureEnabled stays a Boolean, not the text "true".
     */
    override fun trackFeatureToggleAccessed(analyticsEventTitle: AnalyticsEventTitle, featureKey: String, featureEnabled: Boolean) = track(analyticsEventTitle, "feature_key" to featureKey, "feature_enabled" to featureEnabled)

    override fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String) = track(analyticsEventTitle, "iso_language_code" to isoLanguageCode)

    /**
     * Here orderMode is a String, unlike in trackServiceViewTypeChanged; screen_depth is the
     * number the caller computed.
     */
    override fun trackHasScrolledService(analyticsEventTitle: AnalyticsEventTitle, screenDepth: Int, numberOfRestaurants: Int, orderMode: String) = track(analyticsEventTitle, "screen_depth" to screenDepth, "number_of_restaurants" to numberOfRestaurants, "order_mode" to orderMode)

    /**
     * coordinates and emptyCoordinatesMethod are already strings; send converts fallbackType,
     * reason and screenName only where they are enums.
     */
    override fun trackHasUsedGeolocationFallback(fallbackType: FallbackType, isSuccess: Boolean, reason: FallbackReason, screenName: AnalyticsScreenName, coordinates: String, emptyCoordinatesMethod: String, partnerType: String) = track(AnalyticsEventTitle("has_used_geolocation_fallback"), "fallback_type" to fallbackType, "is_success" to isSuccess, "reason" to reason, "screen_name" to screenName, "coordinates" to coordinates, "empty_coordinates_method" to emptyCoordinatesMethod, "partner_type" to partnerType)

    /**
     * addressType is sent by name, e.g. CURRENT_LOCATION.
     */
    override fun trackHasSearchedAddress(addressType: AnalyticsAddressType) = track(AnalyticsEventTitle("has_searched_address"), "address_type" to addressType)

    /**
     * The wrapper goes out as an object whose toString is the method name.
     */
    override fun trackHasClosedPayment(paymentMethod: AnalyticsPaymentMethod) = track(AnalyticsEventTitle("has_closed_payment"), "payment_method" to paymentMethod)

    /**
     * percentage is an Int and amount a BigDecimal; currency is a String code here, not a Currency
     * as in trackAddToCart.
     */
    override fun trackHasConfirmAddTip(percentage: Int, transactionId: String, amount: BigDecimal, currency: String, paymentMethod: AnalyticsPaymentMethod) = track(AnalyticsEventTitle("has_confirm_add_tip"), "percentage" to percentage, "transaction_id" to transactionId, "amount" to amount, "currency" to currency, "payment_method" to paymentMethod)

    /**
     * Selecting a tip percentage sends no payment method or transaction id; confirming the tip
     * above adds both.
     */
    override fun trackHasSelectedTipPercentage(percentage: Int, amount: BigDecimal, currency: String) = track(AnalyticsEventTitle("has_selected_tip_percentage"), "percentage" to percentage, "amount" to amount, "currency" to currency)

    override fun trackHasSelectedTippingPaymentMethod(paymentMethod: AnalyticsPaymentMethod) = track(AnalyticsEventTitle("has_selected_tipping_payment_method"), "payment_method" to paymentMethod)

    /**
     * A null bankName is sent as a null value.
     */
    override fun trackHasSelectedTippingBank(bankName: String?) = track(AnalyticsEventTitle("has_selected_tipping_bank"), "bank_name" to bankName)

    /**
     * The privacy statement and terms of use events send the same three properties, and
     * deliveryType may be null.
     */
    override fun trackPrivacyStatement(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsScreenName, deliveryType: String?, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "referral_screen" to referralScreen, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    override fun trackTermsOfUse(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsScreenName, deliveryType: String?, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "referral_screen" to referralScreen, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    /**
     * reason is sent by name, and ACTIVE_CUSTOMER_CHANGE is its only constant.
     */
    override fun trackHasChangedDeliveryAddress(analyticsEventTitle: AnalyticsEventTitle, isDeliveryAddressChangeProcessed: Boolean, screenName: AnalyticsScreenName, reason: AnalyticsDeliveryAddressChangeReason) = track(analyticsEventTitle, "is_delivery_address_change_processed" to isDeliveryAddressChangeProcessed, "screen_name" to screenName, "reason" to reason)

    /**
     * Saving a payment method sends the wrapper object and a non-null partner type.
     */
    override fun trackHasSavedPaymentMethod(analyticsEventTitle: AnalyticsEventTitle, paymentMethod: AnalyticsPaymentMethod, partnerType: String) = track(analyticsEventTitle, "payment_method" to paymentMethod, "partner_type" to partnerType)

    /**
     * authMethod is sent by name, e.g. FACEBOOK, the same text setLoginStatus stores as a user
     * property.
     */
    override fun trackLogin(analyticsEventTitle: AnalyticsEventTitle, authMethod: AnalyticsAuthMethod, screenName: AnalyticsScreenName) = track(analyticsEventTitle, "auth_method" to authMethod, "screen_name" to screenName)

    /**
     * deliveryType is required here but nullable in trackSignInCTA.
     */
    override fun trackHasValidSignIn(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsScreenName, deliveryType: String, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "referral_screen" to referralScreen, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    override fun trackSignInCTA(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, deliveryType: String?, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "screen_name" to screenName, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    /**
     * Both support-link enums go by name, e.g. ORDER_DETAIL and CHAT; errorValue may be null.
     */
    override fun trackHasClickedCustomerSupportLink(analyticsEventTitle: AnalyticsEventTitle, orderId: String, referralScreen: AnalyticsClickedSupportLink.ReferralScreen, supportType: AnalyticsClickedSupportLink.SupportType, errorValue: String?, partnerType: String) = track(analyticsEventTitle, "order_id" to orderId, "referral_screen" to referralScreen, "support_type" to supportType, "error_value" to errorValue, "partner_type" to partnerType)

    /**
     * In the favourites events screenName is a plain String, not the AnalyticsScreenName other
     * events take.
     */
    override fun trackHasAddedToFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String) = track(analyticsEventTitle, "screen_name" to screenName)

    override fun trackHasRemovedFromFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String) = track(analyticsEventTitle, "screen_name" to screenName)

    /**
     * A fixed event name; the screen depth and item count go as Ints.
     */
    override fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int, partnerType: String) = track(AnalyticsEventTitle("has_scrolled_menu"), "screen_depth" to screenDepth, "number_of_items" to numberOfItems, "partner_type" to partnerType)

    /**
     * The voucher and address card clicks carry checkout_type by name plus a non-null partner
     * type.
     */
    override fun trackHasClickedAddVoucher(analyticsEventTitle: AnalyticsEventTitle, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "checkout_type" to checkoutType, "partner_type" to partnerType)

    override fun trackHasClickedAddressCard(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * cardName is sent by name, e.g. PAYMENT_METHOD.
     */
    override fun trackHasExpandedCard(analyticsEventTitle: AnalyticsEventTitle, cardName: AnalyticsCheckoutCardName, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "card_name" to cardName, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * fieldName is sent by name, e.g. POST_CODE.
     */
    override fun trackHasEditedFieldInForm(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, fieldName: AnalyticsCheckoutFieldName, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "screen_name" to screenName, "field_name" to fieldName, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * A fixed-name event with no properties.
     */
    override fun trackHasClickedNeedHelp() = track(AnalyticsEventTitle("has_clicked_need_help"))

    /**
     * Here linkType is free text; the tooltip seen and closed events below send the same two
     * properties.
     */
    override fun trackHasClickedOnInformation(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) = track(analyticsEventTitle, "restaurant_count" to restaurantCount, "link_type" to linkType)

    override fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    /**
     * A null filterKitchenID is kept as a null value; the kitchen name, position, both counts and
     * delivery type are sent on every call.
     */
    override fun trackHasFilteredKitchenType(analyticsEventTitle: AnalyticsEventTitle, filterKitchenID: Int?, filterKitchenName: String, position: Int, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "filter_kitchen_i_d" to filterKitchenID, "filter_kitchen_name" to filterKitchenName, "position" to position, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * followingPage may be null; the other banner values are passed on and converted only where
     * they are enums.
     */
    override fun trackHasClickedBanner(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsCampaignBanner.BannerReferralScreen, type: AnalyticsCampaignBanner.BannerType, message: AnalyticsCampaignBanner.BannerMessage, followingPage: AnalyticsCampaignBanner.FollowingPage?) = track(analyticsEventTitle, "referral_screen" to referralScreen, "type" to type, "message" to message, "following_page" to followingPage)

    override fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) = track(analyticsEventTitle, "restaurant_count" to restaurantCount, "link_type" to linkType)

    override fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String) = track(analyticsEventTitle, "restaurant_count" to restaurantCount, "link_type" to linkType)

    /**
     * The verification-code events each send linkType by name, CHECKOUT or LOGIN.
     */
    override fun trackHasSeenVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) = track(analyticsEventTitle, "link_type" to linkType)

    /**
     * status is a wrapper data class and goes out as an object whose toString is its name.
     */
    override fun trackHasSubmitted2FA(analyticsEventTitle: AnalyticsEventTitle, status: AnalyticsTwoFactorStatus, linkType: AnalyticsLoginVerificationLinkType) = track(analyticsEventTitle, "status" to status, "link_type" to linkType)

    override fun trackHasClickedResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) = track(analyticsEventTitle, "link_type" to linkType)

    override fun trackHasSeenResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) = track(analyticsEventTitle, "link_type" to linkType)

    override fun trackHasClickedSubmitVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType) = track(analyticsEventTitle, "link_type" to linkType)

    override fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean) = track(analyticsEventTitle, "swipe" to swipe)

    /**
     * orderType and transactionId arrive as strings; unlike in the reorder events, orderType is
     * not the AnalyticsOrderType enum here.
     */
    override fun trackHasSelectedOrder(analyticsEventTitle: AnalyticsEventTitle, orderType: String, deliveryType: String, transactionId: String, partnerType: String) = track(analyticsEventTitle, "order_type" to orderType, "delivery_type" to deliveryType, "transaction_id" to transactionId, "partner_type" to partnerType)

    /**
     * errorMessage is passed as given and cardName by name, e.g. VOUCHER.
     */
    override fun trackHasSeenCardError(analyticsEventTitle: AnalyticsEventTitle, errorMessage: String, cardName: AnalyticsCheckoutCardName, checkoutType: AnalyticsCheckoutType, deliveryType: String, partnerType: String) = track(analyticsEventTitle, "error_message" to errorMessage, "card_name" to cardName, "checkout_type" to checkoutType, "delivery_type" to deliveryType, "partner_type" to partnerType)

    /**
     * voucherType is sent by name, CREDIT_VOUCHER or DISCOUNT_VOUCHER; voucherAmount stays a
     * BigDecimal.
     */
    override fun trackSubmittedVoucher(analyticsEventTitle: AnalyticsEventTitle, paymentMethod: AnalyticsPaymentMethod, voucherType: AnalyticsVoucherType, voucherAmount: BigDecimal, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "payment_method" to paymentMethod, "voucher_type" to voucherType, "voucher_amount" to voucherAmount, "checkout_type" to checkoutType)

    /**
     * A fixed event name; the referral screen and status are plain strings here.
     */
    override fun trackHasClickedTakeawayPay(referralScreen: String, tapStatus: String) = track(AnalyticsEventTitle("has_clicked_takeaway_pay"), "referral_screen" to referralScreen, "tap_status" to tapStatus)

    /**
     * tapAllowanceType may be null and is then sent as a null value.
     */
    override fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String?) = track(AnalyticsEventTitle("tap_allowance_view"), "tap_status" to tapStatus, "tap_allowance_type" to tapAllowanceType)

    override fun trackHasClickedTakeawayPayForBusiness() = track(AnalyticsEventTitle("has_clicked_takeaway_pay_for_business"))

    /**
     * The key is payment_tracking_name, not the payment_method used by the other payment events.
     */
    override fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod) = track(AnalyticsEventTitle("has_seen_online_payment_screen"), "payment_tracking_name" to paymentTrackingName)

    /**
     * checkoutType is nullable here, so a null stays in place instead of being converted.
     */
    override fun trackHasSeenErrorPopup(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, errorMessage: String, action: String, deliveryType: String?, checkoutType: AnalyticsCheckoutType?, partnerType: String?, declineType: String?) = track(analyticsEventTitle, "screen_name" to screenName, "error_message" to errorMessage, "action" to action, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType, "decline_type" to declineType)

    /**
     * Both properties may be null.
     */
    override fun trackSuccessPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String?, partnerType: String?) = track(analyticsEventTitle, "restaurant_id" to restaurantId, "partner_type" to partnerType)

    override fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle, partnerType: String) = track(analyticsEventTitle, "partner_type" to partnerType)

    override fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String) = track(analyticsEventTitle, "keyword" to keyword)

    /**
     * The item id and name go as given; there is no partner type, unlike the fixed-name allergens
     * event below.
     */
    override fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String) = track(analyticsEventTitle, "item_id" to itemId, "item_name" to itemName)

    override fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String) = track(AnalyticsEventTitle("has_seen_allergens_and_additives"), "partner_type" to partnerType, "availability" to availability)

    /**
     * The screen goes under analytics_screen_name, not the screen_name key used elsewhere.
     */
    override fun trackOrderModeSwitch(analyticsEventTitle: AnalyticsEventTitle, orderMode: String, analyticsScreenName: AnalyticsScreenName) = track(analyticsEventTitle, "order_mode" to orderMode, "analytics_screen_name" to analyticsScreenName)

    /**
     * restaurantListType is sent by name, and both counts as Ints.
     */
    override fun trackRestaurantListPage(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "restaurant_list_type" to restaurantListType, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * The sort event and the delivery cost, MOV and rating filters share restaurant_count,
     * open_restaurant_count and delivery_type; the choice itself goes as a String.
     */
    override fun trackSortingRestaurantList(analyticsEventTitle: AnalyticsEventTitle, sortType: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "sort_type" to sortType, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    override fun trackFilterRestaurantByDeliveryCost(analyticsEventTitle: AnalyticsEventTitle, value: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "value" to value, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    override fun trackFilterRestaurantByMov(analyticsEventTitle: AnalyticsEventTitle, value: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "value" to value, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    override fun trackFilterRestaurantByRating(analyticsEventTitle: AnalyticsEventTitle, value: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "value" to value, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * enabled is a String, not a Boolean, as is value in the free delivery toggle below.
     */
    override fun trackHasFilteredByStampCard(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "enabled" to enabled, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * Unlike the stamp card filter, this sends no open restaurant count and no delivery type.
     */
    override fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int) = track(analyticsEventTitle, "enabled" to enabled, "restaurant_count" to restaurantCount)

    override fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String) = track(analyticsEventTitle, "value" to value)

    /**
     * Only the list type is recorded, by name; no restaurant id.
     */
    override fun trackHasSelectedRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType) = track(analyticsEventTitle, "restaurant_list_type" to restaurantListType)

    /**
     * The dine-in click sends the restaurant's name, id and the count, but no delivery type.
     */
    override fun trackHasClickedDineInRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantName: String, restaurantId: String, restaurantCount: Int) = track(analyticsEventTitle, "restaurant_name" to restaurantName, "restaurant_id" to restaurantId, "restaurant_count" to restaurantCount)

    override fun trackHasSelectedRestaurantClearFilter(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * The discount filter sends the same four properties as the other filters.
     */
    override fun trackFilterRestaurantByDiscount(analyticsEventTitle: AnalyticsEventTitle, value: String, restaurantCount: Int, openRestaurantCount: Int, deliveryType: String) = track(analyticsEventTitle, "value" to value, "restaurant_count" to restaurantCount, "open_restaurant_count" to openRestaurantCount, "delivery_type" to deliveryType)

    /**
     * A fixed event name; itemStatus is a String and itemMov a Boolean, and partnerType may be
     * null.
     */
    override fun trackHasLoadedProductDetail(restaurantId: String, productId: String, partnerType: String?, itemStatus: String, itemMov: Boolean) = track(AnalyticsEventTitle("has_loaded_product_detail"), "restaurant_id" to restaurantId, "product_id" to productId, "partner_type" to partnerType, "item_status" to itemStatus, "item_mov" to itemMov)

    /**
     * Overloaded by the assistant's trackHasSeenErrorMessage below: this one takes the caller's
     * title, while the other uses the fixed name has_seen_error_message.
     */
    override fun trackHasSeenErrorMessage(analyticsEventTitle: AnalyticsEventTitle, errorMessage: String, checkoutType: AnalyticsCheckoutType, deliveryType: String, partnerType: String) = track(analyticsEventTitle, "error_message" to errorMessage, "checkout_type" to checkoutType, "delivery_type" to deliveryType, "partner_type" to partnerType)

    /**
     * Of the address bar events, cleared, canceled and opened send no properties, and clicked
     * sends the address type by name.
     */
    override fun trackHasClearedAddressBar() = track(AnalyticsEventTitle("has_cleared_address_bar"))

    override fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType) = track(AnalyticsEventTitle("has_clicked_on_address_bar"), "address_type" to addressType)

    override fun trackHasCanceledAddressBar() = track(AnalyticsEventTitle("has_canceled_address_bar"))

    /**
     * position is the Int the caller passes; screenName is handed on and converted only if it is
     * an enum.
     */
    override fun trackHasSelectedSavedAddress(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, position: Int, deliveryType: String, checkoutType: AnalyticsCheckoutType) = track(analyticsEventTitle, "screen_name" to screenName, "position" to position, "delivery_type" to deliveryType, "checkout_type" to checkoutType)

    override fun trackHasOpenedAddressBar() = track(AnalyticsEventTitle("has_opened_address_bar"))

    /**
     * designType is sent by name, and V2 is its only constant.
     */
    override fun trackHasClickedNewOrder(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType, partnerType: String) = track(analyticsEventTitle, "design_type" to designType, "partner_type" to partnerType)

    /**
     * Here orderType is the enum, sent as ACTIVE or PAST; partnerType may be null.
     */
    override fun trackHasClickedReorder(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType, orderType: AnalyticsOrderType, deliveryType: String, partnerType: String?) = track(analyticsEventTitle, "design_type" to designType, "order_type" to orderType, "delivery_type" to deliveryType, "partner_type" to partnerType)

    /**
     * Tipping info sends only the order id and partner type.
     */
    override fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String, partnerType: String) = track(analyticsEventTitle, "order_id" to orderId, "partner_type" to partnerType)

    /**
     * The receipt and maps clicks send the same five properties, transaction_id among them, under
     * different titles.
     */
    override fun trackHasClickedViewReceipt(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType, orderType: AnalyticsOrderType, deliveryType: String, transactionId: String, partnerType: String?) = track(analyticsEventTitle, "design_type" to designType, "order_type" to orderType, "delivery_type" to deliveryType, "transaction_id" to transactionId, "partner_type" to partnerType)

    override fun trackHasClickedOpenMaps(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType, orderType: AnalyticsOrderType, deliveryType: String, transactionId: String, partnerType: String?) = track(analyticsEventTitle, "design_type" to designType, "order_type" to orderType, "delivery_type" to deliveryType, "transaction_id" to transactionId, "partner_type" to partnerType)

    /**
     * The seen and closed banner events send the three banner values; only the click event also
     * sends following_page.
     */
    override fun trackHasSeenBanner(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsCampaignBanner.BannerReferralScreen, type: AnalyticsCampaignBanner.BannerType, message: AnalyticsCampaignBanner.BannerMessage) = track(analyticsEventTitle, "referral_screen" to referralScreen, "type" to type, "message" to message)

    override fun trackHasClosedBanner(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsCampaignBanner.BannerReferralScreen, type: AnalyticsCampaignBanner.BannerType, message: AnalyticsCampaignBanner.BannerMessage) = track(analyticsEventTitle, "referral_screen" to referralScreen, "type" to type, "message" to message)

    /**
     * page and itemsPerPage go as Ints, as the caller counts them.
     */
    override fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int) = track(analyticsEventTitle, "page" to page, "items_per_page" to itemsPerPage)

    /**
     * isOptIn is a String, not a Boolean; consentMessage is handed on and converted only if it is
     * an enum.
     */
    override fun trackHasUpdatedMarketingSubscription(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, isOptIn: String, deliveryType: String, checkoutType: AnalyticsCheckoutType, consentMessage: AnalyticsCampaignBanner.ConsentMessage) = track(analyticsEventTitle, "screen_name" to screenName, "is_opt_in" to isOptIn, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "consent_message" to consentMessage)

    /**
     * Closing and opening the basket send the same four properties.
     */
    override fun trackHasClosedBasket(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "screen_name" to screenName, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    override fun trackHasOpenedBasket(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "screen_name" to screenName, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    /**
     * abTestParticipated may be null; amount stays a BigDecimal and currency a String code.
     */
    override fun trackHasClickedAddTip(analyticsEventTitle: AnalyticsEventTitle, referralScreen: AnalyticsScreenName, abTestParticipated: String?, percentage: Int, amount: BigDecimal, currency: String, paymentMethod: AnalyticsPaymentMethod, linkType: String, partnerType: String) = track(analyticsEventTitle, "referral_screen" to referralScreen, "ab_test_participated" to abTestParticipated, "percentage" to percentage, "amount" to amount, "currency" to currency, "payment_method" to paymentMethod, "link_type" to linkType, "partner_type" to partnerType)

    /**
     * The payment method and status wrappers go out as objects, and percentage stays an Int.
     */
    override fun trackHasAddedTip(analyticsEventTitle: AnalyticsEventTitle, percentage: Int, transactionId: String, amount: BigDecimal, currency: String, paymentMethod: AnalyticsPaymentMethod, paymentStatus: AnalyticsPaymentStatus, partnerType: String) = track(analyticsEventTitle, "percentage" to percentage, "transaction_id" to transactionId, "amount" to amount, "currency" to currency, "payment_method" to paymentMethod, "payment_status" to paymentStatus, "partner_type" to partnerType)

    /**
     * action is sent by constant name, e.g. DECLINED rather than its value "declined", and
     * declineType as CANCEL.
     */
    override fun trackHasClosedErrorPopup(action: AnalyticsDeliveryAreaAction, errorMessage: AnalyticsDeliveryAreaErrorMessage, declineType: AnalyticsDeliveryAreaDeclineType) = track(AnalyticsEventTitle("has_closed_error_popup"), "action" to action, "error_message" to errorMessage, "decline_type" to declineType)

    /**
     * The same three properties as the closed popup, under the fixed name
     * has_accepted_error_popup.
     */
    override fun trackHasAcceptedErrorPopup(action: AnalyticsDeliveryAreaAction, errorMessage: AnalyticsDeliveryAreaErrorMessage, declineType: AnalyticsDeliveryAreaDeclineType) = track(AnalyticsEventTitle("has_accepted_error_popup"), "action" to action, "error_message" to errorMessage, "decline_type" to declineType)

    override fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String) = track(analyticsEventTitle, "delivery_type" to deliveryType)

    /**
     * formErrorType is a String, such as the EMAIL-INVALID that AnalyticsFormErrorTypeMapper
     * builds; formType goes by name, CHECKOUT.
     */
    override fun trackHasFormError(analyticsEventTitle: AnalyticsEventTitle, formErrorType: String, formType: AnalyticsFormType, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "form_error_type" to formErrorType, "form_type" to formType, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    override fun trackStampCardOverview() = track(AnalyticsEventTitle("stamp_card_overview"))

    /**
     * The dine-in section events send only the restaurant count.
     */
    override fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) = track(analyticsEventTitle, "restaurant_count" to restaurantCount)

    override fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int) = track(analyticsEventTitle, "restaurant_count" to restaurantCount)

    /**
     * The same four properties as the basket open and close events.
     */
    override fun trackHasPickupOnlyItems(analyticsEventTitle: AnalyticsEventTitle, screenName: AnalyticsScreenName, deliveryType: String, checkoutType: AnalyticsCheckoutType, partnerType: String) = track(analyticsEventTitle, "screen_name" to screenName, "delivery_type" to deliveryType, "checkout_type" to checkoutType, "partner_type" to partnerType)

    override fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle) = track(analyticsEventTitle)

    /**
     * The deeplink error and success events use fixed names and the same two string properties.
     */
    override fun trackDeeplinkError(deeplinkType: String, deeplinkDestination: String) = track(AnalyticsEventTitle("deeplink_error"), "deeplink_type" to deeplinkType, "deeplink_destination" to deeplinkDestination)

    override fun trackDeeplinkSuccess(deeplinkType: String, deeplinkDestination: String) = track(AnalyticsEventTitle("deeplink_success"), "deeplink_type" to deeplinkType, "deeplink_destination" to deeplinkDestination)

    /**
     * The search events from here on use fixed names; searchTab is handed on and converted only if
     * it is an enum.
     */
    override fun trackHasSwitchedSearchTab(searchTab: SearchTabTracking, searchString: String) = track(AnalyticsEventTitle("has_switched_search_tab"), "search_tab" to searchTab, "search_string" to searchString)

    override fun trackHasStartedSearching(deliveryType: String) = track(AnalyticsEventTitle("has_started_searching"), "delivery_type" to deliveryType)

    override fun trackHasResetSearching(searchString: String, deliveryType: String) = track(AnalyticsEventTitle("has_reset_searching"), "search_string" to searchString, "delivery_type" to deliveryType)

    override fun trackHasDeletedRecentSearchKeyword(position: Int) = track(AnalyticsEventTitle("has_deleted_recent_search_keyword"), "position" to position)

    override fun trackHasClearedAllSearchKeywords() = track(AnalyticsEventTitle("has_cleared_all_search_keywords"))

    override fun trackHasClickedRecentSearch(searchString: String, position: Int) = track(AnalyticsEventTitle("has_clicked_recent_search"), "search_string" to searchString, "position" to position)

    /**
     * items is a List, so send turns it into one string of the items' toString values, e.g. "[a,
     * b]"; the three counts stay Ints and zipCode a String.
     */
    override fun trackSearchViewItemList(searchString: String, countsAvailable: Int, countsUnavailable: Int, countsTotal: Int, objectType: SearchTypeTracking, eventId: String, items: List<SearchItemTracking>, orderMode: OrderModeDomainEnum, zipCode: String) = track(AnalyticsEventTitle("search_view_item_list"), "search_string" to searchString, "counts_available" to countsAvailable, "counts_unavailable" to countsUnavailable, "counts_total" to countsTotal, "object_type" to objectType, "event_id" to eventId, "items" to items, "order_mode" to orderMode, "zip_code" to zipCode)

    /**
     * The assistant events keep each nullable value as a null entry, so every key appears on every
     * event.
     */
    override fun trackAssistantScreenView(screenName: String?, isRestaurantAvailable: Boolean?, orderNumber: String?) = track(AnalyticsEventTitle("assistant_screen_view"), "screen_name" to screenName, "is_restaurant_available" to isRestaurantAvailable, "order_number" to orderNumber)

    override fun trackHasSeenAssistant(hasImage: Boolean, totalSupportCategories: Int?, orderStatus: String?) = track(AnalyticsEventTitle("has_seen_assistant"), "has_image" to hasImage, "total_support_categories" to totalSupportCategories, "order_status" to orderStatus)

    override fun trackHasSelectedContactReason(screenName: ScreenTracking, selectedContactReason: String?, orderNumber: String?) = track(AnalyticsEventTitle("has_selected_contact_reason"), "screen_name" to screenName, "selected_contact_reason" to selectedContactReason, "order_number" to orderNumber)

    override fun trackHasClickedVisitHelpCenter(screenName: ScreenTracking, selectedContactReason: String?, orderNumber: String?) = track(AnalyticsEventTitle("has_clicked_visit_help_center"), "screen_name" to screenName, "selected_contact_reason" to selectedContactReason, "order_number" to orderNumber)

    /**
     * selectedContactType is handed on and converted only if it is an enum.
     */
    override fun trackHasClickedContactUs(screenName: ScreenTracking, selectedContactReason: String?, selectedContactType: AssistantContactTypeTracking, isRestaurantAvailable: Boolean?, orderNumber: String?) = track(AnalyticsEventTitle("has_clicked_contact_us"), "screen_name" to screenName, "selected_contact_reason" to selectedContactReason, "selected_contact_type" to selectedContactType, "is_restaurant_available" to isRestaurantAvailable, "order_number" to orderNumber)

    override fun trackHasClickedCallRestaurant(screenName: ScreenTracking, selectedContactReason: String?, orderNumber: String?) = track(AnalyticsEventTitle("has_clicked_call_restaurant"), "screen_name" to screenName, "selected_contact_reason" to selectedContactReason, "order_number" to orderNumber)

    /**
     * All six properties may be null; etaExceeded stays a Boolean when present.
     */
    override fun trackHasClickedCustomerSupportLinkToAssistant(orderId: String?, referralScreen: String?, orderType: String?, orderStatus: String?, etaExceeded: Boolean?, errorValue: String?) = track(AnalyticsEventTitle("has_clicked_customer_support_link_to_assistant"), "order_id" to orderId, "referral_screen" to referralScreen, "order_type" to orderType, "order_status" to orderStatus, "eta_exceeded" to etaExceeded, "error_value" to errorValue)

    override fun trackHasSeenErrorMessage(screenName: ScreenTracking, selectedContactReason: String?, orderNumber: String?) = track(AnalyticsEventTitle("has_seen_error_message"), "screen_name" to screenName, "selected_contact_reason" to selectedContactReason, "order_number" to orderNumber)

    /**
     * The property map comes as built from selectItemMapper, not from pairs; send then applies its
     * usual conversion.
     */
    override fun trackSelectItem(selectItemEventParameters: SelectItemEventParameters) = send("select_item", selectItemMapper.map(selectItemEventParameters))

    /**
     * The validations are joined by their value with commas before send, e.g. two with values a
     * and b give "a,b" instead of a list string; an empty list gives an empty string.
     */
    override fun trackHasUsedDeliveryAreaValidation(activeValidations: List<DeliveryAreaValidationTypeTracking>, allValidationsSucceeded: Boolean, errorMessage: String?) = track(AnalyticsEventTitle("has_used_delivery_area_validation"), "active_validations" to activeValidations.joinToString(",") { it.value }, "all_validations_succeeded" to allValidationsSucceeded, "error_message" to errorMessage)
}
