package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;

/** Name under which the older layouts and screens use {@link com.telvinor.android.ui.widget.TakeawayButton}. */
public class TakeawayButton extends com.telvinor.android.ui.widget.TakeawayButton {

    public TakeawayButton(Context context) {
        super(context);
    }

    public TakeawayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
