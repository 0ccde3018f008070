package flow.path;

import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

/**
 * Stand-in for Flow 0.x's flow.path.PathContainerView: the view that holds the current screen's
 * view and shows each traversal (usually through a PathContainer).
 */
public interface PathContainerView {
    ViewGroup getContainerView();

    /** The view of the screen shown, null before the first traversal. */
    View getCurrentChild();

    void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback);
}
