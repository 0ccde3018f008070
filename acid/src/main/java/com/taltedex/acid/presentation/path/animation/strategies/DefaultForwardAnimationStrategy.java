/*
 * Fallback forward pair: the arriving view slides in from the right while the leaving view slides
 * out to the left, so both move leftward. With 1080-pixel-wide views, the incoming translationX
 * runs from 1080 to 0, and the outgoing one runs from its current value, 0 at rest, to -1080.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.taltedex.acid.presentation.path.animation.SlideInFromRightAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToLeftAnimation;

public final class DefaultForwardAnimationStrategy extends AnimationStrategy {

    /**
     * Builders are stateless; the view's size is read only when get runs.
     */
    private final SlideInFromRightAnimation defaultForwardIn = new SlideInFromRightAnimation();
    private final SlideOutToLeftAnimation defaultForwardOut = new SlideOutToLeftAnimation();

    public DefaultForwardAnimationStrategy(View to, View from) {
        super(to, from);
    }

    @Override
    public Pair<Animator, Animator> get() {
        Animator inAnimation = defaultForwardIn.get(toView);
        Animator outAnimation = defaultForwardOut.get(fromView);

        return new Pair<>(inAnimation, outAnimation);
    }
}
