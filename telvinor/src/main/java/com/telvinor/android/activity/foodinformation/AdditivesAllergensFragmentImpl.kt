/*
 * Gives the base AdditivesAllergensFragment its ViewModel factory from the order-flow component.
 * Injection runs before super.onCreate, so the factory is set before the base class's onCreate
 * runs.
 */
package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment
import javax.inject.Inject

class AdditivesAllergensFragmentImpl : AdditivesAllergensFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
