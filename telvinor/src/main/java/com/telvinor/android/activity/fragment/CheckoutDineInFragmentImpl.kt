/*
 * Injects the CheckoutDineInFragment base from the feature component, not the order-flow one,
 * before super.onCreate.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment

class CheckoutDineInFragmentImpl : CheckoutDineInFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
