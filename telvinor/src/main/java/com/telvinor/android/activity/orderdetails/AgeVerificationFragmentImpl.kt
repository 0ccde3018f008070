/*
 * Gives AgeVerificationFragment its ViewModel factory from the feature component rather than the
 * order-flow one, injected before super.onCreate. A null component leaves factory unset, and
 * reading it then throws.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ageverification.AgeVerificationFragment
import javax.inject.Inject

class AgeVerificationFragmentImpl : AgeVerificationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
