/*
 * Fixed English messages for three delivery-area outcomes, each read through the constant's value
 * string.
 */
package com.telvinor.android.analytics

enum class AnalyticsDeliveryAreaErrorMessage(val value: String) {
    DELIVERY_AREA_NOT_POSSIBLE("The restaurant can’t deliver to your address"),
    DELIVERY_COST_CHANGED("Your delivery cost has changed"),
    MOV_CHANGED("The minimum order value has changed")
}
