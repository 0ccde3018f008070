/*
 * Base for the four transition strategies: it holds the incoming and outgoing views, and get
 * returns their animators as an (incoming, outgoing) pair.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

public abstract class AnimationStrategy {
    protected View toView, fromView;

    public AnimationStrategy(View to, View from) {
        toView = to;
        fromView = from;
    }

    public abstract Pair<Animator, Animator> get();
}
