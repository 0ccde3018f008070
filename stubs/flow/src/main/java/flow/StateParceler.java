package flow;

import android.os.Parcelable;

/**
 * Stand-in for Flow 0.x's flow.StateParceler: turns the screens of a History into Parcelables and
 * back, so FlowDelegate can keep the history in the activity's saved state (acid: GsonParceler).
 */
public interface StateParceler {
    Parcelable wrap(Object instance);

    Object unwrap(Parcelable parcelable);
}
