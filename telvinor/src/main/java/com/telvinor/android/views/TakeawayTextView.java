package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;

/** Name under which the older layouts and screens use {@link com.telvinor.android.ui.widget.TakeawayTextView}. */
public class TakeawayTextView extends com.telvinor.android.ui.widget.TakeawayTextView {

    public TakeawayTextView(Context context) {
        super(context);
    }

    public TakeawayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
