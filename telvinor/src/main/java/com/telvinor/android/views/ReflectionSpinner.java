/*
 * Overrides setSelection so the item selected listener is also called when the position does not
 * change.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** Spinner that reports a selection again when the already selected entry is picked. */
public class ReflectionSpinner extends AppCompatSpinner {

    public ReflectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // The check must come before super.setSelection, because afterwards the positions always
        // match. The listener is then called by hand, since the spinner does not report an
        // unchanged selection itself.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
