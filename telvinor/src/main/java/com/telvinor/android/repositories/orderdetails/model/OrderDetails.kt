/*
 * Holds one order's details as an immutable value: ids, restaurant, products, delivery, money
 * amounts, tracking links, order mode, tipping, date and ordering user.
 */
package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class it compares by every field, and its read-only properties change only via copy;
 * money uses BigDecimal, whose equals counts scale, so amounts 1.0 and 1.00 make orders unequal;
 * only orderInformation and deliveryAddress may be null.
 */
data class OrderDetails(
        val orderId: String,
        val orderNumber: String,
        val orderInformation: String?,
        val restaurantId: String,
        val restaurantName: String,
        val restaurantLogoUrl: String,
        val products: List<OrderDetailsProduct>,
        val deliveryNote: String,
        val deliveryAddress: DeliveryAddress?,
        val discount: BigDecimal,
        val takeawayPay: BigDecimal,
        val voucher: BigDecimal,
        val deliveryCost: BigDecimal,
        val transactionCost: BigDecimal,
        val totalPrice: BigDecimal,
        val paymentMethodReference: String,
        val foodTrackerUrl: String,
        val foodTrackerSharableUrl: String,
        val orderMode: OrderMode,
        val tippingStatus: OrderDetailsTippingStatus,
        val tipDistributionPolicy: TipDistributionPolicy,
        val date: Date,
        val isWebOrder: Boolean,
        val userFullName: String,
        val userEmail: String
)
