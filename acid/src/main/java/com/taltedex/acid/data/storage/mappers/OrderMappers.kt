/*
 * Converts between the domain Order and its stored OrderEntity, copying fields one to one except
 * where the column form differs: status is kept as its value, the campaign-winner flag as text,
 * and the payment method is split into id, name and saved-method columns. Reading rebuilds the
 * payment method from those columns, wrapping it as a SavedPaymentMethod only when a token and a
 * label were stored.
 */
package com.taltedex.acid.data.storage.mappers

import com.taltedex.acid.data.storage.models.OrderEntity
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.PaymentMethodIcon
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

fun OrderEntity.toOrder(): Order = Order().also {
    it.id = id
    it.uri = uri
    // status holds the status.value written by toEntity and is handed to setStatus.
    it.setStatus(status)
    it.estimatedMinutes = estimatedMinutes
    it.createdAt = createdAt
    it.orderedAt = orderedAt
    it.submittedAt = submittedAt
    it.arrivingAt = arrivingAt
    it.arrivingAtIso = arrivingAtIso
    it.deliveryTime = deliveryTime
    it.deliveryMethod = deliveryMethod
    it.deliveryFee = deliveryFee

    it.paymentMethod = extractPaymentMethod()
    // Rows with no stored flag read as not saving the payment method.
    it.isSavingPaymentMethod = isSavingPayment ?: false

    it.number = number
    it.price = price
    it.minOrderValue = minOrderValue
    it.difference = difference
    it.subtotal = subtotal
    it.couponFee = couponFee
    it.coupon = coupon

    it.userUri = userUri
    it.userId = userId
    it.isFirstOrder = isFirstOrder
    // Stored as text; toBoolean gives true only for "true" in any letter case, so any other text
    // reads as false, and null stays null.
    it.isCampaignWinner = isCampaignWinner?.toBoolean()
    it.restaurantId = restaurantId
    it.restaurantUri = restaurantUri
    it.validity = validity
    it.items = items
    it.address = address
    it.gateway = gateway
    it.gatewayOptions = gatewayOptions
    it.email = email
    it.additionalLegalRequirementsAccepted = additionalLegalRequirementsAccepted
    // The column is named trackingUrl while the order field is tracking.
    it.tracking = trackingUrl
    it.thirdPartyOrderId = thirdPartyOrderId
    it.paybackNumber = paybackNumber
    it.paybackAssumedBasePoints = paybackAssumedBasePoints
    it.paybackCollectedBasePoints = paybackCollectedBasePoints
}

// Wraps the stored method into a SavedPaymentMethod when token and label were persisted.
private fun OrderEntity.extractPaymentMethod(): PaymentMethod? {
    // If find yields null for the stored id, no wrapping is tried and null is returned.
    var paymentMethod = PaymentMethod.find(paymentId)
    // Compares the stored icon value with each enum entry's value; a value no entry matches falls
    // back to UNKNOWN.
    val icon = PaymentMethodIcon.values().firstOrNull { it.value == paymentIcon } ?: PaymentMethodIcon.UNKNOWN

    // Example: a found method with token "abc" and label "" is returned plain; with both non-blank
    // it becomes a SavedPaymentMethod carrying savedPaymentId and the resolved icon.
    if (paymentMethod != null && !paymentToken.isNullOrBlank() && !paymentLabel.isNullOrBlank()) {
        paymentMethod = SavedPaymentMethod(paymentMethod, savedPaymentId, paymentLabel, paymentToken, icon)
    }
    return paymentMethod
}

fun Order.toEntity(): OrderEntity = OrderEntity().also {
    it.id = id
    it.uri = uri
    it.status = status.value
    it.estimatedMinutes = estimatedMinutes
    it.createdAt = createdAt
    it.orderedAt = orderedAt
    it.submittedAt = submittedAt
    it.arrivingAt = arrivingAt
    it.arrivingAtIso = arrivingAtIso
    it.deliveryTime = deliveryTime
    it.deliveryMethod = deliveryMethod
    it.deliveryFee = deliveryFee

    // With no payment method, every payment column stays at the entity's default.
    paymentMethod?.let { paymentMethod ->
        it.paymentId = paymentMethod.id
        it.paymentName = paymentMethod.name
        // Only saved methods fill the saved id, label, token and icon columns that
        // extractPaymentMethod needs to rebuild a SavedPaymentMethod.
        if (paymentMethod is SavedPaymentMethod) {
            it.savedPaymentId = paymentMethod.savedMethodId
            it.paymentLabel = paymentMethod.label
            it.paymentToken = paymentMethod.token
            it.paymentIcon = paymentMethod.icon.value
        }
    }
    it.isSavingPayment = isSavingPaymentMethod

    it.number = number
    it.price = price
    it.minOrderValue = minOrderValue
    it.difference = difference
    it.subtotal = subtotal
    it.couponFee = couponFee
    it.coupon = coupon
    it.userUri = userUri
    it.userId = userId
    it.isFirstOrder = isFirstOrder
    // Written as "true" or "false", which toOrder reads back with toBoolean; null stays null.
    it.isCampaignWinner = isCampaignWinner?.toString()
    it.restaurantId = restaurantId
    it.restaurantUri = restaurantUri
    it.validity = validity
    it.items = items
    it.address = address
    it.gateway = gateway
    it.gatewayOptions = gatewayOptions
    it.email = email
    it.additionalLegalRequirementsAccepted = additionalLegalRequirementsAccepted
    it.thirdPartyOrderId = thirdPartyOrderId
    it.trackingUrl = tracking
    it.paybackNumber = paybackNumber
    it.paybackAssumedBasePoints = paybackAssumedBasePoints
    it.paybackCollectedBasePoints = paybackCollectedBasePoints
}
