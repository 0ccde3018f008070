/*
 * Sends each activity result to every registered listener and reports whether any of them returned
 * true.
 */
package com.taltedex.acid.presentation.views.activities.activityresult;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityResultListenersChainImpl implements ActivityResultListenersChain {
    private final List<ActivityResultListener> mActivityResultListeners = new CopyOnWriteArrayList<>();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean consumedByAnyResultListener = false;
        // Every listener is called even after one returns true. The copy-on-write list lets
        // listeners add or remove listeners during this loop, which sees the list as it was at the
        // start.
        for (ActivityResultListener listener : mActivityResultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                consumedByAnyResultListener = true;
            }
        }
        return consumedByAnyResultListener;
    }

    @Override
    public void add(ActivityResultListener listener) {
        // Duplicates are kept, so a listener added twice is called twice per result.
        mActivityResultListeners.add(listener);
    }

    @Override
    public void remove(ActivityResultListener listener) {
        // Removes only the first matching entry.
        mActivityResultListeners.remove(listener);
    }
}
