/*
 * Sends a transaction analytics event for an order placed from checkout, as an extension of the
 * order details view model. It loads the current order, basket, currency, age restrictions,
 * selected location, payment composition and selected order time through use cases. It then passes
 * all of these with the order details to the tracking manager in a single call. Pickup orders also
 * get a separate pickup event first.
 */
package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetCurrentOrder
import java.text.NumberFormat
import java.util.Locale

internal suspend fun RevampedOrderDetailsViewModel.trackTransaction(
    referralScreen: OrderDetailsReferralScreen?,
    orderDetails: OrderDetails,
    hasPlasticBag: Boolean,
    restaurant: Restaurant,
    isReorder: Boolean
) {
    // Only a visit from checkout is tracked. Opening the details from any other screen sends
    // nothing.
    if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) return
    // If no current order matches orderNumber, the function stops here and sends no events, not
    // even the pickup one.
    val order = getCurrentOrder.execute(
        GetCurrentOrder.Parameters(orderNumber)
    ).successValue() ?: return

    if (orderDetails.orderMode == OrderMode.PICKUP) {
        // This is sent before the basket lookup. So a pickup order whose basket fails to load
        // still records the pickup event but no transaction.
        trackingManager.trackPickupOrder(
            analyticsTitleManager.pickupOrderPhone,
            analyticsTitleManager.pickupOrderTablet
        )
    }

    val basket = getBasket.execute(
        GetBasket.Parameters(restaurantId = orderDetails.restaurantId)
    ).successValue() ?: return

    // The locale is built from the country's first listed language and its ISO code.
    val locale = country.languages[0].iso
    val countryCode = country.isoCode

    // If that locale has no currency, the function returns without tracking the transaction.
    val currency =
        NumberFormat
            .getCurrencyInstance(Locale(locale, countryCode))
            .currency
            ?: return
    val ages = getAgeRestrictionsForBasket.execute(
        GetAgeRestrictionsForBasket.Parameters(orderDetails.restaurantId)
    ).successValue()
    // A failed or empty age lookup counts as not age restricted. Any returned entry marks the
    // basket as restricted.
    val isAlcohol = !ages.isNullOrEmpty()
    // This is true only when a selected location exists and has valid coordinates.
    val locationSelected = getSelectedLocation.execute()
        .value?.hasValidCoordinates == true

    val paymentComposition = getPaymentComposition.execute(
        params = GetPaymentComposition.Parameters(orderDetails.restaurantId)
    ).successValue()

    val orderTimeStartAt = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(orderDetails.restaurantId)).successValue()

    trackingManager.trackTransaction(
        analyticsEventTitle = analyticsTitleManager.transaction,
        restaurantId = orderDetails.restaurantId,
        orderNumber = orderDetails.orderNumber,
        orderInformation = orderDetails.orderInformation.orEmpty(),
        cid = order.adjustClientId,
        voucherName = paymentComposition?.selectedVoucher?.voucher?.name,
        orderValue = orderDetails.totalPrice,
        voucherAmount = orderDetails.voucher,
        productQuantity = orderDetails.products.size + if (hasPlasticBag) 1 else 0,
        deliveryCosts = orderDetails.deliveryCost,
        transactionCosts = orderDetails.transactionCost,
        productIds = basket.productIdsForGtm,
        currency = currency,
        isReorder = isReorder,
        paymentMethod = analyticsPaymentMethodMapper.map(orderDetails.paymentMethodReference),
        deliveryType = analyticsDeliveryType,
        savedPaymentMethod = order.isRecurringPayment,
        itemAgeRestricted = isAlcohol,
        coordinates = analyticsCoordinatesMapper.map(locationSelected),
        partnerType = partnerType?.type,
        deliveryTime = orderTimeStartAt,
        isScooberTransaction = restaurant.deliveryType == DeliveryType.SCOOBER
    )
}
