/*
 * RecyclerView decoration that draws one Drawable around or between items in one of four modes and
 * reserves matching space. getItemOffsets and onDraw both switch on mOrientation: the list modes
 * add a strip below or right of each item, grid stroke outlines each item's margined bounds
 * without reserving space, and grid fill paints those bounds behind the item, which is inset by
 * the drawable's size. The drawable defaults to the theme's listDivider.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Mode values; setOrientation rejects any other int, and there is no mode 2.
     */
    private static final int LIST_HORIZONTAL = 0;
    private static final int LIST_VERTICAL = 1;
    private static final int GRID_STROKE = 3;
    public static final int GRID_FILL = 4;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    /**
     * Space reserved around items; the list modes use only its bottom or right side, grid fill
     * uses all four.
     */
    private Rect mOffsets;


    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled once the drawable is read; initOffsets runs last because it
        // reads mDivider.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
        initOffsets();
    }

    /**
     * Copies the intrinsic size once, so a 2x2 px divider gives 2 on every side; setDivider does
     * not recompute this, so a drawable of another size needs setOffsets too.
     */
    private void initOffsets() {
        mOffsets = new Rect(mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight(),
                mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }

    /**
     * Only 0, 1, 3 and 4 pass, so values set here never reach the else branches that throw in
     * onDraw and getItemOffsets.
     */
    public void setOrientation(int orientation) {
        if (orientation != LIST_HORIZONTAL && orientation != LIST_VERTICAL && orientation != GRID_STROKE && orientation != GRID_FILL)
            throw new IllegalArgumentException("invalid orientation");

        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == GRID_FILL) {
            drawGridFill(c, parent);
        } else if (mOrientation == GRID_STROKE) {
            drawGridStroke(c, parent);
        } else if (mOrientation == LIST_VERTICAL) {
            drawVertical(c, parent);
        } else if (mOrientation == LIST_HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    /**
     * Strip below each attached child across the padded width; a child bottom of 100, bottom
     * margin 8 and a 2 px divider give a strip from y 108 to 110.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Same as drawVertical turned sideways: a strip right of each child, between the top and
     * bottom padding, as wide as the intrinsic width.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draws left, right, top and bottom edges inside each child's margined bounds, each edge as
     * thick as the intrinsic height.
     */
    private void drawGridStroke(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, left + mDivider.getIntrinsicHeight(), bottom);
            mDivider.draw(c);
            mDivider.setBounds(right - mDivider.getIntrinsicHeight(), top, right, bottom);
            mDivider.draw(c);
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            mDivider.setBounds(left, bottom - mDivider.getIntrinsicHeight(), right, bottom);
            mDivider.draw(c);
            mDivider.draw(c);
        }
    }

    /**
     * onDraw runs before the children draw, so each child covers the middle and the divider shows
     * only in the inset around it.
     */
    private void drawGridFill(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * With a 2 px divider, list vertical gives each item 2 px below and nothing elsewhere; grid
     * stroke reserves nothing, so its outline overlaps the item.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == GRID_FILL) {
            outRect.set(mOffsets);
        } else if (mOrientation == GRID_STROKE) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LIST_VERTICAL) {
            outRect.set(0, 0, 0, mOffsets.bottom);
        } else if (mOrientation == LIST_HORIZONTAL) {
            outRect.set(0, 0, mOffsets.right, 0);
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    public Drawable getDivider() {
        return mDivider;
    }

    public void setDivider(Drawable divider) {
        mDivider = divider;
    }

    public void setOffsets(Rect offsets) {
        mOffsets = offsets;
    }

}
