/*
 * Shows the voucher applied to a restaurant's order, with a button that removes it; the restaurant
 * id comes from the arguments. The view model is shared at activity scope. It posts voucher texts
 * to show, and close to pop back to the checkout overview, both when there is nothing to load and
 * after a removal.
 */
package com.telvinor.android.checkout.voucher.voucherinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telvinor.android.checkout.button
import com.telvinor.android.checkout.infoScreen
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.checkout.showInfo

/** Checkout page of the applied voucher; removing it returns to the overview. */
abstract class VoucherDetailsFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory
    abstract val checkoutOverviewDestinationId: Int

    /**
     * Activity scope keeps the view model and its last voucher model across visits, so old texts
     * may show until load posts again.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[VoucherDetailsViewModel::class.java] }
    private val restaurantId get() = requireArguments().getString(PaymentMethodFragment.RESTAURANT_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val remove = button(requireContext(), "") { viewModel.removeVoucher(restaurantId) }
        return infoScreen(requireContext(), remove)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.voucher.observe(viewLifecycleOwner) {
            (view as LinearLayout).showInfo(it.title, it.description)
            (view.getChildAt(2) as android.widget.Button).text = it.removeButtonText
        }
        viewModel.close.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).popBackStack(checkoutOverviewDestinationId, false)
        }
        // Runs on every view creation, so each visit reloads the voucher.
        viewModel.load(restaurantId)
    }
}
