/*
 * Injects the checkout form details fragment from the order flow component before super.onCreate.
 * trackSignIn forwards sign-in tracking to the hosting activity only when it is a
 * ContactFormActivity; under any other host it does nothing.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment

class CheckoutFormDetailsFragmentImpl : CheckoutFormDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun trackSignIn() {
        (activity as? ContactFormActivity)?.trackSignIn()
    }
}
