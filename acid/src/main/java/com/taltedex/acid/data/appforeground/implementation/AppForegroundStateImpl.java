/*
 * Holds the foreground flag in one field that update overwrites and isInForeground reads back; the
 * flag is false until update is first called.
 */
package com.taltedex.acid.data.appforeground.implementation;

import com.taltedex.acid.data.appforeground.AppForegroundState;

import javax.inject.Inject;

public final class AppForegroundStateImpl implements AppForegroundState {

    private boolean mIsInForeground;

    @Inject
    public AppForegroundStateImpl() {}

    @Override
    public boolean isInForeground() {
        return mIsInForeground;
    }

    @Override
    public void update(final boolean isInForeground) {
        mIsInForeground = isInForeground;
    }
}
