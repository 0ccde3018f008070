/*
 * Builds the forward pair when the arriving view supplies its own entry animation. That in
 * animation drives the arriving view, and AnimationPairSeeker gives its partner to the leaving
 * view.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.taltedex.acid.presentation.path.animation.ScreenAnimation;
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable;

public final class CustomForwardAnimationStrategy extends AnimationStrategy {
    public CustomForwardAnimationStrategy(View to, View from) {
        super(to, from);
    }

    @Override
    public Pair<Animator, Animator> get() {
        // The cast holds only because the factory picks this class when the to view is
        // CustomAnimatable.
        ScreenAnimation in = ((CustomAnimatable) toView).getInAnimation();

        Animator inAnimation = in.get(toView);
        Animator outAnimation = AnimationPairSeeker.getPair(in).get(fromView);

        return new Pair<>(inAnimation, outAnimation);
    }
}
