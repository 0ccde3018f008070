/*
 * Builds the checkout payment method list in code and reports each pick to
 * PaymentMethodSelectionViewModel. Each paymentMethods emission clears the list and, for each
 * method, adds a radio button, indented radio buttons for its options, and a saved-details link if
 * it has one. It then adds the single allowance switch back at the bottom. The allowance LiveData
 * drives that switch on its own, and the screen navigates up when paymentMethodSelected emits.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationFragment
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.dpToPx
import javax.inject.Inject

/**
 * Checkout destination listing the restaurant's payment methods; picking one (or an option of the
 * chosen one: its bank, the amount paid in cash) selects it and returns to the overview. Saved
 * details open their page, and the allowance has a switch.
 */
class PaymentMethodSelectionFragmentImpl : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Keyed on the activity, so selections go to the view model instance that other fragments of
     * that activity also obtain.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[PaymentMethodSelectionViewModel::class.java] }
    /**
     * Read under AddVoucherFragmentImpl.RESTAURANT_ID; the saved-details link below passes it on
     * under PaymentMethodFragment.RESTAURANT_ID. An absent id becomes an empty string.
     */
    private val restaurantId get() = requireArguments().getString(AddVoucherFragmentImpl.RESTAURANT_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setRestaurantId(restaurantId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast relies on onCreateView returning a ScrollView whose first child is the vertical
        // LinearLayout.
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        // One switch lives as long as this view and keeps its state across list rebuilds.
        // removeAllViews detaches it, so it can be added again without already having a parent.
        val allowance = SwitchCompat(requireContext())
        viewModel.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            list.removeAllViews()
            paymentMethods.forEach { paymentMethod ->
                list.addView(RadioButton(requireContext()).apply {
                    text = paymentMethod.name
                    isChecked = paymentMethod.isSelected
                    setOnClickListener { viewModel.selectPaymentMethod(paymentMethod.id) }
                })
                // Options reach the view model by position. For example, clicking the second
                // option of method m calls selectOption(m, 1), so the shown order must match the
                // view model's order.
                paymentMethod.options.forEachIndexed { index, option ->
                    list.addView(RadioButton(requireContext()).apply {
                        text = option.text
                        isChecked = option.isSelected
                        setPadding(dpToPx(32, resources.displayMetrics), 0, 0, 0)
                        setOnClickListener { viewModel.selectOption(paymentMethod.id, index) }
                    })
                }
                paymentMethod.savedDetails?.let { savedDetails ->
                    list.addView(TakeawayTextView(requireContext()).apply {
                        text = savedDetails
                        setOnClickListener {
                            NavHostFragment.findNavController(this@PaymentMethodSelectionFragmentImpl).navigate(
                                R.id.recurringPaymentInformationFragmentImpl,
                                bundleOf(RecurringPaymentInformationFragment.PAYMENT_METHOD_ID to paymentMethod.id, PaymentMethodFragment.RESTAURANT_ID to restaurantId)
                            )
                        }
                    })
                }
            }
            list.addView(allowance)
        }
        viewModel.allowance.observe(viewLifecycleOwner) { model ->
            allowance.setOnCheckedChangeListener(null)
            allowance.visibility = if (model == null) View.GONE else View.VISIBLE
            allowance.text = model?.text
            allowance.isChecked = model?.isSelected == true
            allowance.setOnCheckedChangeListener { _, isChecked -> viewModel.selectAllowance(isChecked) }
        }
        viewModel.paymentMethodSelected.observe(viewLifecycleOwner) { NavHostFragment.findNavController(this).navigateUp() }
        viewModel.loadPaymentMethods()
    }
}
