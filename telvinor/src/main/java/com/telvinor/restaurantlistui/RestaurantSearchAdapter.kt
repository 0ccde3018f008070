/*
 * A search-results variant built on ListAdapter. It renders compact restaurant cards and section
 * headers, and it keeps the same closed-section bookkeeping as RestaurantAdapter, refreshed on
 * each submitList. Unlike that adapter, it has no info icon, it binds nothing for the groceries
 * banner, and it keeps a last section header found at index 0.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.CompactRestaurantCard

class RestaurantSearchAdapter(
    private val onClick: (position: Int, restaurant: RestaurantListCard.Restaurant) -> Unit
) : ListAdapter<RestaurantListCard, RestaurantSearchViewHolder>(diffUtil),
    HeaderItemDecoration.SectionCallback {

    private var hasClosedRestaurants = false
    private var hasSeenClosedRestaurant = false
    private var clickable = true
    private var firstClosedRestaurantPosition = -1
    private var closedHeaderPosition = -1
    /**
     * viewType is the layout resource ID that getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSearchViewHolder =
        RestaurantSearchViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    override fun onBindViewHolder(holderSearch: RestaurantSearchViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is RestaurantListCard.Skeleton -> Unit
            is RestaurantListCard.SkeletonHeader -> Unit
            is RestaurantListCard.Restaurant -> {
                val compactCard =
                    holderSearch.itemView.findViewById<CompactRestaurantCard>(R.id.restaurantSearchCard)
                // The click listener is replaced on every bind so it matches the item now bound to
                // this holder.
                bindRestaurant(compactCard, item)
                compactCard.setOnClickListener {
                    val currentPosition = holderSearch.bindingAdapterPosition
                    if (clickable && currentPosition != RecyclerView.NO_POSITION) {
                        // The position is read again at click time, not captured at bind time.
                        onClick(currentPosition, item)
                    }
                }
            }

            is RestaurantListCard.SectionHeader -> {
                // Only the title is bound; search headers have no info icon.
                holderSearch.itemView.apply {
                    findViewById<TextView>(R.id.sectionHeaderTitle).text = item.title
                }
            }

            // The banner gets the row_empty layout, so nothing is bound.
            RestaurantListCard.GroceriesBanner -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RestaurantListCard.Skeleton -> R.layout.row_restaurant_search_skeleton
        is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
        is RestaurantListCard.Restaurant -> R.layout.row_restaurant_search
        is RestaurantListCard.SectionHeader -> R.layout.row_section_header
        RestaurantListCard.GroceriesBanner -> R.layout.row_empty
    }

    override fun submitList(list: List<RestaurantListCard>?) {
        // Indexes are recomputed before ListAdapter starts its diff; a null list keeps the
        // previous values.
        list?.resetHeaderData()
        super.submitList(list)
    }

    /**
     * Example: the last header is at 0 and there are 10 items, so every position from 0 to 9 gets
     * the sticky header.
     */
    override fun shouldShowStickyHeader(position: Int) =
        position.isValidPosition() && closedHeaderPosition.isValidPosition() && position >= closedHeaderPosition

    private fun Int.isValidPosition() = this < itemCount && this != -1

    /**
     * getItem(-1) would throw, so call this only after shouldShowStickyHeader returns true.
     */
    override fun getHeaderTitle(): String =
        (getItem(closedHeaderPosition) as? RestaurantListCard.SectionHeader)?.title ?: ""

    private fun List<RestaurantListCard>.resetHeaderData() {
        val indexOfFirstClosedRestaurant = indexOfFirst {
            (it is RestaurantListCard.Restaurant) && it.isClosed
        }
        val indexOfClosedSectionHeader =
            indexOfLast { it is RestaurantListCard.SectionHeader }
        firstClosedRestaurantPosition = indexOfFirstClosedRestaurant
        // Unlike RestaurantAdapter, a header at index 0 is kept here, so the sticky header can
        // apply from the top of the results.
        closedHeaderPosition = indexOfClosedSectionHeader
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }
}
