/*
 * Acts as Flow's container for path views. Flow calls dispatch, which hands the traversal to an
 * inner PathContainer whose performTraversal inflates the new path's layout, moves view state
 * across, reports the new view to an optional listener and swaps it in. The swap is animated
 * unless there is no previous view or the direction is REPLACE. The last child counts as the
 * current screen for traversals and back presses. A back press goes first to that child if it is a
 * BackHandler, and otherwise to Flow.
 */
package com.taltedex.acid.presentation.path;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltedex.acid.presentation.path.animation.AnimationFactory;

import flow.Flow;
import flow.path.Path;
import flow.path.PathContainer;
import flow.path.PathContainerView;
import flow.path.PathContext;

/**
 * Shows the view of the current Flow path: inflates the path's {@link Layout} into itself, tells
 * the listener about each new screen view and hands back presses to the shown view.
 */
public class ObservablePathContainerView extends FrameLayout implements PathContainerView, BackHandler {

    private final PathContainer container = new LayoutPathContainer();
    private FlowScreenViewListener flowScreenViewListener;

    public ObservablePathContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlowScreenViewListener(FlowScreenViewListener listener) {
        flowScreenViewListener = listener;
    }

    @Override
    public ViewGroup getContainerView() {
        return this;
    }

    @Override
    public View getCurrentChild() {
        // During an animated swap both views are children, and the incoming one was added last, so
        // it already counts as current. With no children the result is null.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        container.executeTraversal(this, traversal, callback);
    }

    @Override
    public boolean onBackPressed() {
        View child = getCurrentChild();
        if (child instanceof BackHandler && ((BackHandler) child).onBackPressed()) {
            return true;
        }
        // Reached when the child is not a BackHandler or declined the press; Flow's goBack result
        // becomes this view's result.
        return Flow.get(this).goBack();
    }

    public interface FlowScreenViewListener {
        void onScreenViewCreated(View view);
    }

    private class LayoutPathContainer extends PathContainer {
        @Override
        protected void performTraversal(final ViewGroup containerView, TraversalState traversalState,
                                        Flow.Direction direction, final Flow.TraversalCallback callback) {
            Path path = traversalState.toPath();
            Layout layout = path.getClass().getAnnotation(Layout.class);
            if (layout == null) {
                // A path class without @Layout fails here, before anything is inflated, saved or
                // removed.
                throw new IllegalArgumentException("@Layout missing on " + path.getClass().getName());
            }
            Context pathContext = PathContext.create(containerView.getContext(), path);
            // Passing containerView with attachToRoot false gives the view the container's layout
            // params without attaching it; addView below does that.
            View to = LayoutInflater.from(pathContext).cloneInContext(pathContext).inflate(layout.value(), containerView, false);
            final View from = getCurrentChild();
            if (from != null) {
                // The outgoing view's state is saved before it can be removed, so returning to
                // that path can restore it.
                traversalState.saveViewState(from);
            }
            traversalState.restoreViewState(to);
            if (flowScreenViewListener != null) {
                flowScreenViewListener.onScreenViewCreated(to);
            }
            containerView.addView(to);
            // With no previous view, or on REPLACE, the swap is instant and Flow is released at
            // once.
            if (from == null || direction == Flow.Direction.REPLACE) {
                if (from != null) {
                    containerView.removeView(from);
                }
                callback.onTraversalCompleted();
                return;
            }
            Pair<Animator, Animator> animators = AnimationFactory.get(from, to, direction);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators.first, animators.second);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Flow is told the traversal is done only after the animation ends and the old
                    // view is gone.
                    containerView.removeView(from);
                    callback.onTraversalCompleted();
                }
            });
            set.start();
        }
    }
}
