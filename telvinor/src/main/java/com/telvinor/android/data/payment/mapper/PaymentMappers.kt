/*
 * Converts the payment methods API model into domain payment methods. The list mapper hands each
 * method to PaymentMethodDataMapper, which gives the icon, status, order modes and optional sub
 * payment to one small mapper each, then picks the online or plain domain type. All mappers keep
 * list order and hold no mutable state.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.data.payment.model.SubPaymentDataModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPayment
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import javax.inject.Inject

/**
 * An empty method list gives an empty result.
 */
class PaymentsDataModelMapper @Inject constructor(private val paymentMethodDataMapper: PaymentMethodDataMapper) {
    fun mapToDomain(data: PaymentMethodsDataModel): List<PaymentMethod> =
        data.paymentMethods.map(paymentMethodDataMapper::mapToDomain)
}

class PaymentMethodDataMapper @Inject constructor(
    private val paymentStatusDataMapper: PaymentStatusDataMapper,
    private val paymentsOrderModeDataMapper: PaymentsOrderModeDataMapper,
    private val subPaymentDataMapper: SubPaymentDataMapper,
    private val iconDataMapper: IconDataMapper
) {
    /**
     * Online methods also carry supportsRecurringPayment. A missing sub payment stays null rather
     * than becoming empty.
     */
    fun mapToDomain(data: PaymentMethodDataModel): PaymentMethod {
        val icon = iconDataMapper.mapToDomain(data.iconUrl)
        val isAvailable = paymentStatusDataMapper.mapToDomain(data.status)
        val orderModes = paymentsOrderModeDataMapper.mapToDomain(data.orderModes)
        val subPayment = data.subPayment?.let(subPaymentDataMapper::mapToDomain)
        return if (data.isOnline) {
            OnlinePaymentMethod(data.id, data.name, data.slug, icon, isAvailable, orderModes, subPayment, data.supportsRecurringPayment)
        } else {
            PaymentMethod(data.id, data.name, data.slug, icon, isAvailable, orderModes, subPayment)
        }
    }
}

/** Only an "active" method can be chosen. */
class PaymentStatusDataMapper @Inject constructor() {
    /**
     * Compares ignoring case, and a null status is false: "ACTIVE" gives true, while "inactive" or
     * null give false.
     */
    fun mapToDomain(status: String?): Boolean = status.equals("active", ignoreCase = true)
}

/** The API names the order modes "delivery", "pickup" and "dinein"; unknown names are dropped. */
class PaymentsOrderModeDataMapper @Inject constructor() {
    /**
     * Both "dinein" and "dine_in" map to dine-in, and lowercase() ignores the device locale. For
     * example, ["Delivery", "DINE_IN", "boat"] gives [DELIVERY, DINE_IN]. Duplicates and order are
     * kept.
     */
    fun mapToDomain(orderModes: List<String>): List<OrderMode> = orderModes.mapNotNull {
        when (it.lowercase()) {
            "delivery" -> OrderMode.DELIVERY
            "pickup" -> OrderMode.PICKUP
            "dinein", "dine_in" -> OrderMode.DINE_IN
            else -> null
        }
    }
}

class SubPaymentDataMapper @Inject constructor(private val subPaymentMethodDataMapper: SubPaymentMethodDataMapper) {
    /**
     * Keeps the title and converts each method in order.
     */
    fun mapToDomain(data: SubPaymentDataModel): SubPayment =
        SubPayment(data.title, data.methods.map(subPaymentMethodDataMapper::mapToDomain))
}

class SubPaymentMethodDataMapper @Inject constructor() {
    fun mapToDomain(data: SubPaymentMethodDataModel): SubPaymentMethod = SubPaymentMethod(data.id, data.name, data.iconUrl)
}

/** A blank icon url means the app shows its own icon. */
class IconDataMapper @Inject constructor() {
    /**
     * Null, "" and "  " all give null; any other url is passed through untrimmed.
     */
    fun mapToDomain(iconUrl: String?): Icon? = iconUrl?.takeIf { it.isNotBlank() }
}
