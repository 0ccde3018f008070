/*
 * Lists fixed screen names and offers a reverse lookup from the name text back to its constant.
 * That lookup is a map built once when the companion object is first initialized.
 */
package com.telvinor.android.analytics

enum class AnalyticsScreenName(val screenName: String) {
    LOGIN("Login"),
    SIDEBAR("Side bar"),
    CHECKOUT("Checkout"),
    BASKET("Basket"),
    REGISTRATION("registration"),
    RESTAURANT_LIST("Restaurant list"),
    ORDER_SUCCESS("Order Confirmation"),
    ORDER_HISTORY("Order History"),
    UNDEFINED("-"),
    SERVICE("service"),
    PAY_HUB("Pay Hub"),
    ;

    companion object {
        private val map = mutableMapOf<String, AnalyticsScreenName>()
        init {
            for (analyticScreenName in values()) {
                map[analyticScreenName.screenName] = analyticScreenName
            }
        }

        /**
         * The match is exact and case-sensitive: this["Side bar"] gives SIDEBAR, while "side bar"
         * or any unknown name gives null. Since every screenName is distinct, no entry overwrites
         * another.
         */
        operator fun get(screenName: String): AnalyticsScreenName? {
            return map[screenName]
        }
    }
}
