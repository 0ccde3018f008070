/*
 * Injects the checkout call-to-action fragment from the order flow component before
 * super.onCreate, so its members are set before the parent's creation code runs.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment

class CheckoutCtaFragmentImpl : CheckoutCtaFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
