/*
 * Callback for TakeawayScrollView scroll changes, with the new and old offsets.
 */
package com.telvinor.android.views;

public interface ScrollViewListener {
    void onScrollChanged(TakeawayScrollView scrollView, int x, int y, int oldX, int oldY);
}
