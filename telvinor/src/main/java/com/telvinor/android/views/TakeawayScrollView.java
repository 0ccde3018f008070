/*
 * A ScrollView that forwards each scroll position change to one optional listener, passing itself
 * with the new and old offsets. The constructors only hand their arguments to ScrollView; each
 * call to setScrollViewListener replaces the listener or clears it with null.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TakeawayScrollView extends ScrollView {

    public TakeawayScrollView(Context context) {
        super(context);
    }

    public TakeawayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TakeawayScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass runs first, so its own scroll handling is done before the listener hears
        // of the change.
        super.onScrollChanged(x, y, oldX, oldY);

        // With no listener set, scroll changes are handled by ScrollView alone.
        if(scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
