/*
 * Value types and enums that TrackingManagerImpl puts into event and user properties. Its send
 * turns enum constants into their names but passes the wrapper data classes on as objects. That is
 * why each wrapper overrides toString to print only its text.
 */
package com.telvinor.android.analytics

/**
 * The name an event is tracked under.
 */
data class AnalyticsEventTitle(val name: String)

/**
 * An event as every tracker receives it: its name and properties.
 */
data class AnalyticsParams(val eventName: String, val properties: Map<String, Any?>)

/**
 * The user's address at the time of an event.
 */
data class CurrentAddress(val latitude: Double, val longitude: Double, val city: String?, val postcode: String?)

/**
 * toString gives only the name, e.g. "ideal", instead of the data class form
 * AnalyticsPaymentMethod(name=ideal).
 */
data class AnalyticsPaymentMethod(val name: String) {
    override fun toString() = name
}

data class AnalyticsPaymentStatus(val name: String) {
    override fun toString() = name
}

data class AnalyticsTwoFactorStatus(val name: String) {
    override fun toString() = name
}

/**
 * A null reference prints as an empty string, so an order without one shows no reference text.
 */
data class AnalyticsTakeawayPayReferenceNumber(val referenceNumber: String?) {
    override fun toString() = referenceNumber.orEmpty()
}

/**
 * Same bare-text toString as the other wrappers, used for the dialog_button_text property.
 */
data class DialogButtonTextTracking(val text: String) {
    override fun toString() = text
}

enum class AnalyticsAddressType { NONE, CURRENT_LOCATION, SAVED_ADDRESS, RECENT_ADDRESS, SEARCHED_ADDRESS }

/**
 * setLoginStatus stores the constant name, e.g. EMAIL, as the login_status user property.
 */
enum class AnalyticsAuthMethod { SIGNED_OUT, EMAIL, FACEBOOK, GOOGLE }

enum class AnalyticsCheckoutCardName { ADDRESS_AND_PERSONAL_DETAILS, DELIVERY_TIME, PICKUP_ADDRESS, PICKUP_TIME, PAYMENT_METHOD, TAKEAWAY_PAY, VOUCHER }

enum class AnalyticsCheckoutFieldName { ADDRESS, CITY, COMPANY_NAME, DELIVERY_NOTE, DELIVERY_TIME, EMAIL, NAME, PHONE, PICKUP_TIME, POST_CODE }

enum class AnalyticsCheckoutType { NOT_APPLICABLE, V2, V3 }

enum class AnalyticsDeliveryAddressChangeReason { ACTIVE_CUSTOMER_CHANGE }

/**
 * send passes these constants by name, e.g. ACCEPTED; the lower-case value is only for code that
 * reads it directly.
 */
enum class AnalyticsDeliveryAreaAction(val value: String) { ACCEPTED("accepted"), DECLINED("declined"), SHOWN("shown") }

enum class AnalyticsDeliveryAreaDeclineType(val value: String) { CANCEL("cancel") }

enum class AnalyticsFormErrorType { EMPTY, INVALID, MISSING_HOUSE_NUMBER }

enum class AnalyticsFormType { CHECKOUT }

enum class AnalyticsItemStatus(val value: String) { AVAILABLE("available"), SOLD_OUT("sold_out"), UNAVAILABLE_AT_THIS_TIME("unavailable_at_this_time") }

enum class AnalyticsLoginVerificationLinkType { CHECKOUT, LOGIN }

enum class AnalyticsOrderDetailsType { V2 }

enum class AnalyticsOrderType { ACTIVE, PAST }

enum class AnalyticsRestaurantListType { V1, V2 }

enum class AnalyticsTriggerType(val type: String) { BASKET("basket"), CTA_BUTTON("cta_button"), MENU("menu"), MENU_SEARCH("menu_search"), STEPPER("stepper") }

enum class AnalyticsVoucherType { CREDIT_VOUCHER, DISCOUNT_VOUCHER }

enum class DialogActionTracking { CANCEL, DISMISS, SELECT, VIEW }

enum class DialogComponentNameTracking { DOUBLE_ORDER, RESTAURANT_LIST_INFO_MODAL, SEARCH_INFO_MODAL }

enum class DialogComponentTypeTracking { DIALOG }

enum class DialogTypeTracking { INFO, WARNING }

/**
 * Only groups the two enums of the customer support link event, which send passes by name.
 */
object AnalyticsClickedSupportLink {
    enum class ReferralScreen { CONFIRMATION, ORDER_DETAIL }

    enum class SupportType { CHAT, EMAIL, PHONE }
}
