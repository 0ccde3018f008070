/*
 * Contract for views that supply their own in and out ScreenAnimation.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.path.animation.ScreenAnimation;

public interface CustomAnimatable {
    ScreenAnimation getInAnimation();
    ScreenAnimation getOutAnimation();
}
