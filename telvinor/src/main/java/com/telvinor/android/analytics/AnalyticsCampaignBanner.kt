/*
 * Nested enums group the string constants for banner and campaign tracking. Each constant holds a
 * fixed value string that differs from its Kotlin name: BOTTOM.value is "bottom" and
 * ORDER_DETAILS.value is "orderDetails".
 */
package com.telvinor.android.analytics

class AnalyticsCampaignBanner {
    enum class BannerType(val value: String) {
        INTERSTITIAL("interstitial"),
        TOP("top"),

        BOTTOM("bottom")
    }

    enum class BannerReferralScreen(val value: String) {
        SERVICE("service"),
        CONFIRMATION("confirmation"),
        ORDER_DETAILS("orderDetails")
    }
    enum class BannerMessage(val value: String) {
        GROCERIES_ALBERTHEIJN_MAY_2022("groceries-albertheijn-may2022"),
        LOYALTY_BANNER("loyalty"),
    }
    enum class ConsentMessage(val value: String) {
        UEFA_2022("uefa-2022")
    }

    enum class FollowingPage(val value: String) {
        LOYALTY_SHOP("loyaltyShop"),
        BOTTOM_SHEET("bottomSheet"),
        FILTER_OPTIONS("filterOptions")
    }

    /**
     * There are only two variations, so an exhaustive when over Variation needs exactly two
     * branches.
     */
    enum class Variation(val value: String) {
        CONTROL("control"),
        VARIANT("variant")
    }
}
