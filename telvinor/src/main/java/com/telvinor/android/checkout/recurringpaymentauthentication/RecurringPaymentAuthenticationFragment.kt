/*
 * Shows a password field for a payment method's saved details, loaded by id from the arguments,
 * with confirm and forgot-password buttons. Confirm hands the typed password to the
 * activity-scoped CheckoutOverviewViewModel to place the order, then leaves this page.
 * Forgot-password opens the activity class named by the subclass, which also supplies the view
 * model factory.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.checkout.button
import com.telvinor.android.checkout.infoScreen
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.showInfo

/** Asks the password that unlocks the saved payment details, then places the order with it. */
abstract class RecurringPaymentAuthenticationFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory
    abstract val forgotPasswordActivityType: Class<out Activity>

    private val viewModel by lazy { ViewModelProvider(this, factory)[RecurringPaymentAuthenticationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Masks the typed text as a password.
        val password = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        return infoScreen(
            requireContext(),
            password,
            button(requireContext(), "") {
                // Scoped to the activity, so it outlives this page. navigateUp follows at once,
                // without waiting for any order result.
                ViewModelProvider(requireActivity(), factory)[CheckoutOverviewViewModel::class.java].placeOrder(password.text.toString())
                NavHostFragment.findNavController(this).navigateUp()
            },
            button(requireContext(), "") { startActivity(Intent(requireContext(), forgotPasswordActivityType)) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.uiModel.observe(viewLifecycleOwner) {
            // Child indexes 2 to 4 match the views passed to infoScreen: password, confirm, then
            // forgot-password.
            with(view as LinearLayout) {
                showInfo(it.title, it.description)
                (getChildAt(2) as EditText).hint = it.passwordHint
                (getChildAt(3) as Button).text = it.confirmButtonText
                (getChildAt(4) as Button).text = it.forgotPasswordText
            }
        }
        // The literal key equals RecurringPaymentInformationFragment.PAYMENT_METHOD_ID, and a
        // missing id becomes empty.
        viewModel.load(requireArguments().getString("paymentMethodId").orEmpty())
    }
}
