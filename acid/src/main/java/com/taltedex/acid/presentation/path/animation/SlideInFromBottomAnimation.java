/*
 * Builds an animator that moves a view's translationY from its current height to zero; an
 * unmeasured view doesn't move.
 */
package com.taltedex.acid.presentation.path.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideInFromBottomAnimation implements ScreenAnimation {
    @Override
    public Animator get(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight(), 0);
    }
}
