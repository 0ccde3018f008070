/*
 * Feeds a RecyclerView with dine-in restaurant rows: ListAdapter diffs each submitted list with
 * dineInDiffUtil, each row is inflated from row_dine_in, and binding copies the item's images,
 * name and formatted rating text into the row's DineInCard and hands taps to the onClick callback.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.widget.DineInCard
import com.telvinor.android.uimodel.DineInRestaurantListItem

class DineInAdapter(
    private val onClick: (position: Int, item: DineInRestaurantListItem) -> Unit
) : ListAdapter<DineInRestaurantListItem, DineInViewHolder>(dineInDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DineInViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return DineInViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.row_dine_in, parent, false))
    }

    override fun onBindViewHolder(holder: DineInViewHolder, position: Int) {
        getItem(position)?.let { dineInItem ->
            with(holder.itemView) {
                findViewById<DineInCard>(R.id.dineInCard).apply {
                    setHeaderImage(dineInItem.headerImageUrl)
                    setRestaurantLogoImage(dineInItem.logoImageUrl)
                    setRestaurantName(dineInItem.name)
                    setRating(dineInItem.formattedRatingStars)
                    setTotalRatings(dineInItem.formattedRatingCount)
                }
            }
            holder.itemView.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time, so
                // a row moved by a later list update reports where it is now; NO_POSITION, as
                // during a removal, skips the callback.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(
                        currentPosition,
                        dineInItem
                    )
                }
            }
        }
    }
}
