/*
 * Builds the back-navigation pair when the leaving view supplies its own exit animation. That out
 * animation drives the leaving view, and AnimationPairSeeker gives its partner to the returning
 * view.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.taltedex.acid.presentation.path.animation.ScreenAnimation;
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable;

public final class CustomBackwardAnimationStrategy extends AnimationStrategy {
    public CustomBackwardAnimationStrategy(View to, View from) {
        super(to, from);
    }

    @Override
    public Pair<Animator, Animator> get() {
        // The cast holds only because the factory picks this class when the from view is
        // CustomAnimatable.
        ScreenAnimation out = ((CustomAnimatable) fromView).getOutAnimation();

        Animator outAnimation = out.get(fromView);
        Animator inAnimation = AnimationPairSeeker.getPair(out).get(toView);

        return new Pair<>(inAnimation, outAnimation);
    }
}
