/*
 * Shows one order's receipt as a bottom sheet bound to FragmentReceiptBinding. The arguments that
 * newInstance writes carry the order number and referral screen, and onViewCreated passes them to
 * ReceiptViewModel.loadReceipt once it is observing two streams. uiState switches between the
 * loading view and the content and fills the content through show; newOrder opens a restaurant's
 * menu and closes the sheet. show clears the item and cost rows before adding them, so repeated
 * Success states do not pile up rows.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.databinding.FragmentReceiptBinding
import com.telvinor.android.receipt.ReceiptViewModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel
import javax.inject.Inject

/**
 * The full receipt of an order: items, costs, total and payment method.
 */
class ReceiptFragmentImpl : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first read in onViewCreated, after viewModelFactory has been injected in
     * onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java] }
    private lateinit var binding: FragmentReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.loadingView.visibility = if (state is ReceiptUiModel.Success) View.GONE else View.VISIBLE
            binding.successView.visibility = if (state is ReceiptUiModel.Success) View.VISIBLE else View.GONE
            if (state is ReceiptUiModel.Success) show(state)
        }
        // "place a new order" leaves this order behind and opens its restaurant's menu
        viewModel.newOrder.observe(viewLifecycleOwner) { restaurantId ->
            startActivity(MenuCardActivity.starterIntent(requireContext(), restaurantId, null, null, null, null, null, null, null, null, null))
            dismiss()
        }
        // Called only after both observers are attached. A missing order number falls back to an
        // empty string, but the referral screen is cast without a null check, so the fragment
        // needs the arguments that newInstance writes.
        viewModel.loadReceipt(
            requireArguments().getString(ORDER_NUMBER).orEmpty(),
            requireArguments().getSerializable(REFERRAL_SCREEN) as OrderDetailsReferralScreen
        )
    }

    private fun show(receipt: ReceiptUiModel.Success) = with(binding) {
        selectableToolbarTitle.text = receipt.title
        restaurantNameTextView.text = receipt.restaurantName
        orderDateTextView.text = receipt.orderDate
        itemsListLayout.removeAllViews()
        // Each item becomes one row: quantity and product name, then non-blank additions and a
        // non-null note, each on its own line. For example, quantity 2, name Pizza, additions
        // Extra cheese, notes null and price 9.50 give "2x Pizza", then "Extra cheese" followed by
        // four spaces and 9.50. Blank additions are dropped, while notes is dropped only when
        // null.
        receipt.orderItems.forEach { item ->
            itemsListLayout.addView(line("${item.itemQuantity}x ${item.productName}" +
                listOfNotNull(item.additions.takeIf { it.isNotBlank() }, item.notes).joinToString("") { "\n$it" }, item.price))
        }
        costDetailListLayout.removeAllViews()
        receipt.orderCosts.forEach { costDetailListLayout.addView(line(it.title, it.price)) }
        totalLabelTextView.text = receipt.totalTitle
        totalAmountTextView.text = receipt.totalAmount
        paymentMethodLabelTextView.text = receipt.paymentMethodTitle
        // Url icons load through Glide, tied to this fragment's lifecycle; Resource icons are set
        // at once.
        when (val icon = receipt.paymentMethodIcon) {
            is ImageUiModel.Url -> Glide.with(this@ReceiptFragmentImpl).load(icon.url).into(paymentMethodImageView)
            is ImageUiModel.Resource -> paymentMethodImageView.setImageResource(icon.resource)
        }
        // The new-order block is shown only when newOrderOptions is present, and its texts and
        // click action are set again on every Success.
        newOrderGroup.visibility = if (receipt.newOrderOptions == null) View.GONE else View.VISIBLE
        receipt.newOrderOptions?.let { newOrder ->
            newOrderLabelTextView.text = newOrder.title
            newOrderActionTextView.text = newOrder.description
            newOrderActionTextView.setOnClickListener { newOrder.action() }
        }
    }

    /**
     * Builds a plain row with the title and price separated by four spaces, for example "Delivery
     * fee    2.00". With a multi-line title the price follows its last line.
     */
    private fun line(title: String, price: String) = TextView(requireContext()).apply { text = "$title    $price" }

    companion object {
        const val TAG = "receipt"
        private const val ORDER_NUMBER = "order_number"
        private const val REFERRAL_SCREEN = "referral_screen"

        /**
         * The referral screen goes into the bundle as a Serializable and is read back with
         * getSerializable; both values are kept with the fragment's arguments when it is
         * recreated.
         */
        fun newInstance(orderNumber: String, referralScreen: OrderDetailsReferralScreen) =
            ReceiptFragmentImpl().apply { arguments = bundleOf(ORDER_NUMBER to orderNumber, REFERRAL_SCREEN to referralScreen) }
    }
}
