/*
 * Builds its views in code from the arguments set by newInstance: a parcelable UI model plus
 * optional actions for the positive button, negative button and cancel. A button appears only when
 * its text is non-null. Tapping a button reports its action, if any, and dismisses the sheet.
 * Cancelling the sheet reports the dismiss action instead. Reports go to every DialogCallback that
 * dialogListeners finds from the parent fragment and activity.
 */
package com.telvinor.android.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.callback.dialogListeners
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.dpToPx
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel

/**
 * Sheet with an illustration, a title, a description and up to two buttons. The chosen button's
 * action (or the dismiss action when the sheet is cancelled) goes to the DialogCallback.
 */
class TakeawayBottomSheetDialog : BaseTakeawayBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // Throws if the model argument is absent, so the sheet must be created with arguments like
        // those newInstance sets.
        val model = args.getParcelable<TakeawayBottomSheetUiModel>(MODEL)!!
        val padding = dpToPx(16, resources.displayMetrics)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The same padding is applied on all four sides of the vertical column.
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply { setImageResource(model.illustration) })
            addView(TakeawayTextView(context).apply { text = model.title })
            addView(TakeawayTextView(context).apply { text = model.description })
            // The positive button is added before the negative one, so the primary button sits
            // above the secondary button.
            button(model.primaryButtonText, args.getParcelable(POSITIVE))
            button(model.secondaryButtonText, args.getParcelable(NEGATIVE))
        }
    }

    private fun LinearLayout.button(text: String?, action: DialogActionData?) {
        // A null label means no button is shown, even when an action is supplied.
        text ?: return
        addView(TakeawayButton(context).apply {
            this.text = text
            setOnClickListener {
                report(action)
                // dismiss does not run onCancel, so a tap reports only the button's own action,
                // never the dismiss action.
                dismiss()
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only cancelling, such as a back press or a tap outside the sheet, reports the dismiss
        // action.
        report(requireArguments().getParcelable(DISMISS))
    }

    private fun report(action: DialogActionData?) {
        // A null action means nothing is reported.
        action ?: return
        dialogListeners<DialogCallback>(parentFragment, activity).forEach { it.onDialogResult(action.actionCode, action.data) }
    }

    companion object {
        private const val MODEL = "model"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
        private const val DISMISS = "dismiss"

        fun newInstance(
            model: TakeawayBottomSheetUiModel,
            positiveButton: DialogActionData?,
            negativeButton: DialogActionData?,
            dismiss: DialogActionData?
        ) = TakeawayBottomSheetDialog().apply {
            // Null actions are stored as null entries, and getParcelable later returns them as
            // null, so the matching button or cancel reports nothing.
            arguments = bundleOf(MODEL to model, POSITIVE to positiveButton, NEGATIVE to negativeButton, DISMISS to dismiss)
        }
    }
}
