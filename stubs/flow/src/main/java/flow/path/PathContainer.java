package flow.path;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

/**
 * Stand-in for Flow 0.x's flow.path.PathContainer: runs a traversal for one PathContainerView.
 * A traversal to the screen already shown completes at once; any other is handed to
 * performTraversal, which puts the new screen's view in the container and uses TraversalState to
 * keep the view state of the screen left in its History entry and restore that of the screen shown.
 */
public abstract class PathContainer {
    private Path shownPath;

    protected static final class TraversalState {
        private final Flow.Traversal traversal;
        private final Path toPath;

        private TraversalState(Flow.Traversal traversal, Path toPath) {
            this.traversal = traversal;
            this.toPath = toPath;
        }

        public Path toPath() {
            return toPath;
        }

        public void saveViewState(View view) {
            SparseArray<Parcelable> state = traversal.origin.topViewState();
            state.clear();
            view.saveHierarchyState(state);
        }

        public void restoreViewState(View view) {
            SparseArray<Parcelable> state = traversal.destination.topViewState();
            if (state.size() > 0) view.restoreHierarchyState(state);
        }
    }

    public final void executeTraversal(PathContainerView view, Flow.Traversal traversal,
                                       Flow.TraversalCallback callback) {
        Path toPath = (Path) traversal.destination.top();
        boolean showing = view.getCurrentChild() != null;
        if (showing && toPath.equals(shownPath)) {
            callback.onTraversalCompleted();
            return;
        }
        TraversalState state = new TraversalState(traversal, toPath);
        shownPath = toPath;
        performTraversal(view.getContainerView(), state, traversal.direction, callback);
    }

    protected abstract void performTraversal(ViewGroup containerView, TraversalState traversalState,
                                             Flow.Direction direction, Flow.TraversalCallback callback);
}
