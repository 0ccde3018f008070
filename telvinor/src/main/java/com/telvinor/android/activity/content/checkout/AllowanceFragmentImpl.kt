/*
 * Shows the company allowance during checkout and passes save and remove actions to
 * AllowanceViewModel. onCreate injects the fragment and hands the restaurant id from its arguments
 * to the view model. onViewCreated fills the company name, amount and reference from the allowance
 * LiveData and wires the two buttons. It navigates up whenever close emits, and it ends by asking
 * the view model to load the allowance.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.allowance.AllowanceViewModel
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.ui.widget.TakeawayEditText
import javax.inject.Inject

/**
 * Checkout destination for the company allowance paying the order: its amount, the reference the
 * company asks for, and removing it.
 */
class AllowanceFragmentImpl : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed on the activity, so this screen shares one AllowanceViewModel with any other fragment
     * of the same activity that requests it.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[AllowanceViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setRestaurantId(requireArguments().getString(PaymentMethodFragment.RESTAURANT_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_allowance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reference = view.requireViewById<TakeawayEditText>(R.id.allowanceReference)
        viewModel.allowance.observe(viewLifecycleOwner) {
            view.requireViewById<TextView>(R.id.allowanceCompanyName).text = it.companyName
            view.requireViewById<TextView>(R.id.allowanceAmount).text = it.amount
            // The reference field is shown only when the company requires a reference.
            reference.visibility = if (it.isReferenceRequired) View.VISIBLE else View.GONE
            // Only an empty field is filled from the model. Text the user has typed is therefore
            // not overwritten when the allowance is emitted again, for example after loadAllowance
            // runs for a new view.
            if (reference.text.isEmpty()) reference.setText(it.reference)
        }
        view.requireViewById<Button>(R.id.allowanceSaveButton).setOnClickListener { viewModel.saveReference(reference.text.toString()) }
        view.requireViewById<Button>(R.id.allowanceRemoveButton).setOnClickListener { viewModel.removeAllowance() }
        viewModel.close.observe(viewLifecycleOwner) { NavHostFragment.findNavController(this).navigateUp() }
        viewModel.loadAllowance()
    }
}
