/*
 * Holds the screen-name strings used for screen-view tracking, grouped by app area; most are
 * fixed, while some are format templates or are built from a slug.
 */
package com.taltedex.acid.utils.tracking

object ScreenName {
    const val SPLASH = "splash"

    // Auth
    const val LOGIN = "login"
    const val REGISTER = "register"

    const val ORDER_HISTORY = "order_history"
    const val SETTINGS = "settings"
    const val INFO_LEGAL = "info_legal"

    // Address module
    const val NO_ADDRESS = "appstart_no_address"
    const val ADDRESS_LIST = "address_list"
    const val MAP = "map"

    // Restaurant list
    const val RESTAURANT_LIST = "restaurant_list_%s"
    const val RESTAURANT_SEARCH = "restaurant_search"
    const val CATEGORY_LIST = "category_list"

    // Restaurant details module
    const val RESTAURANT_INFORMATION = "restaurant_information"
    const val RESTAURANT_MENU = "restaurant_menu"
    const val RESTAURANT_MENU_SECTION = "restaurant_menu_section"
    const val RESTAURANT_MENU_ITEM = "restaurant_menu_item"
    const val RESTAURANT_RATINGS = "restaurant_ratings"

    // Checkout module
    const val CART = "cart"
    const val CHECKOUT1 = "checkout1"
    const val CHECKOUT2 = "checkout2"
    const val CHECKOUT3 = "checkout3"
    const val PAYBACK = "payback_input"
    /**
     * Also a template, so String.format(ONLINE_PAYMENT, "card") gives "onlinepayment_card".
     */
    const val ONLINE_PAYMENT = "onlinepayment_%s"

    // Order confirmation
    const val ORDER_CONFIRMATION = "order_confirmation"

    // Help and Feedback
    const val HELP_FEEDBACK = "contact_feedback"
    const val SELF_SERVICE_ENTRY = "helpcenter_options"

    // Self Service
    fun selfServiceQuestion(slug: String) = "helpcenter_$slug"
}
