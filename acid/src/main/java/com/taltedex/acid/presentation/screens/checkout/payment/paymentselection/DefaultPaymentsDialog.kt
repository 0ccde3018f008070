/*
 * Concrete payment sheet on top of PaymentDialog, supplying the dialog_default_payments layout,
 * its list and the saved-payments button. showSavedPaymentsButton toggles that button and builds
 * the lazy dialog if it does not exist yet.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.paymentselection

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.view.View
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.activities.UiContext
import javax.inject.Inject

class DefaultPaymentsDialog @Inject constructor(@UiContext private val uiContext: Context) :
    PaymentDialog(uiContext) {

    override fun recyclerView(dialog: Dialog): RecyclerView =
        dialog.findViewById(R.id.default_payment_recycler_view) as RecyclerView

    override fun button(): View = dialog.findViewById(R.id.show_saved_payments_method_button) as AppCompatButton

    fun showSavedPaymentsButton(isVisible: Boolean) {
        // GONE takes the button out of layout, so the sheet shrinks instead of keeping an empty
        // gap.
        button().visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun layout() = R.layout.dialog_default_payments
}
