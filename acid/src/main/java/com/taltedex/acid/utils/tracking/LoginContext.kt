/*
 * Lists the places a login or registration can start from, each tied to a fixed string in value;
 * MarketingTracker's login and registration methods take one of these as loginContext.
 */
package com.taltedex.acid.utils.tracking

enum class LoginContext(val value: String) {

    //dashboard contexts
    DRAWER_BUTTON("dashboard_direct"),
    DRAWER_PAST_ADDRESSES("dashboard_past_address"),
    DRAWER_PAST_ORDERS("dashboard_past_orders"),
    DRAWER_VOUCHER("dashboard_voucher"),
    DRAWER_SAVED_PAYMENTS("dashboard_saved_payments"),

    //checkout contexts
    CHECKOUT_USER_DETAILS("checkout_user_details"),
    CHECKOUT_PAYBACK_CARD("checkout_payback"),
    CHECKOUT_VOUCHER("checkout_voucher"),
    CHECKOUT_SAVED_PAYMENTS("checkout_saved_payments"),

    //shared login related screens
    SMARTLOCK("smartlock"),
    MAPVIEW("map_my_addresses"),
    RESTAURANT_FAVORITE("shop_menu_favourites")
}
