/*
 * Shows a progress message inside the base dialog, with an optional cancel button. The constructor
 * only stores the message and listener. The overridden getContent inflates a tablet or phone
 * layout, fills in the message, and then either wires the caller's listener to the cancel button
 * or hides that button.
 */
package com.telvinor.android.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.views.TakeawayButton;
import com.telvinor.android.views.TakeawayTextView;

public class TakeawayProgressDialog extends TakeawayDialog {

    private TakeawayButton cancelButton;
    private TakeawayTextView messageText;
    private String message;
    /**
     * When this is null the cancel button is hidden, and nothing in this class offers another way
     * to dismiss the dialog.
     */
    private View.OnClickListener onClick;

    public static final String TAG = "PROGRESS_DIALOG";

    /**
     * This field is private and never reassigned, so showOnResume() always returns true.
     */
    private boolean showOnResume = true;

    /**
     * Creates a new progress dialog with an optional cancel button
     *
     * @param activity
     * @param title
     * @param message
     * @param onClick
     */
    public TakeawayProgressDialog(TakeawayActivity activity, String title, String message, View.OnClickListener onClick) {
        super(activity, title, false);
        this.message = message;
        this.onClick = onClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContent() {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView;

        // Both layouts must contain the progressMessage and progressCancel ids. Otherwise
        // findViewById returns null and the setText call below throws.
        if (activity.isTablet()) {
            contentView = layoutInflater.inflate(R.layout.progress_dialog_tablet, null);
        } else {
            contentView = layoutInflater.inflate(R.layout.progress_dialog, null);
        }

        messageText = (TakeawayTextView) contentView.findViewById(R.id.progressMessage);
        messageText.setText(message);

        cancelButton = (TakeawayButton) contentView.findViewById(R.id.progressCancel);
        cancelButton.setText(activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_cancel));
        // GONE removes the button from the layout, so it takes up no space, rather than just
        // hiding it.
        if (onClick != null) {
            cancelButton.setOnClickListener(onClick);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        return contentView;
    }

    public boolean showOnResume() {
        return showOnResume;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
