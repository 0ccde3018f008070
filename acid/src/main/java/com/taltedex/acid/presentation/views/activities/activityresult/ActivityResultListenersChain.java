/*
 * A result listener that also holds other listeners added and removed at run time.
 */
package com.taltedex.acid.presentation.views.activities.activityresult;

public interface ActivityResultListenersChain extends ActivityResultListener {
    void add(ActivityResultListener listener);

    void remove(ActivityResultListener listener);
}
