/*
 * Shows the voucher code screen of checkout and forwards what the user does to
 * AddVoucherViewModel. onCreate injects the fragment and passes the restaurant and payment method
 * ids from its arguments to the view model. onViewCreated binds the input, button, error,
 * progress, image and header views to the view model's LiveData, and navigates up when
 * navigateUpToOverview emits. Text changes and clicks only call the view model; enabled, error and
 * loading state come back through the observers.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel
import com.telvinor.android.common.uimodel.ImageUiModel
import javax.inject.Inject

/**
 * Checkout destination to enter a voucher code for the chosen voucher payment method.
 */
class AddVoucherFragmentImpl : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy so the view model is first requested after onCreate has injected factory. It is keyed
     * on this fragment, not the activity, unlike the selection and allowance screens.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[AddVoucherViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the first read of viewModel. If the
        // order flow component is null, nothing is injected, and the first read of viewModel meets
        // an uninitialized factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // Missing ids become empty strings rather than null. requireArguments throws if the
        // fragment has no arguments bundle at all.
        viewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID).orEmpty())
        viewModel.setPaymentMethodId(requireArguments().getString(PAYMENT_METHOD_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_voucher, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.requireViewById<EditText>(R.id.addVoucherInput)
        val button = view.requireViewById<Button>(R.id.addVoucherButton)
        val error = view.requireViewById<TextView>(R.id.addVoucherError)
        input.doAfterTextChanged { viewModel.onInputTextChanged(it?.toString().orEmpty()) }
        button.setOnClickListener { viewModel.addVoucher(input.text.toString()) }

        viewModel.initialData.observe(viewLifecycleOwner) {
            view.requireViewById<TextView>(R.id.addVoucherHeader).text = it.headerText
            view.requireViewById<TextView>(R.id.addVoucherExplanation).text = it.explanationText
            input.hint = it.inputFieldHint
            button.text = it.confirmButtonText
            val image = view.requireViewById<ImageView>(R.id.addVoucherImage)
            when (val icon = it.paymentMethodImage) {
                is ImageUiModel.Url -> Glide.with(this).load(icon.url).into(image)
                is ImageUiModel.Resource -> image.setImageResource(icon.resource)
            }
        }
        viewModel.voucherError.observe(viewLifecycleOwner) {
            // A null error hides the label and clears its text; any other value shows the label
            // with its message.
            error.visibility = if (it == null) View.GONE else View.VISIBLE
            error.text = it?.message
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { view.requireViewById<View>(R.id.addVoucherProgress).visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { button.isEnabled = it }
        viewModel.navigateUpToOverview.observe(viewLifecycleOwner) { NavHostFragment.findNavController(this).navigateUp() }
        // Loading only on a fresh creation keeps a recreated view from loading again. The
        // observers above still receive the view model's latest values.
        if (savedInstanceState == null) {
            viewModel.loadInitialData()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackVoucherScreenName()
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
        const val PAYMENT_METHOD_ID = "payment_method_id"
    }
}
