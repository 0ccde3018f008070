package flow;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Square's Flow 0.x navigation (flow.Flow), written from acid's callers: a History of
 * screens changed by set, goBack and setHistory, and shown by a Dispatcher one traversal at a time.
 * Moves made while no dispatcher is set, or while a traversal runs, wait their turn.
 */
public final class Flow {
    static final String SERVICE_NAME = "flow.Flow";

    public enum Direction {
        FORWARD, BACKWARD, REPLACE
    }

    /** Shows the destination of a traversal and calls back once it is shown. */
    public interface Dispatcher {
        void dispatch(Traversal traversal, TraversalCallback callback);
    }

    public interface TraversalCallback {
        void onTraversalCompleted();
    }

    public static final class Traversal {
        /** The history before this traversal (the same as destination when a dispatcher is set). */
        public final History origin;
        public final History destination;
        public final Direction direction;

        Traversal(History origin, History destination, Direction direction) {
            this.origin = origin;
            this.destination = destination;
            this.direction = direction;
        }
    }

    private History history;
    private Dispatcher dispatcher;
    private final Deque<Runnable> pending = new ArrayDeque<>();
    private boolean traversing;

    Flow(History history) {
        this.history = history;
    }

    /** The Flow of the activity that the view lives in. */
    public static Flow get(View view) {
        return get(view.getContext());
    }

    public static Flow get(Context context) {
        return (Flow) context.getSystemService(SERVICE_NAME);
    }

    /** The history being shown, or about to be shown by the running traversal. */
    public History getHistory() {
        return history;
    }

    /** The dispatcher shows the current history unless a waiting move brings another one. */
    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        if (pending.isEmpty() && !traversing) {
            pending.add(() -> dispatch(history, Direction.REPLACE));
        }
        next();
    }

    public void removeDispatcher(Dispatcher dispatcher) {
        if (this.dispatcher == dispatcher) this.dispatcher = null;
    }

    public void setHistory(History newHistory, Direction direction) {
        move(() -> dispatch(newHistory, direction));
    }

    /**
     * Shows newTop. If an equal screen is already in the history, goes back to it (replacing it by
     * newTop), else pushes newTop.
     */
    public void set(Object newTop) {
        move(() -> {
            History.Builder builder = history.buildUpon();
            int index = history.size();
            for (Object entry : history) {
                index--;
                if (entry.equals(newTop)) {
                    for (int i = history.size(); i > index; i--) builder.pop();
                    builder.push(newTop);
                    dispatch(builder.build(), index == history.size() - 1 ? Direction.REPLACE : Direction.BACKWARD);
                    return;
                }
            }
            dispatch(builder.push(newTop).build(), Direction.FORWARD);
        });
    }

    /** Pops the top screen. False when there is nothing to go back to: the caller leaves. */
    public boolean goBack() {
        if (history.size() < 2 && pending.isEmpty()) return false;
        move(() -> {
            if (history.size() > 1) {
                History.Builder builder = history.buildUpon();
                builder.pop();
                dispatch(builder.build(), Direction.BACKWARD);
            }
        });
        return true;
    }

    private void move(Runnable move) {
        pending.add(move);
        next();
    }

    private void next() {
        while (!traversing && dispatcher != null && !pending.isEmpty()) {
            pending.poll().run();
        }
    }

    private void dispatch(History destination, Direction direction) {
        History origin = history;
        history = destination.keepingViewStatesOf(origin);
        traversing = true;
        dispatcher.dispatch(new Traversal(origin, history, direction), new TraversalCallback() {
            private boolean completed;

            @Override
            public void onTraversalCompleted() {
                if (completed) throw new IllegalStateException("Traversal completed twice");
                completed = true;
                traversing = false;
                next();
            }
        });
    }
}
