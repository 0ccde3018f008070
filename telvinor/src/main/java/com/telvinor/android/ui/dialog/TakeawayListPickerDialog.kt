/*
 * Builds a single-choice AlertDialog from the arguments that newInstance stores, so it must be
 * created through newInstance. The checked row is kept in a local that the list's click handler
 * updates, and it survives recreation through the saved state. On confirm, the position and the
 * dialog id go to each receiver that dialogListeners finds for OnDialogItemClickedListener: the
 * parent fragment, else the activity, else the activity's listening fragments. Cancel only closes
 * the dialog.
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.telvinor.android.ui.dialog.callback.dialogListeners

/** Single-choice list; the confirmed position goes to the OnDialogItemClickedListener with the dialog id. */
class TakeawayListPickerDialog : DialogFragment() {

    interface OnDialogItemClickedListener {
        fun onDialogListItemClicked(checkedItemPosition: Int, dialogId: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A saved position takes precedence over the initial index, so a rotation keeps the user's
        // choice. An index of -1 starts the list with no row checked.
        var checked = savedInstanceState?.getInt(SELECTED) ?: args.getInt(SELECTED)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setSingleChoiceItems(args.getStringArrayList(ITEMS)!!.toTypedArray(), checked) { _, which -> checked = which }
            .setNegativeButton(args.getString(CANCEL), null)
            .setPositiveButton(args.getString(CONFIRM)) { _, _ ->
                if (checked >= 0) {
                    // This point is reached only once a row is checked. With an initial index of
                    // -1 and no tap, confirming sends nothing.
                    dialogListeners<OnDialogItemClickedListener>(parentFragment, activity)
                        .forEach { it.onDialogListItemClicked(checked, args.getInt(ID)) }
                }
            }
            .create()
    }

    /**
     * Reads the checked position from the dialog's list view, because the local variable in
     * onCreateDialog is out of reach here. The value read is the one onCreateDialog picks up next
     * time.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (dialog as? AlertDialog)?.listView?.let { outState.putInt(SELECTED, it.checkedItemPosition) }
    }

    companion object {
        private const val ID = "dialog_id"
        private const val TITLE = "title"
        private const val ITEMS = "items"
        private const val CANCEL = "cancel"
        private const val CONFIRM = "confirm"
        private const val SELECTED = "selected"

        @JvmStatic
        fun newInstance(
            dialogId: Int,
            title: String?,
            items: List<String>,
            cancelButton: String,
            confirmButton: String,
            selectedItemIndex: Int
        ) = TakeawayListPickerDialog().apply {
            arguments = bundleOf(
                ID to dialogId, TITLE to title, ITEMS to ArrayList(items), CANCEL to cancelButton,
                CONFIRM to confirmButton, SELECTED to selectedItemIndex
            )
        }
    }
}
