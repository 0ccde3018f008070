/*
 * Picks how two screens animate during one navigation step and returns their animators. get passes
 * the views and the Flow direction to pick, which builds one of four AnimationStrategy subclasses.
 * get then asks that strategy for a Pair whose first element animates the incoming view and whose
 * second animates the outgoing one. Nothing is cached, so each call builds a new strategy.
 */
package com.taltedex.acid.presentation.path.animation;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;

import com.taltedex.acid.presentation.path.animation.strategies.AnimationStrategy;
import com.taltedex.acid.presentation.path.animation.strategies.CustomBackwardAnimationStrategy;
import com.taltedex.acid.presentation.path.animation.strategies.CustomForwardAnimationStrategy;
import com.taltedex.acid.presentation.path.animation.strategies.DefaultBackwardAnimationStrategy;
import com.taltedex.acid.presentation.path.animation.strategies.DefaultForwardAnimationStrategy;
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable;

import flow.Flow;

public class AnimationFactory {
    public static Pair<Animator, Animator> get(View from, View to, Flow.Direction direction) {
        return AnimationFactory.pick(from, to, direction).get();
    }

    /**
     * FORWARD asks the incoming view whether it is CustomAnimatable. Every other direction asks
     * the outgoing view instead, so going back replays the leaving screen's own transition in
     * reverse. Every constructor takes (to, from), the reverse of this method's parameter order.
     */
    private static AnimationStrategy pick(View from, View to, Flow.Direction direction) {
        if (direction == Flow.Direction.FORWARD) {
            if (to instanceof CustomAnimatable) {
                return new CustomForwardAnimationStrategy(to, from);
            } else {
                return new DefaultForwardAnimationStrategy(to, from);
            }
        } else {
            if (from instanceof CustomAnimatable) {
                return new CustomBackwardAnimationStrategy(to, from);
            } else {
                return new DefaultBackwardAnimationStrategy(to, from);
            }
        }
    }
}
