/*
 * Contract for reading and setting whether the app is in the foreground.
 */
package com.taltedex.acid.data.appforeground;

public interface AppForegroundState {
    boolean isInForeground();

    void update(boolean isInForeground);
}
