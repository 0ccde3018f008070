/*
 * Fallback back-navigation pair: the returning view slides in from the left while the leaving view
 * slides out to the right, so both move rightward. With 1080-pixel-wide views, the incoming
 * translationX runs from -1080 to 0, and the outgoing one runs from its current value, 0 at rest,
 * to 1080.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.taltedex.acid.presentation.path.animation.SlideInFromLeftAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToRightAnimation;

public final class DefaultBackwardAnimationStrategy extends AnimationStrategy {

    /**
     * Builders are stateless; the view's size is read only when get runs.
     */
    private final SlideInFromLeftAnimation defaultBackwardIn = new SlideInFromLeftAnimation();
    private final SlideOutToRightAnimation defaultBackwardOut = new SlideOutToRightAnimation();

    public DefaultBackwardAnimationStrategy(View to, View from) {
        super(to, from);
    }

    @Override
    public Pair<Animator, Animator> get() {
        Animator inAnimation = defaultBackwardIn.get(toView);
        Animator outAnimation = defaultBackwardOut.get(fromView);

        return new Pair<>(inAnimation, outAnimation);
    }
}
