package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel
import javax.inject.Inject

/**
 * Checkout destination listing the restaurant's payment methods; picking one selects it and
 * returns to the overview.
 */
class PaymentMethodSelectionFragmentImpl : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[PaymentMethodSelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setRestaurantId(requireArguments().getString(AddVoucherFragmentImpl.RESTAURANT_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewModel.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            list.removeAllViews()
            paymentMethods.forEach { paymentMethod ->
                list.addView(RadioButton(requireContext()).apply {
                    text = paymentMethod.name
                    isChecked = paymentMethod.isSelected
                    setOnClickListener { viewModel.selectPaymentMethod(paymentMethod.id) }
                })
            }
        }
        viewModel.paymentMethodSelected.observe(viewLifecycleOwner) { NavHostFragment.findNavController(this).navigateUp() }
        viewModel.loadPaymentMethods()
    }
}
