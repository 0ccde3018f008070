/*
 * Shows tipping information in a bottom sheet backed by TipDriverInfoViewModel. The sheet opens
 * fully expanded at a fixed width. Once the view exists, the fragment subscribes to the view model
 * and calls init, which fills the toolbar title, body and footer. A footer tap runs the model's
 * footerAction, and a close event from the view model dismisses the sheet.
 */
package com.telvinor.android.tipping

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.orderdetails.databinding.BottomsheetFragmentTippingInfoBinding

@Suppress("TooManyFunctions")
abstract class TipDriverInfoFragment : BottomSheetDialogFragment() {

    /**
     * Subclasses must set this before onViewCreated, because the lazy viewModel reads it on first
     * access there.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity rather than to this fragment, so its instance and
     * state are shared within that activity.
     */
    private val viewModel: TipDriverInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverInfoViewModel::class.java)
    }

    private lateinit var binding: BottomsheetFragmentTippingInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomsheetFragmentTippingInfoBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.setOnShowListener {
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also {
                    // With skipCollapsed and a zero peek height, the expanded sheet opens fully,
                    // and a downward drag hides it instead of stopping half-open.
                    BottomSheetBehavior.from(it).apply {
                        isHideable = true
                        skipCollapsed = true
                        peekHeight = 0
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        viewModel.init()
    }

    @Suppress("MagicNumber")
    override fun onResume() {
        super.onResume()
        if (activity?.resources != null) {
            // The width comes from a dimension resource and the height fills the parent; both are
            // applied to the dialog's window.
            val width = resources.getDimensionPixelSize(com.telvinor.android.orderdetails.R.dimen.bottomsheet_width)
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun observeState() {
        viewModel.uiState.observe(viewLifecycleOwner) { model ->
            binding.tippingInfoToolbar.setNavigationOnClickListener { dismiss() }
            binding.tippingInfoToolbar.title = model.toolbarTitle
            binding.tippingInfoBody.text = model.body
            binding.tippingInfoFooter.text = model.footer
            binding.tippingInfoFooter.setOnClickListener { model.footerAction.invoke() }
        }
        // Each close event dismisses the sheet.
        viewModel.close.observe(viewLifecycleOwner) { dismiss() }
    }
}
