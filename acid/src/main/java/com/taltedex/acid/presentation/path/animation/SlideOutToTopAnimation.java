/*
 * Builds an animator that moves translationY from its present value to minus the view's height;
 * only one value is given.
 */
package com.taltedex.acid.presentation.path.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideOutToTopAnimation implements ScreenAnimation {
    @Override
    public Animator get(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.getHeight());
    }
}
