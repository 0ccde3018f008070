/*
 * Lets a swipe handler tell an adapter which adapter position was swiped away.
 */
package com.taltedex.acid.presentation.views.adapters;

public interface ItemTouchAdapter {
    void swipeItemAt(int adapterPosition);
}
