package com.telvinor.android.payment.googlepay

import org.json.JSONArray
import org.json.JSONObject

/** The Google Pay API requests (version 2) for paying by card through the payment gateway. */
object GooglePay {

    private const val GATEWAY = "adyen"

    private val cardPaymentMethod: JSONObject
        get() = JSONObject()
            .put("type", "CARD")
            .put(
                "parameters", JSONObject()
                    .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                    .put("allowedCardNetworks", JSONArray(listOf("AMEX", "MASTERCARD", "VISA")))
            )

    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /** Asks whether the user can pay by card with Google Pay. */
    @JvmStatic
    val isReadyToPayRequest: JSONObject
        get() = baseRequest().put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))

    /** The request of a payment of [totalPrice] [currencyCode] to [merchantName], tokenised for the gateway. */
    @JvmStatic
    fun getPaymentDataRequest(
        countryCode: String,
        currencyCode: String,
        totalPrice: String,
        merchantName: String,
        gatewayMerchantId: String
    ): JSONObject = baseRequest()
        .put(
            "allowedPaymentMethods", JSONArray().put(
                cardPaymentMethod.put(
                    "tokenizationSpecification", JSONObject()
                        .put("type", "PAYMENT_GATEWAY")
                        .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", gatewayMerchantId))
                )
            )
        )
        .put(
            "transactionInfo", JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", currencyCode)
                .put("countryCode", countryCode)
        )
        .put("merchantInfo", JSONObject().put("merchantName", merchantName))
}
