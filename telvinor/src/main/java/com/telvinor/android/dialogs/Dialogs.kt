/*
 * MessageDialogFragment and ConnectionErrorDialogFragment each wrap an AlertDialog created in
 * onCreateDialog from values that their nested Builder writes straight into private fields. Each
 * Builder creates its fragment up front, so every setter must run before build() and show(). The
 * connection dialog takes its texts from TextProvider instead of from setters.
 */
package com.telvinor.android.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider

/**
 * A message with up to three buttons; each button closes it after its action.
 */
class MessageDialogFragment : DialogFragment() {
    private var title: String? = null
    private var message: String? = null
    /**
     * Keyed by the AlertDialog button constant, so setting one button twice keeps the last label
     * and action. The Pair holds the label first and the optional action second.
     */
    private val buttons = mutableMapOf<Int, Pair<String, (() -> Unit)?>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .apply {
            buttons.forEach { (which, button) ->
                val listener = DialogInterface.OnClickListener { _, _ -> button.second?.invoke() }
                // Any key other than positive or negative goes to the neutral slot; the Builder
                // writes only the three constants.
                when (which) {
                    AlertDialog.BUTTON_POSITIVE -> setPositiveButton(button.first, listener)
                    AlertDialog.BUTTON_NEGATIVE -> setNegativeButton(button.first, listener)
                    else -> setNeutralButton(button.first, listener)
                }
            }
        }
        .create()

    /**
     * Uses the class name as the fragment tag, so findFragmentByTag can find a shown dialog by
     * that name.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, MessageDialogFragment::class.java.name)

    class Builder {
        // Each Builder owns one fragment, so repeated build() calls return the same instance.
        private val fragment = MessageDialogFragment()

        fun setTitle(title: String) = apply { fragment.title = title }
        fun setMessage(message: String) = apply { fragment.message = message }
        fun setPositiveButton(text: String, action: (() -> Unit)?) = apply { fragment.buttons[AlertDialog.BUTTON_POSITIVE] = text to action }
        fun setNegativeButton(text: String, action: (() -> Unit)?) = apply { fragment.buttons[AlertDialog.BUTTON_NEGATIVE] = text to action }
        fun setNeutralButton(text: String, action: (() -> Unit)?) = apply { fragment.buttons[AlertDialog.BUTTON_NEUTRAL] = text to action }
        fun setCancelable(cancelable: Boolean) = apply { fragment.isCancelable = cancelable }
        fun build() = fragment
    }
}

/**
 * Tells that the service could not be reached; Retry runs the retry action, closing it the
 * dismiss action.
 */
class ConnectionErrorDialogFragment : DialogFragment() {
    private var retry: (() -> Unit)? = null
    private var dismiss: (() -> Unit)? = null

    /**
     * Each text is looked up through TextProvider with three string resource ids when the dialog
     * is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(TextProvider.get(requireContext(), R.string.takeaway_page, R.string.dialog_section, R.string.connection_problem_title))
        .setMessage(TextProvider.get(requireContext(), R.string.takeaway_page, R.string.dialog_section, R.string.connection_problem_message))
        .setPositiveButton(TextProvider.get(requireContext(), R.string.general_page, R.string.actions_section, R.string.actions_retry)) { _, _ -> retry?.invoke() }
        .setNegativeButton(TextProvider.get(requireContext(), R.string.general_page, R.string.actions_section, R.string.actions_cancel)) { _, _ -> dismiss?.invoke() }
        .create()

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, ConnectionErrorDialogFragment::class.java.name)

    class Builder(private val context: Context) {
        private val fragment = ConnectionErrorDialogFragment()

        fun setRetryCallback(action: () -> Unit) = apply { fragment.retry = action }
        fun setDismissCallback(action: () -> Unit) = apply { fragment.dismiss = action }
        // With false, neither the back button nor a tap outside closes the dialog, which leaves
        // only its buttons.
        fun setCancelable(cancelable: Boolean) = apply { fragment.isCancelable = cancelable }
        fun build() = fragment
    }
}
