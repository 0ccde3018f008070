/*
 * Base for bottom-sheet payment pickers. Subclasses give the layout, the list view and a button,
 * and this class lazily builds the BottomSheetDialog with a PaymentsAdapter. setPaymentMethods
 * wraps each method into a row model and hands the rows to the adapter. A tapped row notifies
 * onItemClick and then dismisses the sheet, while the button dismisses first and then calls its
 * callback.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.paymentselection

import android.app.Dialog
import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.taltedex.acid.presentation.screens.checkout.payment.toResources
import com.taltedex.acid.presentation.views.activities.UiContext
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

abstract class PaymentDialog(@UiContext private val uiContext: Context) {

    var onItemClick: (PaymentMethod) -> Unit = {}

    fun onSelectOtherPaymentClick(clicked: () -> Unit) {
        button().setOnClickListener {
            dialog.dismiss()
            clicked()
        }
    }

    open fun setPaymentMethods(methods: List<PaymentMethod>, selected: PaymentMethod?) {
        (recyclerView(dialog).adapter as PaymentsAdapter?)?.run {
            // The adapter finds the selected row by wrapper equality, so wrapping the selection
            // the same way lets it equal its entry in the list.
            selectedOption = selected?.let(::wrap)
            paymentOptions = methods.map(::wrap)
            onItemClicked = {
                onItemClick(it)
                dialog.dismiss()
            }
            notifyDataSetChanged()
        }
    }

    private fun wrap(paymentMethod: PaymentMethod): PaymentOptionWrapper {
        val toResources = paymentMethod.toResources(uiContext)
        // Only a SavedPaymentMethod carries validity, so any other method counts as valid.
        return PaymentOptionWrapper(toResources.iconId, toResources.text, (paymentMethod as? SavedPaymentMethod)?.isValid
            ?: true, paymentMethod)
    }

    fun show() {
        dialog.show()
    }

    fun hide() {
        dialog.dismiss()
    }

    protected abstract fun button(): View

    /**
     * Built on first access by show, button or setPaymentMethods. setContentView must run before
     * recyclerView can find its view.
     */
    protected val dialog: BottomSheetDialog by lazy {
        BottomSheetDialog(uiContext).apply {
            setContentView(layout())
            recyclerView(this).run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(uiContext)
                adapter = PaymentsAdapter(uiContext)
            }
        }
    }

    protected abstract fun layout(): Int
    protected abstract fun recyclerView(dialog: Dialog): RecyclerView
}
