/*
 * A mutable holder for a deep link's screen key and string parameters, plus the constants handlers
 * use to read them, such as KEY_VOUCHER in the voucher handler.
 */
package com.taltedex.acid.presentation.deeplink.models

class DeepLink {

    var screenKey: String = ""
    var params: MutableMap<String, String> = mutableMapOf()

    override fun toString(): String {
        return "DeepLink {screenKey=\"$screenKey\", params=\"$params\"}"
    }

    companion object {
        /**
         * KEY_* constants name parameters, while TAG_SCREEN_* and FILTER_TAG_* are values. This is
         * why one string can appear in both groups, as it does in KEY_SCREEN and
         * TAG_SCREEN_RESTAURANT_MENU.
         */
        const val KEY_SCREEN = "s"

        const val TAG_SCREEN_HOME = ""
        const val TAG_SCREEN_RESTAURANT_MENU = "s"
        const val TAG_SCREEN_CART = "b"
        const val TAG_SCREEN_VOUCHER = "k"
        const val TAG_SCREEN_PAST_ORDERS = "h"
        const val TAG_SCREEN_RESTAURANT_LISTING = "l"
        const val TAG_SCREEN_EMAIL = "f"

        const val KEY_RESTAURANT_ID = "v"
        const val KEY_RESTAURANT_CATEGORY = "c"
        const val KEY_RESTAURANT_FILTER = "f"
        const val KEY_LAT = "la"
        const val KEY_LON = "lo"
        const val KEY_VOUCHER = "voucher"

        const val FILTER_TAG_ALL_RESTAURANTS = "all-restaurants"
        const val FILTER_TAG_AWARD = "award"
        const val FILTER_TAG_ONLINE = "online"
        const val FILTER_TAG_HAPPY_HOUR = "deals"

        /**
         * Returns a new, empty instance on every call rather than a shared one.
         */
        @JvmStatic
        fun get() = DeepLink()
    }
}
