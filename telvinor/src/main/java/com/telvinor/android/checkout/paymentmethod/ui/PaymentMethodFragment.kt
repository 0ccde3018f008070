/*
 * Base fragment for the checkout payment section, which shows a payment method card, an allowance
 * card, a voucher card and an add-voucher button. Each of these is driven by a LiveData of
 * PaymentMethodViewModel and is hidden when that LiveData holds null. Both view models are scoped
 * to the activity, so their state is shared with other fragments of that activity. Subclasses
 * supply the ViewModelProvider.Factory and the navigation targets. In onViewCreated the fragment
 * passes the restaurant ID, attaches the observers and wires clicks that track first and then
 * navigate. A sub-payment choice returns through onDialogListItemClicked, and onResume refreshes
 * the view model.
 */
package com.telvinor.android.checkout.paymentmethod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.checkout.databinding.FragmentPaymentMethodBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.ValidationScope
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog

abstract class PaymentMethodFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {
    /**
     * Read lazily from the arguments. It throws IllegalStateException on first access, in
     * onViewCreated, if no ID was passed under RESTAURANT_ID.
     */
    val restaurantId: String by lazy {
        checkNotNull(requireArguments().getString(RESTAURANT_ID)) { "CheckoutPaymentMethodFragment requires a restaurant ID." }
    }
    /**
     * Built on first access with factory, so a subclass must have set factory before onViewCreated
     * runs.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(PaymentMethodViewModel::class.java)
    }
    val checkoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(CheckoutOverviewViewModel::class.java)
    }
    /**
     * Assigned in onCreateView. Any access before that, for example calling setCardsEnabled too
     * early, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentMethodBinding

    abstract var factory: ViewModelProvider.Factory

    abstract fun openPaymentMethodSelectionFragment()

    abstract fun openAllowanceFragment()

    abstract fun openVoucherInformationFragment()

    abstract fun openAddVoucherFragment(paymentMethodId: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The restaurant ID is set before the observers attach, so the view model has it before
        // any card is rendered.
        viewModel.setRestaurantId(restaurantId)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a binding from a destroyed view.
        viewModel.paymentMethodCard.observe(viewLifecycleOwner, ::setupPaymentMethodCard)
        viewModel.allowanceCard.observe(viewLifecycleOwner, ::setupAllowanceCard)
        viewModel.voucherCard.observe(viewLifecycleOwner, ::setupVoucherCard)
        viewModel.addVoucherButton.observe(viewLifecycleOwner, ::setupAddVoucherButton)
        // The dialog is tagged and typed with TYPE_SUB_PAYMENT_METHOD_SELECTOR (tag "dialog33").
        // The same type comes back in onDialogListItemClicked, which is how the chosen index is
        // routed to this fragment.
        viewModel.showSubPaymentSelector.observe(viewLifecycleOwner) { model ->
            TakeawayListPickerDialog.newInstance(
                TYPE_SUB_PAYMENT_METHOD_SELECTOR,
                model.title,
                model.options.map { it.text },
                model.negativeButtonText,
                model.positiveButtonText,
                model.selectedIndex
            ).show(requireActivity().supportFragmentManager.beginTransaction(), "dialog$TYPE_SUB_PAYMENT_METHOD_SELECTOR")
        }

        binding.checkoutPaymentMethodCard.setOnClickListener {
            viewModel.trackHasExpandedPaymentCard()
            openPaymentMethodSelectionFragment()
        }
        // The card's button opens the sub-payment picker rather than navigating to the selection
        // screen.
        binding.checkoutPaymentMethodCard.setButtonClickListener { viewModel.onSubPaymentMethodSelectorClicked() }
        binding.checkoutAllowanceCard.setOnClickListener {
            viewModel.trackHasExpandedTakeawayPayCard()
            openAllowanceFragment()
        }
        binding.checkoutVoucherCard.setOnClickListener {
            viewModel.trackHasExpandedVoucherCard()
            openVoucherInformationFragment()
        }
        binding.checkoutAddVoucherButton.setOnClickListener {
            viewModel.trackHasClickedAddVoucher()
            openAddVoucherFragment("13")
        }
    }

    /**
     * Clicks from any other dialog type are ignored. After the selection is applied, the callback
     * revalidates only the payment method scope, so the overview's errors reflect the new choice.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        if (dialogType == TYPE_SUB_PAYMENT_METHOD_SELECTOR) {
            viewModel.selectSubPaymentMethod(optionIndex) {
                checkoutOverviewViewModel.validate(ValidationScope.PAYMENT_METHOD)
            }
        }
    }

    /**
     * Only a successful result for REQUEST_CODE_LOGIN refreshes the authentication state. Any
     * other code, or a cancelled login, is passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.onAuthenticationChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A null model hides the card. A non-null model sets every field and then makes the card
     * visible again, so a card hidden by an earlier null reappears.
     */
    private fun setupPaymentMethodCard(model: PaymentMethodCardUiModel?) {
        if (model == null) {
            binding.checkoutPaymentMethodCard.visibility = View.GONE
        } else {
            binding.checkoutPaymentMethodCard.apply {
                setTitle(model.title)
                setIcon(model.icon)
                setCompletedState(model.completed)
                setButtonText(model.buttonText)
                setDescription(model.description)
                setExtraInfo(model.extraInfo)
                setExtraSwitchChecked(model.recurringPaymentSwitchState)
                // No listener when there is no switch text to show
                setExtraSwitch(
                    model.recurringPaymentSwitchText,
                    if (model.recurringPaymentSwitchText == null) null
                    else CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        viewModel.onRecurringPaymentStateChanged(isChecked)
                    }
                )
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupAllowanceCard(model: AllowanceCardUiModel?) {
        if (model == null) {
            binding.checkoutAllowanceCard.visibility = View.GONE
        } else {
            binding.checkoutAllowanceCard.apply {
                setTitle(model.title)
                setIcon(model.icon)
                setDescription(model.description)
                // The allowance reference fills the card's extra-info slot.
                setExtraInfo(model.reference)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupVoucherCard(model: VoucherCardUiModel?) {
        if (model == null) {
            binding.checkoutVoucherCard.visibility = View.GONE
        } else {
            binding.checkoutVoucherCard.apply {
                // The title slot shows the discount and the description slot shows the voucher
                // name.
                setTitle(model.discount)
                setIcon(model.icon)
                setDescription(model.name)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupAddVoucherButton(model: AddVoucherButtonUiModel?) {
        if (model == null) {
            binding.checkoutAddVoucherButton.visibility = View.GONE
        } else {
            binding.checkoutAddVoucherButton.apply {
                setText(model.title)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Changes only the enabled state and leaves visibility as the observers set it. The binding
     * must already exist.
     */
    fun setCardsEnabled(enabled: Boolean) {
        binding.checkoutPaymentMethodCard.apply { isEnabled = enabled }
        binding.checkoutAllowanceCard.apply { isEnabled = enabled }
        binding.checkoutVoucherCard.apply { isEnabled = enabled }
        binding.checkoutAddVoucherButton.isEnabled = enabled
    }

    /**
     * Refreshes the view model each time the fragment resumes, for example when returning from one
     * of the screens opened above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    companion object {
        /**
         * Identifies the sub-payment dialog both in its fragment tag and in the click callback.
         */
        const val TYPE_SUB_PAYMENT_METHOD_SELECTOR = 33

        const val RESTAURANT_ID = "restaurant_id"

        /**
         * The request code that onActivityResult checks for a completed login.
         */
        const val REQUEST_CODE_LOGIN = 431
    }
}
