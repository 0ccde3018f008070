/*
 * Lists the screen-type strings that pair with ScreenName values as the screenType argument of
 * trackScreenView and trackHelpClick, classing each screen by kind.
 */
package com.taltedex.acid.utils.tracking

object ScreenType {
    const val CART = "cart"
    const val CHECKOUT = "checkout"
    const val HOME = "home"
    const val LOCATION = "location"
    const val ONBOARDING = "onboarding"
    const val ORDER_CONFIRMATION = "order_confirmation"
    const val OTHER = "other"
    const val PRODUCT_DETAILS = "product_details"
    const val SELF_SERVICE = "helpcenter"
    const val SHOP_DETAILS = "shop_details"
    const val SHOP_LIST = "shop_list"
    const val SPLASH = "splash"
    const val USER_ACCOUNT = "user_account"
}
