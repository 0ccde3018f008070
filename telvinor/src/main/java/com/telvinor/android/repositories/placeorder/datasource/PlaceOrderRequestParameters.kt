/*
 * Carries the fields of one place-order request as strings and builds one combined text from them
 * for a checksum. The data class holds the values, and getStringForMd5 appends every field in
 * declaration order, then the caller's password, into one string with nothing between the parts.
 * The class keeps no state beyond its constructor values, so the same fields and password always
 * give the same string.
 */
package com.telvinor.android.repositories.placeorder.datasource

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Every field is a String, including flags, coordinates and JSON payloads, so callers must format
 * those values as text before building an instance. As a data class, two instances with equal
 * field values compare equal and have the same hash code.
 */
data class PlaceOrderRequestParameters(val endpoint: String,
                                       val userFullName: String,
                                       val userCompanyName: String,
                                       val userStreetNameAndHouseNumber: String,
                                       val userPostcode: String,
                                       val userCity: String,
                                       val userPhoneNumber: String,
                                       val userEmailAddress: String,
                                       val orderTime: String,
                                       val cashComposition: String,
                                       val deliveryNote: String,
                                       val newsletterSubscription: String,
                                       val restaurantId: String,
                                       val orderContents: String,
                                       val siteCode: String,
                                       val language: String,
                                       val countryCode: String,
                                       val clientId: String,
                                       val paymentMethodId: String,
                                       val subPaymentMethodId: String,
                                       val firebaseToken: String,
                                       val deliveryAreaId: String,
                                       val applicationId: String,
                                       val extraInfoJson: String,
                                       val username: String,
                                       val userTokenOrPassword: String,
                                       val userAddressId: String,
                                       val orderMode: String,
                                       val recurringPaymentStatus: String,
                                       val voucherCode: String,
                                       val latitude: String,
                                       val longitude: String,
                                       val productNotesJson: String,
                                       val isAddressAccurate: String,
                                       val googlePlaceReference: String,
                                       val takeawayPayAllowance: String,
                                       val takeawayPayReference: String,
                                       val checkForDuplicateOrder: String) : IRequestParameters {
    // Returns the fields joined in declaration order with the password appended last. An empty
    // field adds nothing, so if endpoint is "a", userFullName is "b", all other fields are empty
    // and password is "p", the result is "abp".
    fun getStringForMd5(password: String): String {
        val stringBuilder = StringBuilder()
        // Order matters here: the result is joined with no separators, so moving or inserting an
        // append changes the string for every request.
        stringBuilder.apply {
            append(endpoint)
            append(userFullName)
            append(userCompanyName)
            append(userStreetNameAndHouseNumber)
            append(userPostcode)
            append(userCity)
            append(userPhoneNumber)
            append(userEmailAddress)
            append(orderTime)
            append(cashComposition)
            append(deliveryNote)
            append(newsletterSubscription)
            append(restaurantId)
            append(orderContents)
            append(siteCode)
            append(language)
            append(countryCode)
            append(clientId)
            append(paymentMethodId)
            append(subPaymentMethodId)
            append(firebaseToken)
            append(deliveryAreaId)
            append(applicationId)
            append(extraInfoJson)
            // The username and the token or password field go in the middle of the sequence,
            // between extraInfoJson and userAddressId, not at the end.
            append(username)
            append(userTokenOrPassword)
            append(userAddressId)
            append(orderMode)
            append(recurringPaymentStatus)
            append(voucherCode)
            append(latitude)
            append(longitude)
            append(productNotesJson)
            append(isAddressAccurate)
            append(googlePlaceReference)
            append(takeawayPayAllowance)
            append(takeawayPayReference)
            append(checkForDuplicateOrder)
            // The password argument is not a field of this class and comes only from the caller,
            // so it is always the final part of the string.
            append(password)
        }
        // The built string is returned as is, and no hashing is done in this method.
        return stringBuilder.toString()
    }
}
