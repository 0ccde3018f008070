/*
 * Turns the domain PlaceOrderParameters into the flat string fields of PlaceOrderRequestParameters
 * in one pass. Optional values become empty strings, booleans go through flag, and the endpoint is
 * always ENDPOINT.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The order as the web service's "placeorder" takes it: texts, "1"/"0" flags, the products as
 * "sizeId,choiceId,...;" and product notes and address extras as JSON.
 */
class PlaceOrderParameterMapper @Inject constructor() {

    fun map(parameters: PlaceOrderParameters): PlaceOrderRequestParameters = with(parameters) {
        // Read once because both cashComposition and subPaymentMethodId test its subtype. A cash
        // amount counts only when the method is WithCashAmount with a Composition option;
        // otherwise the field is empty. Example: a composition total of 12.50 is sent as "12.50",
        // and toPlainString turns a value like 1E+1 into "10".
        val selectedPaymentMethod = cashComposition.selectedPaymentMethod
        val address = deliveryAddress
        // Each product is encoded as its sizeId followed by its choiceIds, comma-joined and ending
        // in ';'. Example: size 12 with choices 3 and 7, then size 5 with none, gives "12,3,7;5;".
        // username is empty when the user is logged out. recurringPaymentPassword, when present,
        // replaces the user's credentials. recurringPaymentStatus is sent as the enum's ordinal,
        // so reordering that enum changes the value sent. checkForDuplicateOrder is the inverse of
        // forceDuplicateOrder, and isAddressAccurate is "1" only when both coordinates are
        // present.
        PlaceOrderRequestParameters(
            endpoint = ENDPOINT,
            userFullName = personalDetails.fullName.text,
            userCompanyName = address.companyName.orEmpty(),
            userStreetNameAndHouseNumber = address.streetAndHouseNumber.text,
            userPostcode = address.postcode?.text.orEmpty(),
            userCity = address.city.text,
            userPhoneNumber = personalDetails.phoneNumber.text,
            userEmailAddress = personalDetails.emailAddress.text,
            orderTime = orderTime,
            cashComposition = ((selectedPaymentMethod as? SelectedPaymentMethod.WithCashAmount)?.cashPaymentOption as? CashPaymentOption.Composition)
                ?.compositionTotal?.toPlainString().orEmpty(),
            deliveryNote = deliveryNote?.text.orEmpty(),
            newsletterSubscription = flag(optinToNewsletter),
            restaurantId = restaurantId,
            orderContents = orderedProducts.joinToString("") { (listOf(it.sizeId) + it.choiceIds).joinToString(",") + ";" },
            siteCode = country.sitecode.toString(),
            language = language.iso,
            countryCode = country.countryInternalCode,
            clientId = clientId.orEmpty(),
            paymentMethodId = cashComposition.paymentMethod?.id.orEmpty(),
            subPaymentMethodId = (selectedPaymentMethod as? SelectedPaymentMethod.WithSubPayment)?.subPaymentMethod?.id.orEmpty(),
            firebaseToken = uniqueId.orEmpty(),
            deliveryAreaId = deliveryAreaId,
            applicationId = applicationId,
            extraInfoJson = JSONObject().apply {
                // Only extras that are non-null and not blank become keys, so an address with none
                // of them sends "{}".
                listOf("accessCode" to address.accessCode, "apartmentName" to address.apartmentName, "door" to address.door,
                    "entrance" to address.entrance, "flatNumber" to address.flatNumber, "floor" to address.floor,
                    "intercom" to address.intercom, "stock" to address.stock)
                    .forEach { (key, value) -> if (!value.isNullOrBlank()) put(key, value) }
            }.toString(),
            username = if (user.isLoggedIn) user.usernameOrEmail else "",
            userTokenOrPassword = recurringPaymentPassword ?: user.credentials.orEmpty(),
            userAddressId = address.userAddressId.orEmpty(),
            orderMode = orderMode.type.toString(),
            recurringPaymentStatus = recurringPaymentStatus.ordinal.toString(),
            voucherCode = cashComposition.selectedVoucher?.voucher?.code.orEmpty(),
            latitude = destinationLatitude?.toString().orEmpty(),
            longitude = destinationLongitude?.toString().orEmpty(),
            productNotesJson = JSONArray().apply {
                // Products without a remark are skipped, so an order with no remarks sends "[]".
                // The product key uses the same comma-joined ids as orderContents but drops the
                // trailing ';'.
                orderedProducts.filter { !it.remark.isNullOrBlank() }.forEach {
                    put(JSONObject().put("product", (listOf(it.sizeId) + it.choiceIds).joinToString(",")).put("remark", it.remark))
                }
            }.toString(),
            isAddressAccurate = flag(destinationLatitude != null && destinationLongitude != null),
            googlePlaceReference = destinationGooglePlaceId.orEmpty(),
            takeawayPayAllowance = usedAllowance.toPlainString(),
            takeawayPayReference = allowanceVerificationToken.orEmpty(),
            checkForDuplicateOrder = flag(!forceDuplicateOrder)
        )
    }

    /**
     * Booleans are sent as "1" or "0".
     */
    private fun flag(value: Boolean) = if (value) "1" else "0"

    companion object {
        const val ENDPOINT = "placeorder"
    }
}
