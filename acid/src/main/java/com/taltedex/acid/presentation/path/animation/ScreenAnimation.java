/*
 * Contract for turning a view into an Animator; each strategy calls get once per view per
 * transition.
 */
package com.taltedex.acid.presentation.path.animation;

import android.animation.Animator;
import android.view.View;

public interface ScreenAnimation {
    Animator get(View view);
}
