/*
 * Builds an animator that moves a view's translationX from minus its current width to zero,
 * entering from the left.
 */
package com.taltedex.acid.presentation.path.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideInFromLeftAnimation implements ScreenAnimation {
    @Override
    public Animator get(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getWidth(), 0);
    }
}
