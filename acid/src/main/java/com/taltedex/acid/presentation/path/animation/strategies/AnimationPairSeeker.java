/*
 * Maps each of the eight slide animations to a partner, so a strategy that knows one side of a
 * transition can derive the other. Keys are simple class names. The values are shared instances,
 * built once in the static block and handed to every caller.
 */
package com.taltedex.acid.presentation.path.animation.strategies;

import com.taltedex.acid.presentation.path.animation.ScreenAnimation;
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation;
import com.taltedex.acid.presentation.path.animation.SlideInFromLeftAnimation;
import com.taltedex.acid.presentation.path.animation.SlideInFromRightAnimation;
import com.taltedex.acid.presentation.path.animation.SlideInFromTopAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToLeftAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToRightAnimation;
import com.taltedex.acid.presentation.path.animation.SlideOutToTopAnimation;

import java.util.HashMap;
import java.util.Map;

class AnimationPairSeeker {
    /**
     * Lookup goes by the runtime class's simple name, so a subclass or any other ScreenAnimation
     * finds nothing.
     */
    private static Map<String, ScreenAnimation> map = new HashMap<>();

    static {
        // Each partner moves along the same axis in the same direction. SlideInFromBottom lifts
        // its view from height to 0, and its partner SlideOutToTop lifts the other view from 0 to
        // minus height, so both screens travel upward together.
        map.put(SlideInFromBottomAnimation.class.getSimpleName(), new SlideOutToTopAnimation());
        map.put(SlideOutToBottomAnimation.class.getSimpleName(), new SlideInFromTopAnimation());
        map.put(SlideInFromTopAnimation.class.getSimpleName(), new SlideOutToBottomAnimation());
        map.put(SlideOutToTopAnimation.class.getSimpleName(), new SlideInFromBottomAnimation());
        map.put(SlideInFromLeftAnimation.class.getSimpleName(), new SlideOutToRightAnimation());
        map.put(SlideOutToLeftAnimation.class.getSimpleName(), new SlideInFromRightAnimation());
        map.put(SlideInFromRightAnimation.class.getSimpleName(), new SlideOutToLeftAnimation());
        map.put(SlideOutToRightAnimation.class.getSimpleName(), new SlideInFromLeftAnimation());
    }

    /**
     * Returns null for any animation whose class is not one of the eight keys.
     */
    public static ScreenAnimation getPair(ScreenAnimation animation) {
        return map.get(animation.getClass().getSimpleName());
    }
}
