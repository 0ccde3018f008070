/*
 * Requests one order's details from the web service, parsed into OrderDetailsLegacy, and converts
 * a successful answer into OrderDetails. Status, error body, request error and emergency message
 * pass through unchanged. The conversion sits in the companion object so other callers can map the
 * same legacy shape.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderdetails.fallback.OrderDetailsLegacy
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "orderdetails": user name, credentials (empty for a guest), order id, client id, country code.
 */
class OrderDetailsRemoteDataSource(private val requestHelper: RequestHelper) : WsRequestDataSource<OrderDetailsRequestParameters, OrderDetails> {

    override suspend fun request(params: OrderDetailsRequestParameters): RequestResponse<OrderDetails> {
        val user = params.user
        val response = requestWs(
            requestHelper, OrderDetailsLegacy::class.java, "orderdetails",
            if (user.isLoggedIn) user.usernameOrEmail else "", if (user.isLoggedIn) user.credentials.orEmpty() else "",
            params.orderId, params.clientId.orEmpty(), params.country.countryInternalCode
        )
        // Only the success body is converted; a failed answer keeps its null body and carries the
        // other fields over.
        return RequestResponse(response.statusCode, response.successBody?.let { convert(it) }, response.errorBody, response.requestError, response.emergencyMessage)
    }

    companion object {
    /** Also reads each order of the "orderhistory" answer. */
    fun convert(legacy: OrderDetailsLegacy) = OrderDetails(
        legacy.orderId, legacy.orderNumber, legacy.orderInformation, legacy.restaurantId, legacy.restaurantName, legacy.restaurantLogoUrl,
        legacy.products.map { product ->
            OrderDetailsProduct(product.id, product.name, product.price, product.remark, product.additions.map { OrderDetailsProductAddition(it.id, it.name, it.price) })
        },
        legacy.deliveryNote,
        legacy.street?.let {
            // An address is built only when a street is present. A missing postcode stays null,
            // while a missing city becomes an empty City.
            DeliveryAddress(streetAndHouseNumber = StreetAndHouseNumber(it), postcode = legacy.postcode?.let(::Postcode), city = City(legacy.city.orEmpty()), companyName = legacy.companyName)
        },
        legacy.discount, legacy.takeawayPay, legacy.voucher, legacy.deliveryCost, legacy.transactionCost, legacy.totalPrice,
        legacy.paymentMethod, legacy.foodTrackerUrl, legacy.foodTrackerShareUrl,
        when (legacy.orderMethod) { 3 -> OrderMode.PICKUP; 4 -> OrderMode.DINE_IN; else -> OrderMode.DELIVERY },
        OrderDetailsTippingStatus(legacy.tipAmount, legacy.tippingExpired),
        if (legacy.tipPolicy == 1) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT,
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(legacy.date) }.getOrNull() ?: Date(),
        legacy.isWebOrder, legacy.userFullName, legacy.userEmail
    )
    }
}
