/*
 * Horizontal cuisine filter bar backed by a list of CuisineListItem values, with a placeholder
 * layout for skeleton items and a text row for every other item. getItemViewType sorts each
 * position into one of two view types, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills only text rows, setting their label, text colour and selected state by
 * item subtype. A click reports the item bound to the row together with its position at click
 * time.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.databinding.RowCuisineItemSkeletonBinding
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText

class CuisineAdapter(private val onItemClickListener: (CuisineListItem, Int) -> Unit) : ListAdapter<CuisineListItem, CuisineViewHolder<*>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder<*> {
        // Any view type other than the two constants throws, so a new item layout needs a constant
        // here and a branch in getItemViewType.
        val binding: ViewBinding = when (viewType) {
            TYPE_ITEM -> RowHorizontalBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TYPE_SKELETON -> RowCuisineItemSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalStateException("unknown viewtype $viewType")
        }
        return CuisineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuisineViewHolder<*>, position: Int) {
        val item = getItem(position)
        if (getItemViewType(position) == TYPE_ITEM) {
            // A holder whose binding is not a text row is left unbound.
            val binding = (holder.binding as? RowHorizontalBarItemBinding) ?: return
            val cuisineName: TakeawayTextView =
                binding.horizontalBarItemText

            // Selection comes from the item itself rather than from a stored position.
            holder.itemView.isSelected = item.selected

            when (item) {
                is CuisineListItem.ShowMoreButton -> {
                    cuisineName.setTranslatableText("restaurants", "categories_filter", "show_more")
                    // Show more uses one fixed colour, while the other branches use a colour state
                    // list that can change with the row's state.
                    cuisineName.setTextColor(
                        ContextCompat.getColor(
                            cuisineName.context,
                            R.color.jet_digital_orange
                        )
                    )
                }

                is CuisineListItem.SelectAll -> {
                    cuisineName.setTranslatableText("restaurants", "header", "all_option_cuisines")
                    cuisineName.setTextColor(
                        ContextCompat.getColorStateList(
                            cuisineName.context,
                            R.color.horizontal_bar_item_text_color
                        )
                    )
                }

                is CuisineListItem.Cuisine -> {
                    cuisineName.text = item.name
                    // Clears any tag a recycled view may still carry from an earlier bind.
                    cuisineName.tag = null
                    cuisineName.setTextColor(
                        ContextCompat.getColorStateList(
                            cuisineName.context,
                            R.color.horizontal_bar_item_text_color
                        )
                    )
                }
                // Skeleton items never get here, because getItemViewType gives them TYPE_SKELETON;
                // the branch does nothing.
                CuisineListItem.Skeleton -> Unit
            }

            binding.root.setOnClickListener {
                // Reads the position at click time, as the list may have changed without a
                // rebind.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // item is the value captured at bind time, paired with the position read at
                    // click time.
                    onItemClickListener.invoke(item, currentPosition)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is CuisineListItem.Skeleton) TYPE_SKELETON else TYPE_ITEM
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_SKELETON = 2
    }
}
