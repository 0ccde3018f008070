/*
 * Turns a tipping payment methods result into TippingPaymentMethod values, keeping their order and
 * turning each sub method into an id-to-name pair.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.tipping.TippingPaymentMethodsResult
import javax.inject.Inject

class TippingPaymentMethodMapper @Inject constructor() {

    /**
     * An empty paymentMethods list gives an empty list, and duplicate entries are kept as they
     * come.
     */
    fun map(result: TippingPaymentMethodsResult): List<TippingPaymentMethod> = result.paymentMethods.map { method ->
        TippingPaymentMethod(method.id, method.name, method.subPaymentMethods.map { it.id to it.name })
    }
}
