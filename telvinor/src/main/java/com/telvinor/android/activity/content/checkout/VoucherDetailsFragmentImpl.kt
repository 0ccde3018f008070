/*
 * Binds the voucher details screen to this app. It supplies the injected view model factory and
 * checkoutOverviewFragment as the destination id for returning to the overview.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsFragment
import javax.inject.Inject

class VoucherDetailsFragmentImpl : VoucherDetailsFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory
    override val checkoutOverviewDestinationId: Int = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so factory is set before the base class's onCreate runs.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
