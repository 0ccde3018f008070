/*
 * Holds the order, country and session values for an order call, and its parameters getter
 * flattens them into one comma-separated string. Callers set the fields first, and the string is
 * rebuilt from their current values on each read.
 */
package com.telvinor.android.requests.parameters

import com.telvinor.android.deprecateddata.Order
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Parameter class for Order call
 */
class OrderRequestParameter : RequestParameter {
    var country: Country? = null

    // parameters for order request
    var orderMode: OrderMode? = null
    var order: Order? = null

    var isAddressAccurate = false

    override val parameters: String
        get() {
            // clientId will only be used when user is not loggedIn
            val clientIdString = if (isLoggedIn) "" else clientId
            // logId is clientId only when the user is logged out and clientId is non-null and
            // non-empty, otherwise it is empty; for example, logged out with clientId "abc" gives
            // "abc".
            val logId = if (clientIdString != null && clientIdString.isNotEmpty() && !isLoggedIn) clientIdString else ""
            // A null order or country field comes out as the text "null", and the language,
            // internal code and logId are joined with no separators between them.
            return "OrderRequestParameter(" +
                order?.name.toString() + ", " +
                order?.companyName.toString() + ", " +
                order?.address?.street.toString() + ", " +
                order?.address?.phonenumber.toString() + ", " +
                order?.eMail.toString() + ", " +
                order?.deliveryTime.toString() + ", " +
                order?.paymentPart.toString() + ", " +
                order?.remarks.toString() + ", " +
                order?.newsLetter.toString() + ", " +
                order?.restaurantId.toString() + ", " +
                order?.formattedOrder.toString() + ", " +

                country?.sitecode.toString() + ", " +
                language.toString() + country?.countryInternalCode.toString() + logId + ")"
        }

    var clientId: String? = null

    /**
     * When true, the clientId is left out of the parameters string.
     */
    var isLoggedIn = false
    var language: String? = null
    var email: String? = null
    var credentials: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var packageName: String? = null
    var placeId: String? = null
}
