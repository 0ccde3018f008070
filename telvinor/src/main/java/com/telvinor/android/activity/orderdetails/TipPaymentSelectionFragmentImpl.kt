/*
 * Supplies the viewModelFactory that TipPaymentSelectionFragment declares, injecting it from the
 * order-flow component in onCreate before super.onCreate runs the base class's setup.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipPaymentSelectionFragment
import javax.inject.Inject

class TipPaymentSelectionFragmentImpl : TipPaymentSelectionFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the component is null, nothing is injected and the factory stays unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
