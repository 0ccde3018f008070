/*
 * Gives TipDriverInfoFragment its viewModelFactory by overriding the property and injecting it
 * from the order-flow component in onCreate, before super.onCreate runs the base class's setup.
 */
package com.telvinor.android.activity.orderdetails.revamp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverInfoFragment
import javax.inject.Inject

class TipDriverInfoFragmentImpl : TipDriverInfoFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the component is null, the factory stays unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
