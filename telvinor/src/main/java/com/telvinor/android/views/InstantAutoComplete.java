/*
 * Lets the auto-complete field filter on any text, empty text included, and starts filtering when
 * the field gains focus.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** Auto-complete field that shows its suggestions as soon as it gets focus, before any typing. */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets filtering run while the field is empty, which the focus handler
        // below relies on.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Filtering runs only with an adapter set and a visible window. It uses the text already
        // in the field, so the matching suggestions appear on focus.
        if (focused && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            performFiltering(getText(), 0);
        }
    }
}
