/*
 * Base for list adapters whose rows can be swiped. Every row is swipeable unless a subclass
 * overrides isItemSwipeable, and each subclass decides in onSwiped what a swipe does.
 */
package com.telvinor.android.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** List whose rows may be swiped away (see SwipeableItemTouchHelper). */
abstract class SwipeableListAdapter<T, VH : SwipeableHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    open fun isItemSwipeable(position: Int) = true

    abstract fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
}
