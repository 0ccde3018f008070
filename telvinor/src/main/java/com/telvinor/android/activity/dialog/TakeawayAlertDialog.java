/*
 * Builds the body of a two-button alert: a message, a cancel button that is always shown and a
 * confirm button that is optional. Button labels and accessibility descriptions come from dataset
 * strings. The constructors only store their arguments, and getContent does all the view work. A
 * cancel button without its own listener closes the dialog itself, and a confirm button without a
 * listener is hidden. The back key also runs the cancel listener before the parent handles the
 * key.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.views.TakeawayButton;
import com.telvinor.android.views.TakeawayTextView;

@Deprecated
public class TakeawayAlertDialog extends CleanedTakeawayDialog {

    private TakeawayButton cancelButton;
    private TakeawayButton confirmButton;
    private TakeawayTextView messageText;
    private String message;
    private View.OnClickListener onClickCancel;
    private View.OnClickListener onClickConfirm;
    /**
     * This field and onConfirmMessage are both treated as "use the default label" when null or
     * empty. This one starts as null and the other as "", and getContent checks for both cases.
     */
    private String onCancelMessage;
    private String onConfirmMessage = "";

    public static final String TAG = "ALERT_DIALOG";

    /**
     * Creates a new alert dialog with a cancel and a confirm option
     *
     * @param activity
     * @param title
     * @param message
     * @param onClickCancel
     * @param onClickConfirm
     */
    public TakeawayAlertDialog(Activity activity, String title, String message, View.OnClickListener onClickCancel, View.OnClickListener onClickConfirm) {
        // This shorter constructor leaves both custom labels unset, so getContent falls back to
        // the dataset strings.
        super(activity, title, false);
        this.message = message;
        this.onClickCancel = onClickCancel;
        this.onClickConfirm = onClickConfirm;
    }

    /**
     * Creates a new alert dialog with a cancel and a confirm option
     *
     * @param activity
     * @param title
     * @param message
     * @param onClickCancel
     * @param onCancelMessage
     * @param onClickConfirm
     * @param onConfirmMessage
     */
    public TakeawayAlertDialog(Activity activity, String title, String message, View.OnClickListener onClickCancel, String onCancelMessage, View.OnClickListener onClickConfirm, String onConfirmMessage) {
        super(activity, title, false);
        this.message = message;
        this.onClickCancel = onClickCancel;
        this.onClickConfirm = onClickConfirm;
        this.onCancelMessage = onCancelMessage;
        this.onConfirmMessage = onConfirmMessage;
    }

    @Override
    protected View getContent() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView;

        // Both layouts must contain the alertMessage, alertCancel and alertConfirm ids, because
        // each result is used without a null check.
        if (dataset.isTablet()) {
            contentView = layoutInflater.inflate(R.layout.alert_dialog_tablet, null);
        } else {
            contentView = layoutInflater.inflate(R.layout.alert_dialog, null);
        }

        messageText = (TakeawayTextView) contentView.findViewById(R.id.alertMessage);
        messageText.setText(message);

        cancelButton = (TakeawayButton) contentView.findViewById(R.id.alertCancel);
        // A custom label wins. Otherwise the label depends on whether a confirm action exists. For
        // example, with onCancelMessage "" and onClickConfirm null, the only visible button shows
        // the close string in lower case. With a confirm listener, it shows the cancel string
        // instead.
        if (onCancelMessage != null && onCancelMessage.length() > 0) {
            cancelButton.setText(onCancelMessage);
        } else {
            if (onClickConfirm == null) {
                //the only button in the element should stay the close button (with lower case letters)
                cancelButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close).toLowerCase());
            } else {
                cancelButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_cancel));
            }
        }
        // With no listener, the cancel button falls back to closing this dialog, so clicking it
        // always does something.
        if (onClickCancel != null) {
            cancelButton.setOnClickListener(onClickCancel);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TakeawayAlertDialog.this.close();
                }
            });
        }

        confirmButton = (TakeawayButton) contentView.findViewById(R.id.alertConfirm);
        // The same labelling rule as for the cancel button applies: non-empty custom text,
        // otherwise the default confirm string.
        if (onConfirmMessage != null && onConfirmMessage.length() > 0) {
            confirmButton.setText(onConfirmMessage);
        } else {
            confirmButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_confirm));
        }
        // A hidden confirm button still receives its label above and its content description
        // below.
        if (onClickConfirm != null) {
            confirmButton.setOnClickListener(onClickConfirm);
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        // Each description is the button name, then ". ", then a hint, and screen readers announce
        // this text. Both buttons get one, even when confirm is hidden.
        cancelButton.setContentDescription(dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_cancel_button) +
                ". " + dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_cancel_hint));
        confirmButton.setContentDescription(dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_confirm_button) +
                ". " + dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_confirm_hint));

        return contentView;
    }

    @Override
    public String getTag() {
        return TakeawayAlertDialog.TAG;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener receives a null View, so any cancel listener must not rely on its argument.
        // The default close listener is not called here. In every case super.onKeyDown still runs,
        // after the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK && onClickCancel != null) {
            onClickCancel.onClick(null);
        }

        return super.onKeyDown(keyCode, event);
    }
}
