/*
 * LinearLayout that gets ViewBehavior as its default behaviour when it sits directly in a
 * CoordinatorLayout, with no behaviour declared in XML; it adds nothing else to LinearLayout.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taltedex.acid.presentation.views.behaviors.ViewBehavior;

@CoordinatorLayout.DefaultBehavior(ViewBehavior.class)
public class SnackbarEnabledLayout extends LinearLayout {
    public SnackbarEnabledLayout(Context context) {
        super(context);
    }

    public SnackbarEnabledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnackbarEnabledLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
