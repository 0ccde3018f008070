package flow;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Flow 0.x's flow.History: an immutable back stack of screens. It iterates from the
 * top (the screen shown) down to the bottom. Each entry keeps the view state that the container
 * saved when its screen was left, restored when the screen is shown again.
 */
public final class History implements Iterable<Object> {
    private static final String PATHS_KEY = "paths";
    private static final String STATE_KEY = "state";

    // Bottom first; a state holder per entry, shared with the entry it was carried from.
    private final List<Object> paths;
    private final List<SparseArray<Parcelable>> states;

    private History(List<Object> paths, List<SparseArray<Parcelable>> states) {
        this.paths = paths;
        this.states = states;
    }

    public static Builder emptyBuilder() {
        return new Builder(new ArrayList<>(), new ArrayList<>());
    }

    public int size() {
        return paths.size();
    }

    public Object top() {
        return paths.get(paths.size() - 1);
    }

    /** The view state of the top entry, filled when its view is left and read when it is shown. */
    public SparseArray<Parcelable> topViewState() {
        return states.get(states.size() - 1);
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> topFirst = new ArrayList<>(paths);
        Collections.reverse(topFirst);
        return Collections.unmodifiableList(topFirst).iterator();
    }

    Builder buildUpon() {
        return new Builder(new ArrayList<>(paths), new ArrayList<>(states));
    }

    /** This history with the view states of the entries that stand equal at the same depth in previous. */
    History keepingViewStatesOf(History previous) {
        List<SparseArray<Parcelable>> kept = new ArrayList<>(states);
        for (int i = 0; i < Math.min(paths.size(), previous.paths.size()); i++) {
            if (paths.get(i).equals(previous.paths.get(i))) kept.set(i, previous.states.get(i));
        }
        return new History(paths, kept);
    }

    Bundle save(StateParceler parceler) {
        Bundle bundle = new Bundle();
        ArrayList<Parcelable> wrapped = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            wrapped.add(parceler.wrap(paths.get(i)));
            bundle.putSparseParcelableArray(STATE_KEY + i, states.get(i));
        }
        bundle.putParcelableArrayList(PATHS_KEY, wrapped);
        return bundle;
    }

    static History restore(Bundle bundle, StateParceler parceler) {
        List<Parcelable> wrapped = bundle.getParcelableArrayList(PATHS_KEY);
        Builder builder = emptyBuilder();
        for (int i = 0; i < wrapped.size(); i++) {
            builder.paths.add(parceler.unwrap(wrapped.get(i)));
            SparseArray<Parcelable> state = bundle.getSparseParcelableArray(STATE_KEY + i);
            builder.states.add(state != null ? state : new SparseArray<>());
        }
        return builder.build();
    }

    public static final class Builder {
        private final List<Object> paths;
        private final List<SparseArray<Parcelable>> states;

        private Builder(List<Object> paths, List<SparseArray<Parcelable>> states) {
            this.paths = paths;
            this.states = states;
        }

        /** Puts the screen on top, with no saved view state. */
        public Builder push(Object path) {
            if (path == null) throw new NullPointerException("History entries may not be null");
            paths.add(path);
            states.add(new SparseArray<>());
            return this;
        }

        Object pop() {
            states.remove(states.size() - 1);
            return paths.remove(paths.size() - 1);
        }

        public History build() {
            if (paths.isEmpty()) throw new IllegalStateException("A history needs at least one screen");
            return new History(new ArrayList<>(paths), new ArrayList<>(states));
        }
    }
}
