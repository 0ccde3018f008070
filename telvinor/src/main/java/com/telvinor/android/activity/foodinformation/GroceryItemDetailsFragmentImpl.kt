/*
 * Injects the GroceryItemDetailsFragment base from the order-flow component, when that component
 * exists, before super.onCreate runs.
 */
package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.menu.GroceryItemDetailsFragment

class GroceryItemDetailsFragmentImpl : GroceryItemDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
