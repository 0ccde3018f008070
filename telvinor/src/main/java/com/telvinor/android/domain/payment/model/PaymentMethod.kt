package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable

/** The url of a payment method's icon. */
typealias Icon = String

/**
 * A way to pay; slug keys its translated texts.
 */
open class PaymentMethod(
    val id: String,
    val name: String,
    val slug: String,
    val icon: Icon?,
    val isAvailable: Boolean,
    val orderModes: List<OrderMode>,
    val subPayment: SubPayment?
) : Serializable

/** A method paid at a payment provider; supportsRecurringPayment lets the user save it for later orders. */
class OnlinePaymentMethod(
    id: String,
    name: String,
    slug: String,
    icon: Icon?,
    isAvailable: Boolean,
    orderModes: List<OrderMode>,
    subPayment: SubPayment?,
    val supportsRecurringPayment: Boolean
) : PaymentMethod(id, name, slug, icon, isAvailable, orderModes, subPayment)

/** A choice inside a payment method, such as the bank for iDEAL. */
data class SubPayment(val title: String?, val methods: List<SubPaymentMethod>) : Serializable

data class SubPaymentMethod(val id: String, val name: String, val icon: Icon?) : Serializable

fun PaymentMethod.isOnlinePaymentMethod(): Boolean = this is OnlinePaymentMethod

fun PaymentMethod.supportsRecurringPayment(): Boolean = (this as? OnlinePaymentMethod)?.supportsRecurringPayment == true
