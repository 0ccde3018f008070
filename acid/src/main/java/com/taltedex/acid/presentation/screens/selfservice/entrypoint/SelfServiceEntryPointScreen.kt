/*
 * Flow path for the self-service entry screen, tied to its layout. The factory creates the screen
 * and stores the order bundle in the injected ScreenBundle, keyed by the class's simple name.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_self_service_entry_point)
class SelfServiceEntryPointScreen : Path(), Screen {

    @Inject
    @Transient
    lateinit var bundle: ScreenBundle

    /**
     * Injection runs in init so that bundle is set before getInstance calls setExtras on it.
     */
    init {
        AcidApplication.scopedGraph.inject(this)
    }

    companion object {
        fun getInstance(orderBundle: OrderBundle) = SelfServiceEntryPointScreen().apply {
            bundle.setExtras(SelfServiceEntryPointScreen::class.java.simpleName, orderBundle)
        }
    }
}
