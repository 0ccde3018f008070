/*
 * Links the checkout payment method screen to the checkout navigation graph. Each open call
 * navigates to one destination fragment, and navigate always adds the restaurant id the parent
 * holds, so every destination can read it from its arguments. The view model factory is an
 * injected override of the parent's property, filled before super.onCreate.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import javax.inject.Inject

/**
 * The payment method of the checkout; its sub-screens are destinations of the checkout graph.
 */
class PaymentMethodFragmentImpl : PaymentMethodFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun openPaymentMethodSelectionFragment() = navigate(R.id.paymentMethodSelectionFragmentImpl)

    override fun openAllowanceFragment() = navigate(R.id.allowanceFragmentImpl)

    override fun openVoucherInformationFragment() = navigate(R.id.voucherDetailsFragmentImpl)

    /**
     * The voucher screen also receives the payment method id. navigate then adds the restaurant id
     * to this same bundle.
     */
    override fun openAddVoucherFragment(paymentMethodId: String) =
        navigate(R.id.addVoucherFragmentImpl, bundleOf(AddVoucherFragmentImpl.PAYMENT_METHOD_ID to paymentMethodId))

    private fun navigate(destinationId: Int, arguments: Bundle = Bundle()) {
        arguments.putString(RESTAURANT_ID, restaurantId)
        NavHostFragment.findNavController(this).navigate(destinationId, arguments)
    }
}
