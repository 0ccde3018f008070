package com.telvinor.android.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that can be swiped away: the swiped part moves over a background with a delete icon. */
abstract class SwipeableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val swipeableViewChild: View
    abstract val swipeableView: View
    abstract val deleteIcon: View
    abstract val backgroundViewActivated: View
}
