/*
 * Shows the saved payment details of the method whose id arrives in the arguments, and deletes
 * them when the button is pressed. The view model, scoped to this fragment, fills the texts
 * through uiModel. After a delete it closes back to the checkout overview, and a failed delete
 * shows as a toast. Subclasses supply the factory and the overview destination id.
 */
package com.telvinor.android.checkout.recurringpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.checkout.button
import com.telvinor.android.checkout.infoScreen
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.checkout.showInfo

/** Checkout page about the saved payment details of the selected method, with the way to delete them. */
abstract class RecurringPaymentInformationFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory
    abstract val checkoutOverviewDestinationId: Int

    private val viewModel by lazy { ViewModelProvider(this, factory)[RecurringPaymentInformationViewModel::class.java] }
    /**
     * A missing argument gives an empty id; a fragment without an arguments bundle throws.
     */
    private val paymentMethodId get() = requireArguments().getString(PAYMENT_METHOD_ID).orEmpty()

    /**
     * The button starts with no text; its label comes later from uiModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        infoScreen(requireContext(), button(requireContext(), "") {
            viewModel.deleteSavedCredentials(requireArguments().getString(PaymentMethodFragment.RESTAURANT_ID).orEmpty(), paymentMethodId)
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts expect a LinearLayout from infoScreen with the delete button at child 2.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            (view as LinearLayout).showInfo(it.title, it.description)
            (view.getChildAt(2) as Button).text = it.deleteButtonText
        }
        viewModel.close.observe(viewLifecycleOwner) {
            // Pops back to the overview and keeps the overview itself on the stack, since
            // inclusive is false.
            NavHostFragment.findNavController(this).popBackStack(checkoutOverviewDestinationId, false)
        }
        viewModel.error.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        // Runs on every view creation, so each visit reloads the texts.
        viewModel.load(paymentMethodId)
    }

    companion object {
        const val PAYMENT_METHOD_ID = "paymentMethodId"
    }
}
