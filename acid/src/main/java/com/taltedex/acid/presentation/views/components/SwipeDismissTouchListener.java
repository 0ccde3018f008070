/*
 * Follows one sideways drag on a view. On down it records the raw x. On move it starts a swipe
 * once the drag passes the system touch slop and the callbacks allow it, then slides and fades the
 * view with the finger. On up it either animates the view fully off toward the side it was dragged
 * and then reports the dismissal, or animates it back; a cancel always springs back. mDownX and
 * mSwiping carry state between the events of one gesture.
 */
package com.taltedex.acid.presentation.views.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a view be swiped sideways out of sight; the callbacks decide whether it may go and hear when
 * it went. A swipe shorter than half the view's width springs back.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    private final View mView;
    private final Object mToken;
    private final DismissCallbacks mCallbacks;
    /**
     * Smallest drag in pixels, scaled to the screen, that counts as a swipe rather than a tap.
     */
    private final int mTouchSlop;
    /**
     * Duration in milliseconds of both the fly-off and the spring-back animations.
     */
    private final long mAnimationTime;

    private float mDownX;
    private boolean mSwiping;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        mView = view;
        mToken = token;
        mCallbacks = callbacks;
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        mAnimationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates keep deltaX right while the view itself is being moved; on
        // ACTION_DOWN this still uses the old gesture's start, but that case returns without
        // reading it.
        final float deltaX = event.getRawX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mSwiping = false;
                // Returning false leaves the down event to the view's own handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                // While the drag is past the slop but not yet a swipe, canDismiss is asked again
                // on every move, so a refusal can turn into a swipe later in the same gesture.
                if (!mSwiping && Math.abs(deltaX) > mTouchSlop && mCallbacks.canDismiss(mToken)) {
                    mSwiping = true;
                    // Asks the parents not to intercept, so a scrolling list doesn't take the
                    // gesture away mid-swipe.
                    mView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mSwiping) {
                    mView.setTranslationX(deltaX);
                    // Example: with a width of 400 px, a 100 px drag gives alpha 0.75, and 400 px
                    // or more gives 0.
                    mView.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / mView.getWidth()));
                }
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    return false;
                }
                mSwiping = false;
                // Only a lifted finger can dismiss; example: a 400 px wide view needs a drag of
                // more than 200 px.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(deltaX) > mView.getWidth() / 2f) {
                    mView.animate().translationX(Math.signum(deltaX) * mView.getWidth()).alpha(0).setDuration(mAnimationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Called only after the animation ends; nothing here resets
                                    // the view's translation or alpha afterwards.
                                    mCallbacks.onDismiss(mView, mToken);
                                }
                            });
                } else {
                    // Clearing the listener drops any dismiss listener left on the view's animator
                    // from an earlier swipe, so springing back never reports a dismissal.
                    mView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * canDismiss gates the start of a swipe; onDismiss hears about the view and token once it has
     * flown off.
     */
    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }
}
