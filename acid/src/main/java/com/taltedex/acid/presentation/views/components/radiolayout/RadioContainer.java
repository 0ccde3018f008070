/*
 * Makes a LinearLayout act as one radio option: it intercepts every touch, so a click anywhere
 * checks it, and its checked state is copied onto every CompoundButton nested inside it at any
 * depth. check() first unchecks every other RadioContainer directly under the same parent and then
 * checks itself, while setChecked and toggle change only this row.
 */
package com.taltedex.acid.presentation.views.components.radiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row that acts as one radio button: a tap anywhere checks it, its compound buttons show the
 * state, and checking it unchecks the other RadioContainers of the same parent.
 */
public class RadioContainer extends LinearLayout implements Checkable {

    /**
     * This flag holds the row's state; the nested buttons only show it.
     */
    private boolean mChecked;

    public RadioContainer(Context context) {
        super(context);
        init();
    }

    public RadioContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Because onInterceptTouchEvent always returns true, touches reach this layout's own
        // onTouchEvent and so fire this listener.
        setOnClickListener(view -> check());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps on the children check the whole row.
        return true;
    }

    public void check() {
        // Only direct children of the parent are unchecked; a row with no ViewGroup parent just
        // checks itself.
        if (getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View sibling = parent.getChildAt(i);
                if (sibling != this && sibling instanceof RadioContainer) {
                    ((RadioContainer) sibling).setChecked(false);
                }
            }
        }
        // Runs after the siblings are unchecked, so exactly one row under the parent ends checked.
        setChecked(true);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setButtonsChecked(this, checked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Unlike check(), this leaves sibling rows as they are.
        setChecked(!mChecked);
    }

    /**
     * Descends until it meets a CompoundButton; a nested RadioContainer is a ViewGroup, so its
     * buttons are set too, while its own mChecked stays unchanged.
     */
    private static void setButtonsChecked(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setButtonsChecked((ViewGroup) child, checked);
            }
        }
    }
}
