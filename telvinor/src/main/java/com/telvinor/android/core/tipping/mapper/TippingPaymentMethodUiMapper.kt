/*
 * Joins the tip service's payment methods with the country's payment methods into UI models that
 * carry the country's method name.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/**
 * Matching is by id only, and a tip method with no country method of the same id is dropped. If
 * several country methods share an id, the first one the set yields wins. For each sub method, the
 * name becomes text and the id becomes value.
 */
class TippingPaymentMethodUiMapper @Inject constructor() {

    // The tip methods the country also offers, with the country's names, in the tip service's order.
    fun map(paymentMethods: Set<PaymentMethod>, tippingPaymentMethods: List<TippingPaymentMethod>): List<TippingPaymentMethodUiModel> =
        tippingPaymentMethods.mapNotNull { tippingMethod ->
            paymentMethods.firstOrNull { it.id == tippingMethod.id }?.let { method ->
                TippingPaymentMethodUiModel(
                    method.id,
                    method.name,
                    tippingMethod.subPaymentMethods.map { (id, name) -> TippingSubPaymentMethodUiModel(name, id) }
                )
            }
        }
}
