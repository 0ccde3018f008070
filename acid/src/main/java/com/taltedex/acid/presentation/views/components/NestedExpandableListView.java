/*
 * Expandable list that, unless it gets an exact height, measures itself as tall as its first 99
 * rows plus dividers. It gets row heights by building each row from the adapter, and caches them
 * by position, keyed on the item's hashCode. With more than 99 rows, each touch move scrolls it
 * down one pixel and each scroll callback during a move scrolls it back up one pixel.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

public class NestedExpandableListView extends ExpandableListView implements View.OnTouchListener, AbsListView.OnScrollListener {

    /**
     * Most rows summed when measuring; also the row count above which the one-pixel scrolls apply.
     */
    private static final int MAXIMUM_LIST_ITEMS_VIEWABLE = 99;

    private Map<Integer, ListItem> mItemsHashes;
    /**
     * Last masked touch action, or -1 before the first touch; onScroll reads it.
     */
    private int listViewTouchAction;

    public NestedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemsHashes = new HashMap<>();
        listViewTouchAction = -1;
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Required by OnScrollListener; only onScroll is used.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (getAdapter() != null && getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE && listViewTouchAction == MotionEvent.ACTION_MOVE) {
            scrollBy(0, -1);
        }
    }

    /**
     * Unless the height is exact, measures the list as tall as its items (up to the viewable maximum),
     * capped by the available size.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super runs first so the measured width, and in EXACTLY mode the height, are already set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;

        if (heightMode == MeasureSpec.EXACTLY) {
            height = getMeasuredHeight();
        } else {
            // Three 40 px rows with a 1 px divider sum to 123; AT_MOST 100 clips this to 100,
            // UNSPECIFIED keeps 123.
            height = measureAggregatedListHeight(widthMeasureSpec, heightMeasureSpec, height, getAdapter());

            if (heightMode == MeasureSpec.AT_MOST && height > MeasureSpec.getSize(heightMeasureSpec)) {
                height = MeasureSpec.getSize(heightMeasureSpec);
            }
        }

        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int measureAggregatedListHeight(final int widthMeasureSpec, final int heightMeasureSpec, int height, ListAdapter adapter) {

        if (adapter == null || adapter.isEmpty() ) {
            return height;
        }

        int i;
        for (i = 0; i < adapter.getCount() && i < MAXIMUM_LIST_ITEMS_VIEWABLE; i++) {
            height += getItemHeight(widthMeasureSpec, heightMeasureSpec, adapter, i);
        }

        // i ends equal to the rows summed, so a divider is counted for every row, the last one
        // included.
        height += getDividerHeight() * i;

        return height;
    }

    private int getItemHeight(int widthMeasureSpec, int heightMeasureSpec, ListAdapter adapter, int position) {
        int height;
        Object item = adapter.getItem(position);

        // A cached height is reused only if the item here has the same hashCode as before; null
        // items are measured every time and never cached.
        if (item != null && mItemsHashes.get(position) != null && item.hashCode() == mItemsHashes.get(position).getHash()) {
            height = mItemsHashes.get(position).getHeight();
        } else {
            height = measureHeight(widthMeasureSpec, heightMeasureSpec, adapter, position);

            if (item != null) {
                mItemsHashes.put(position, new ListItem(item.hashCode(), height));
            }
        }

        return height;
    }

    private int measureHeight(int widthMeasureSpec, int heightMeasureSpec, ListAdapter adapter, int position) {
        // With no convertView, the adapter builds a new row just for measuring.
        final View listItem = adapter.getView(position, null, NestedExpandableListView.this);

        /* Only view groups get wrap-content layout params */
        if (listItem instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) listItem;
            viewGroup.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        }

        // Rows are measured with the list's own specs, so an AT_MOST height bounds each row too.
        listItem.measure(widthMeasureSpec, heightMeasureSpec);
        int height = listItem.getMeasuredHeight();
        // A BindableView row is unbound at once, since the view exists only to measure.
        handleUnbind(listItem);

        return height;
    }

    private void handleUnbind(View listItem) {
        if (listItem instanceof BindableView) {
            BindableView bindableView = (BindableView) listItem;
            bindableView.unbind();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        listViewTouchAction = motionEvent.getActionMasked();
        if (getAdapter() != null && getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE && listViewTouchAction == MotionEvent.ACTION_MOVE) {
            scrollBy(0, 1);
        }

        // Returning false lets the list still handle the touch itself.
        return false;
    }

    @Data
    private class ListItem {

        private int hash;
        private int height;

        public ListItem(int hash, int height) {
            this.hash = hash;
            this.height = height;
        }
    }
}
