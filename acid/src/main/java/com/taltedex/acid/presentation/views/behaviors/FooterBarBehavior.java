/*
 * Keeps a CoordinatorLayout child clear of the view with id footer_bar by setting the child's
 * bottom margin to the footer's height while the footer is visible and to 0 otherwise; every other
 * dependency and all scrolling stay with the AppBarLayout scrolling behaviour it extends.
 */
package com.taltedex.acid.presentation.views.behaviors;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import de.pizza.R;

public class FooterBarBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FooterBarBehavior() {
    }

    public FooterBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The margin is also set during this dependency check, not only when the footer changes.
        boolean dependentOnFooterView = isFooterBar(dependency);
        if (dependentOnFooterView) {
            adjustChildBottomMargin(child, dependency);
        }

        return dependentOnFooterView || super.layoutDependsOn(parent, child, dependency);
    }

    /**
     * Writes the margin straight into the layout params, so the child's params must be
     * CoordinatorLayout.LayoutParams or the cast throws; a visible 56 px footer gives 56, an
     * invisible or gone one gives 0.
     */
    private void adjustChildBottomMargin(View child, View dependency) {
        ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin =
                dependency.getVisibility() == View.VISIBLE ? dependency.getHeight() : 0;
    }

    private boolean isFooterBar(View dependency) {
        return dependency.getId() == R.id.footer_bar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (isFooterBar(dependency)) {
            adjustChildBottomMargin(child, dependency);
        }
        // Returns the parent's answer, so the margin change alone is not reported as a change of
        // the child.
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
