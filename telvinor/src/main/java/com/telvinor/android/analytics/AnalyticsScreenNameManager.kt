/*
 * Declares one Int per app screen for implementations to supply. The implementation in this
 * package returns string resource IDs, so a value must be resolved to text before it can serve as
 * a screen name.
 */
package com.telvinor.android.analytics

interface AnalyticsScreenNameManager {
    val restaurantList: Int
    val cuisineList: Int
    val filters: Int
    val orderNumber: Int
    val tippingInfo: Int
    val menu: Int
    val itemDetails: Int
    val basket: Int
    val checkout: Int
    val reviews: Int
    val info: Int
    val discounts: Int
    val voucher: Int
    val personalData: Int
    val favorites: Int
    val faq: Int
    val privacyStatement: Int
    val termsAndConditions: Int
    val colophon: Int
    val country: Int
    val language: Int
    val createAccount: Int
    val signIn: Int
    val resetPassword: Int
    val signIn2fa: Int
    val confirmation: Int
    val inbox: Int
    val message: Int
    val orderHistory: Int
    val orderDetail: Int
    val search: Int
    val sidePanel: Int
    val createAccountVerification: Int
    val allowanceOverview: Int
    val stampcard: Int
}
