package com.telvinor.android.checkout.overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telvinor.android.domain.ordermode.OrderMode

/** The page shown instead of the checkout when it could not be loaded. */
data class EmptyStateUiModel(
    @DrawableRes val icon: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val action: String? = null,
    @StringRes val description: Int? = null
)

/** The address and personal details card: its summary text and whether it is complete. */
data class FormCardUiModel(val text: String, val orderMode: OrderMode, val isComplete: Boolean)

/** What the Google Pay sheet needs for the order. */
data class GooglePayUiModel(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val totalPrice: String,
    val currencyCode: String,
    val merchantName: String
)

data class ProductNotAvailableForTimeUiModel(val productName: String, val availableTime: String)

/** The pickup address card and the data of the map it opens. */
data class RestaurantAddressUiModel(
    val visible: Boolean,
    val formattedAddress: String,
    val latitude: Double,
    val longitude: Double,
    val restaurantName: String,
    val restaurantStreet: String,
    val restaurantPostcode: String
)

/** The parts of the checkout that can be validated one by one. */
enum class ValidationScope {
    FULL_NAME, EMAIL_ADDRESS, PHONE_NUMBER, STREET_AND_HOUSE_NUMBER, POSTCODE, CITY, ORDER_TIME, BASKET, PAYMENT_METHOD
}

/** Restaurant error codes of a failed order after which the restaurant cannot take orders now. */
enum class RestaurantErrorCode(val value: String) {
    INVALID_SCHEDULE("208"),
    ISSUES_WITH_HANDING_ORDERS("210"),
    UNAVAILABLE("212")
}
