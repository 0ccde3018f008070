/*
 * Supplies the screen-name Ints as Android string resource IDs. Each property is a stored value
 * fixed at construction, so every read returns the same ID. The actual text, including any
 * translation, is chosen only when that ID is resolved against resources.
 */
package com.telvinor.android.analytics

import androidx.annotation.StringRes

class AnalyticsScreenNameManagerImpl : AnalyticsScreenNameManager {
    @get:StringRes
    override val restaurantList = R.string.firebase_service_screen_name

    /**
     * R has no import, so it resolves to the R class generated for this package. A resource
     * missing there fails the build rather than failing at run time.
     */
    @get:StringRes
    override val cuisineList = R.string.firebase_cuisine_screen_name

    @get:StringRes
    override val filters = R.string.firebase_filter_screen_name

    @get:StringRes
    override val orderNumber = R.string.firebase_order_number_screen_name

    @get:StringRes
    override val tippingInfo = R.string.firebase_tipping_info_screen_name

    @get:StringRes
    override val menu = R.string.firebase_menu_screen_name

    @get:StringRes
    override val itemDetails = R.string.firebase_item_details_screen_name

    @get:StringRes
    override val basket = R.string.firebase_basket_screen_name

    @get:StringRes
    override val checkout = R.string.firebase_checkout_screen_name

    @get:StringRes
    override val reviews = R.string.firebase_reviews_screen_name

    @get:StringRes
    override val info = R.string.firebase_info_screen_name

    @get:StringRes
    override val discounts = R.string.firebase_discounts_screen_name

    @get:StringRes
    override val voucher = R.string.firebase_voucher_screen_name

    @get:StringRes
    override val personalData = R.string.firebase_personal_data_screen_name

    @get:StringRes
    override val favorites = R.string.firebase_favorites_screen_name

    @get:StringRes
    override val faq = R.string.firebase_faq_screen_name

    @get:StringRes
    override val privacyStatement = R.string.firebase_privacy_statement_screen_name

    @get:StringRes
    override val termsAndConditions = R.string.firebase_terms_and_conditions_screen_name

    @get:StringRes
    override val colophon = R.string.firebase_colophon_screen_name

    @get:StringRes
    override val country = R.string.firebase_country_screen_name

    @get:StringRes
    override val language = R.string.firebase_language_screen_name

    @get:StringRes
    override val createAccount = R.string.firebase_create_account_screen_name

    @get:StringRes
    override val signIn = R.string.firebase_sign_in_screen_name

    @get:StringRes
    override val resetPassword = R.string.firebase_reset_password_screen_name

    /**
     * The type is inferred as Int from the R.string constant, which matches the interface's Int
     * property, so no override needs an explicit type.
     */
    @get:StringRes
    override val signIn2fa = R.string.firebase_signin_2fa_screen_name

    @get:StringRes
    override val confirmation = R.string.firebase_confirmation_screen_name

    @get:StringRes
    override val inbox = R.string.firebase_inbox_screen_name

    @get:StringRes
    override val message = R.string.firebase_message_screen_name

    @get:StringRes
    override val orderHistory = R.string.firebase_order_history_screen_name

    @get:StringRes
    override val orderDetail = R.string.firebase_order_detail_screen_name

    @get:StringRes
    override val search = R.string.firebase_search_screen_name

    @get:StringRes
    override val sidePanel = R.string.firebase_side_panel_screen_name

    /**
     * Resource IDs are build-time constants, not the strings themselves, so comparing two of these
     * properties compares IDs, not screen-name text.
     */
    @get:StringRes
    override val createAccountVerification = R.string.firebase_create_account_verification_screen_name

    @get:StringRes
    override val allowanceOverview = R.string.firebase_allowance_overview_screen_name

    /**
     * Every interface member is overridden here. Adding a property to AnalyticsScreenNameManager
     * requires a matching override in this class, or the build fails.
     */
    @get:StringRes
    override val stampcard = R.string.firebase_stampcard_screen_name
}
