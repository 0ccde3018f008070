package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsPaymentMethod
import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.domain.ordermode.OrderMode
import java.util.Locale
import javax.inject.Inject
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper as DeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper as PaymentMethodMapper

/**
 * The order mode as analytics records it (the screens of this package use this name for the
 * analytics mapper).
 */
class AnalyticsDeliveryTypeMapper @Inject constructor() {
    fun map(orderMode: OrderMode): String = DeliveryTypeMapper().map(orderMode)
}

/**
 * A payment method id as analytics names it.
 */
class AnalyticsPaymentMethodMapper @Inject constructor() {
    fun map(paymentMethodId: Any): AnalyticsPaymentMethod = PaymentMethodMapper().map(paymentMethodId)
}

/**
 * The state of a tip payment as analytics records it: the state's name in lower case.
 */
class AnalyticsTippingStatusConverter @Inject constructor() {
    fun convert(state: Enum<*>): AnalyticsPaymentStatus = AnalyticsPaymentStatus(state.name.lowercase(Locale.ROOT))
}

/** Only its Dagger factory builds it (analytics.AnalyticsVoucherType is what checkout tracks). */
class AnalyticsVoucherTypeMapper @Inject constructor()

/** Only its Dagger factory builds it. */
class AnalyticsTakeawayPayNumberStatusMapper @Inject constructor()
