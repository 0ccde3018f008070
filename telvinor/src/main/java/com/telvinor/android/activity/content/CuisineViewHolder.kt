/*
 * Generic RecyclerView holder that keeps the view binding whose root view it wraps.
 */
package com.telvinor.android.activity.content

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

data class CuisineViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
