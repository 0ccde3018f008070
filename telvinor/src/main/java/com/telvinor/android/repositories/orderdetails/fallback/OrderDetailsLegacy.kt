/*
 * Simple XML mapping of the order-details answer: a root "od" whose short element names bind to
 * fields, with nested lists of products and their additions. strict = false lets unknown elements
 * pass, and every element is optional. A missing value keeps the field's default: empty strings,
 * zero amounts, null address parts and remark, method 1 and tip policy 0.
 */
package com.telvinor.android.repositories.orderdetails.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The web service's answer to "orderdetails". Order method 1 delivery, 3 pickup, 4 dine-in; tip
 * policy 1 directly to the courier; date "yyyy-MM-dd HH:mm:ss".
 */
@Root(name = "od", strict = false)
class OrderDetailsLegacy : RequestResult() {
    @field:Element(name = "id", required = false) var orderId: String = ""
    @field:Element(name = "on", required = false) var orderNumber: String = ""
    @field:Element(name = "oi", required = false) var orderInformation: String? = null
    @field:Element(name = "ri", required = false) var restaurantId: String = ""
    @field:Element(name = "rn", required = false) var restaurantName: String = ""
    @field:Element(name = "rl", required = false) var restaurantLogoUrl: String = ""
    /**
     * Products sit in a "ps" element with one "pr" entry each; if "ps" is absent, the list stays
     * empty.
     */
    @field:ElementList(name = "ps", entry = "pr", required = false) var products: ArrayList<ProductLegacy> = arrayListOf()
    @field:Element(name = "dn", required = false) var deliveryNote: String = ""
    /**
     * Street, postcode, city and company are nullable so the conversion can tell an address from
     * none: a null street means no address.
     */
    @field:Element(name = "st", required = false) var street: String? = null
    @field:Element(name = "pc", required = false) var postcode: String? = null
    @field:Element(name = "ci", required = false) var city: String? = null
    @field:Element(name = "cn", required = false) var companyName: String? = null
    /**
     * Amounts are BigDecimal, so prices keep their exact decimal digits.
     */
    @field:Element(name = "di", required = false) var discount: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "tp", required = false) var takeawayPay: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "vo", required = false) var voucher: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "dc", required = false) var deliveryCost: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "tc", required = false) var transactionCost: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "to", required = false) var totalPrice: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "pm", required = false) var paymentMethod: String = ""
    @field:Element(name = "fu", required = false) var foodTrackerUrl: String = ""
    @field:Element(name = "fs", required = false) var foodTrackerShareUrl: String = ""
    /**
     * Defaults to 1, so an answer without "ah" is read as delivery.
     */
    @field:Element(name = "ah", required = false) var orderMethod: Int = 1
    @field:Element(name = "ta", required = false) var tipAmount: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "te", required = false) var tippingExpired: Boolean = false
    @field:Element(name = "tdp", required = false) var tipPolicy: Int = 0
    /**
     * Empty by default, which the converter cannot parse, so such orders get the time of
     * conversion.
     */
    @field:Element(name = "dt", required = false) var date: String = ""
    @field:Element(name = "wo", required = false) var isWebOrder: Boolean = false
    @field:Element(name = "un", required = false) var userFullName: String = ""
    @field:Element(name = "ue", required = false) var userEmail: String = ""

    /**
     * Product entries use their own element names. "pc" here is a price, unlike the order-level
     * "pc", because each class maps only its own level.
     */
    @Root(name = "pr", strict = false)
    class ProductLegacy {
        @field:Element(name = "id", required = false) var id: String = ""
        @field:Element(name = "nm", required = false) var name: String = ""
        @field:Element(name = "pc", required = false) var price: BigDecimal = BigDecimal.ZERO
        @field:Element(name = "rm", required = false) var remark: String? = null
        /**
         * A product's additions sit under "ads", with one "ad" entry each.
         */
        @field:ElementList(name = "ads", entry = "ad", required = false) var additions: ArrayList<AdditionLegacy> = arrayListOf()
    }

    @Root(name = "ad", strict = false)
    class AdditionLegacy {
        @field:Element(name = "id", required = false) var id: String = ""
        @field:Element(name = "nm", required = false) var name: String = ""
        @field:Element(name = "pc", required = false) var price: BigDecimal = BigDecimal.ZERO
    }
}
