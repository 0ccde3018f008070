/*
 * Tells a grid layout how many columns each item spans. Position zero always gets the top-item
 * span, and the position equal to the item count gets it too when top items are shown; every other
 * position spans one column.
 */
package com.taltedex.acid.presentation.helpers;

import android.support.v7.widget.GridLayoutManager;

public class MenuPhoneSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private boolean mShowTopItems;
    private int mSpanCountForTopItems;
    private int mItemCount;

    @Override
    public int getSpanSize(int position) {
        // For example, with item count 6, a top span of 2 and top items shown, positions 0 and 6
        // span 2 columns and positions 1 to 5 span 1.
        if (position == 0 || (mShowTopItems && isTopItemPosition(position))) {
            return mSpanCountForTopItems;
        }
        return 1;
    }

    private boolean isTopItemPosition(int position) {
        return position == mItemCount;
    }

    public void setShowTopItems(boolean showTopItems) {
        mShowTopItems = showTopItems;
    }

    public void setSpanCountForTopItems(int spanCountForTopItems) {
        mSpanCountForTopItems = spanCountForTopItems;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }
}
