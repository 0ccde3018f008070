/*
 * Builds an AlertDialog with localized title and message texts and a ProgressBar as its view. It
 * turns off cancelling, so neither the back button nor a tap outside closes it.
 */
package com.telvinor.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProviderImpl

/**
 * Shown while a payment is being completed with the backend; it cannot be cancelled.
 */
class FinishPaymentDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. If getOrderFlowComponent returns null, the safe
        // call skips injection entirely.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(TextProviderImpl.get("takeaway", "dialog", "loading_title"))
            .setMessage(TextProviderImpl.get("takeaway", "dialog", "loading_message"))
            .setView(ProgressBar(requireContext()))
            .create()

    companion object {
        // Tag under which callers can add or find this dialog in a FragmentManager.
        const val TAG = "finish_payment_dialog"
    }
}
