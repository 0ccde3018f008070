/*
 * Holds the fields of one order request and derives the strings sent with it. These are a product
 * list of size ids and addition ids, a JSON array of product remarks, the voucher gated on the
 * payment method, and an order type chosen by the payment method. It also reports whether the
 * address and payment parts are filled in. The parameters string prints each field, but shows
 * credentials only as whether they are non-empty.
 */
package com.telvinor.android.repositories.order.datasources

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.order.model.OrderAddress
import com.telvinor.android.repositories.service.IRequestParameters
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class OrderRequestParameters(

    var restaurantId: String,
    var deliveryTime: String = "",
    var address: OrderAddress,
    var userName: String = "",
    var credentials: String = "",
    var customerId: String,
    var amountOfCash: String,
    var remarks: String,
    var pushNotificationId: String,
    var voucher: String = "",
    var paymentMethod: Int,
    var orderMode: Int = 0,
    var bankId: String,
    var items: List<CartProduct>,
    var newsLetter: Boolean,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isAddressAccurate: Boolean,
    var siteCode: String? = null,
    var packageName: String
) : IRequestParameters {

    override val parameters: String get() =
        "OrderRequestParameters($restaurantId, $deliveryTime, $address, $userName, ${credentials != ""}, $customerId, $amountOfCash, $remarks," +
            " $pushNotificationId, $voucher, $paymentMethod, $orderMode, $bankId, $items, $newsLetter, $latitude, $longitude, $isAddressAccurate, $siteCode," +
            " $packageName)"

    /**
     * Each product adds its sizeId, then ",id" for each addition, then ";". For example, sizeId 5
     * with additions 7 and 9, followed by sizeId 3 with no additions, gives "5,7,9;3;". An empty
     * list returns "" and never null.
     */
    val formattedOrder: String?
        get() {
            var formatedOrder = ""
            if (items.isNotEmpty()) {
                items.forEach { cartProduct ->
                    formatedOrder += cartProduct.sizeId
                    cartProduct.additions?.let {
                        it.forEach { additionId ->
                            formatedOrder += "," + additionId.id
                        }
                    }
                    formatedOrder += ";"
                }
            }
            return formatedOrder
        }

    /**
     * Only items whose comment is not null or blank are included, each as {"product":
     * generateIdWithAdditions(), "remark": comment}. With no such items the result is "[]".
     */
    @get:Throws(JSONException::class)
    val productRemarks: String
        get() {
            val productRemarksArray = JSONArray()

            items
                .filter { !it.comment.isNullOrBlank() }
                .forEach {
                    val productRemarkObject = JSONObject()
                    productRemarkObject.put("product", it.generateIdWithAdditions())
                    productRemarkObject.put("remark", it.comment)
                    productRemarksArray.put(productRemarkObject)
                }

            return productRemarksArray.toString()
        }

    // The voucher is only sent along with payment method 13
    val voucherCode: String?
        get() = if (paymentMethod != 13) {
            ""
        } else {
            // Any other payment method gets an empty string, not null.
            voucher
        }

    /**
     * All six address fields must be present, and postcode is not checked. A value of spaces
     * counts as filled, because isEmpty only matches null or "".
     */
    val isOrderAddressCompleted: Boolean
        get() {
            if (isEmpty(address.recipientEmail)) return false
            if (isEmpty(address.recipientFullName)) return false
            if (isEmpty(address.streetIncludingNumber)) return false
            if (isEmpty(address.locationName)) return false
            if (isEmpty(address.locationId)) return false
            if (isEmpty(address.phone)) return false
            return true
        }

    /**
     * Any value other than -1 counts as completed.
     */
    val isOrderPaymentCompleted: Boolean
        get() = paymentMethod != -1

    /**
     * Only cash maps to "placeorder"; every other value, including -1, gives "reserveorder".
     */
    val orderType: String
        get() = if (paymentMethod == PaymentMethodType.CASH.id) {
            "placeorder"
        } else {
            "reserveorder"
        }

    fun isEmpty(attribute: String?): Boolean = attribute == null || attribute == ""

    @Deprecated("use address.postcode")
    val postalcode: String?
        get() = address.postcode

    @Deprecated("use address.locationName")
    val city: String?
        get() = address.locationName

    @Deprecated("use address.locationId")
    val deliveryAreaId: String?
        get() = address.locationId

    fun getExtraAddress(countryCode: String): String = address.getExtraAddressJSON(countryCode)
}
