package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The collapsing toolbar of the restaurant menu; the app's own class in the design package.
 */
public class CollapsingToolbarLayoutV2 extends CollapsingToolbarLayout {

    public CollapsingToolbarLayoutV2(Context context) {
        super(context);
    }

    public CollapsingToolbarLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
