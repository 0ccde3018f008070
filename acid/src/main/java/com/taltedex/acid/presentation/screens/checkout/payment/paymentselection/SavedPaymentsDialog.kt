/*
 * Supplies the saved-payments layout, its recycler view and its other-option button to the shared
 * PaymentDialog base, and resizes the scroll view before passing the payment list on to the base
 * class.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.paymentselection

import android.app.Dialog
import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.view.View
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.activities.UiContext
import com.taltedex.redpill.model.restaurant.PaymentMethod
import javax.inject.Inject

class SavedPaymentsDialog @Inject constructor(
    @UiContext private val uiContext: Context
) : PaymentDialog(uiContext) {

    override fun recyclerView(dialog: Dialog): RecyclerView =
        dialog.findViewById(R.id.saved_payments_recycler_view)

    /**
     * Reads the dialog property with !!, so this must only run after the dialog has been created.
     */
    override fun button(): View =
        dialog!!.findViewById<AppCompatButton>(R.id.select_payment_method_other_option_button)

    override fun setPaymentMethods(methods: List<PaymentMethod>, selected: PaymentMethod?) {
        // With six or fewer methods, the scroll view gets match-parent width and wrap-content
        // height. With seven or more it keeps the layout file's params.
        if (methods.size <= 6) {
            dialog!!.findViewById<NestedScrollView>(R.id.saved_payments_scroll_view).apply {
                layoutParams =
                        CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT)
            }
        }

        super.setPaymentMethods(methods, selected)
    }

    override fun layout(): Int = R.layout.dialog_saved_payments

}
