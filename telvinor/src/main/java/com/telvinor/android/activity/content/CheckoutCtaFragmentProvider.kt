/*
 * Zero-argument factory function object that builds a new CheckoutCtaFragmentImpl on every call.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl

internal object CheckoutCtaFragmentProvider : (() -> CheckoutCtaFragmentImpl) {
    override fun invoke(): CheckoutCtaFragmentImpl {
        return CheckoutCtaFragmentImpl()
    }
}
