/*
 * Progress bar whose indeterminate drawable is tinted with the app's primary colour at the end of
 * each of its three constructors.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.taltedex.acid.R;

public class AcidProgressBar extends ProgressBar {

    public AcidProgressBar(Context context) {
        super(context);
        this.tintProgressIndicator();
    }

    /**
     * MULTIPLY keeps the drawable's alpha and scales its colour channels, so white parts take the
     * primary colour exactly; the filter goes on the drawable present now, and a drawable set
     * later is not tinted.
     */
    private void tintProgressIndicator() {
        int color = ContextCompat.getColor(this.getContext(), R.color.primary);
        this.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public AcidProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tintProgressIndicator();
    }

    public AcidProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tintProgressIndicator();
    }
}
