/*
 * Base dialog that places subclass content inside a shared frame made of a header, a close button
 * and a content area. Subclasses supply getTag() and getContent(). onCreate picks a tablet or
 * phone layout, sizes the window, inserts the content and configures the header and close button
 * from flags set by the constructors. Closing by button, back key or an outside touch all go
 * through close(). close() hands dismissal to LegacyTools while the activity is alive and
 * otherwise calls dismiss(), which hides the soft keyboard first.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.telvinor.android.data.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.ext.ContextKt;

@Deprecated
public abstract class CleanedTakeawayDialog extends Dialog {
    private String title;
    private LinearLayout dialogContent;
    protected ImageView dialogCloseButton;
    protected TextView dialogHeader;

    /**
     * Defaults apply unless a longer constructor sets them: a wrapped window, a visible header and
     * the layout's own padding.
     */
    protected boolean fullScreen = false;
    private boolean hideHeader = false;
    private boolean noPadding = false;

    /**
     * The hosting activity's Application cast to Dataset; every constructor throws
     * ClassCastException if the application is some other type.
     */
    protected Dataset dataset;
    protected Activity activity;
    protected boolean cancelable;

    public CleanedTakeawayDialog(Activity activity, String title, boolean cancelable) {
        super(activity);
        this.activity = activity;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
    }

    public CleanedTakeawayDialog(Activity activity, String title, boolean cancelable, boolean fullScreen) {
        super(activity);
        this.activity = activity;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
    }

    public CleanedTakeawayDialog(Activity activity, String title, boolean cancelable, boolean fullScreen, boolean hideHeader, boolean noPadding) {
        super(activity);
        this.activity = activity;
        this.dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
        this.hideHeader = hideHeader;
        this.noPadding = noPadding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, because Android
        // rejects feature requests after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // getTag() is called here, before any views exist, so a subclass's getTag must not depend
        // on its content view.
        dataset.setCrashlyticsTracking(this.getTag());

        if (ContextKt.isTablet(activity)) {
            this.setContentView(R.layout.takeaway_dialog_tablet);
        } else {
            this.setContentView(R.layout.takeaway_dialog);
        }

        // One value is used for both width and height: fullScreen true makes the window
        // MATCH_PARENT by MATCH_PARENT, and false makes it WRAP_CONTENT in both directions.
        int border = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(border, border);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        this.dialogHeader = this.findViewById(R.id.dialogHeader);
        dialogHeader.setText(this.title);
        this.dialogContent = this.findViewById(R.id.dialogContent);
        // getContent() is called on each onCreate, and its view gets dialogContent as parent;
        // returning a view that already has a parent makes addView throw IllegalStateException.
        this.dialogContent.addView(getContent());

        if (noPadding) {
            dialogContent.setPadding(0, 0, 0, 0);
        }

        dialogCloseButton = findViewById(R.id.dialogCloseButton);

        // A non-cancelable dialog hides the button, removes its accessibility label and blocks
        // both outside-touch and back-key cancellation at the Dialog level.
        if (cancelable) {
            dialogCloseButton.setOnClickListener(v -> close());
        } else {
            dialogCloseButton.setVisibility(View.GONE);
            dialogCloseButton.setContentDescription(null);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        // Without a header, a cancelable dialog moves the close button to the end of its parent's
        // drawing order so it is not hidden under other views.
        if (hideHeader) {
            dialogHeader.setVisibility(View.GONE);
            if (cancelable) {
                dialogCloseButton.bringToFront();
            }
        }
    }

    /**
     * Saves only the tag under the "dialog" key; restoreDialog below does nothing in this class.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("dialog", this.getTag());
    }

    public void restoreDialog(Bundle savedInstanceState) {
    }

    public abstract String getTag();

    protected abstract View getContent();

    /**
     * Dismissal goes through LegacyTools while the activity is alive. If the activity is null or
     * finishing, the dialog dismisses itself, and only when it is still showing. Otherwise nothing
     * happens.
     */
    public void close() {
        if (activity != null && !activity.isFinishing()) {
            LegacyTools.getInstance().dismissTakeawayDialog(activity);
        } else if (isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the focused view before the window goes away, so it does not
        // stay open over the activity.
        if (activity != null) {
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mgr != null && getCurrentFocus() != null) {
                mgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        }
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false in every case, so the key is reported as unhandled even when close() ran.
        if (keyCode == KeyEvent.KEYCODE_BACK && cancelable) {
            close();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isShowing()) {
            // Only a press that starts outside the window, after the decor view exists and while
            // the dialog is cancelable, closes the dialog and consumes the event.
            if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(getContext(), event) && getWindow().peekDecorView() != null && cancelable) {
                close();
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a touch as outside when it lies beyond the decor view by more than the touch slop.
     * For example, with slop 8 and width 600, x = 608 counts as inside, while x = 609 and x = -9
     * count as outside.
     */
    final boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }
}
