package com.telvinor.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the restaurant filter list. */
abstract class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
