package com.telvinor.android.payment.googlepay

import org.json.JSONArray
import org.json.JSONObject

/** The Google Pay API requests (version 2) for paying by card through the payment gateway. */
object GooglePay {

    private const val GATEWAY = "adyen"

    /** The gateway merchant account of a country is this prefix and the country's internal code. */
    private const val MERCHANT_ACCOUNT_PREFIX = "Takeaway"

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
    val isReadyToPayRequest: JSONObject
        @JvmName("readyToPayRequest") get() = baseRequest().put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))

    @JvmStatic
    fun getIsReadyToPayRequest(): JSONObject = isReadyToPayRequest

    /**
     * The request of a payment of [totalPrice] [currencyCode] in the country [countryIsoCode] to
     * [merchantName], tokenised for the gateway account of the country [countryInternalCode].
     */
    @JvmStatic
    fun getPaymentDataRequest(
        countryInternalCode: String,
        countryIsoCode: String,
        totalPrice: String,
        currencyCode: String,
        merchantName: String
    ): JSONObject = baseRequest()
        .put(
            "allowedPaymentMethods", JSONArray().put(
                cardPaymentMethod.put(
                    "tokenizationSpecification", JSONObject()
                        .put("type", "PAYMENT_GATEWAY")
                        .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", "$MERCHANT_ACCOUNT_PREFIX$countryInternalCode"))
                )
            )
        )
        .put(
            "transactionInfo", JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", currencyCode)
                .put("countryCode", countryIsoCode)
        )
        .put("merchantInfo", JSONObject().put("merchantName", merchantName))
}
