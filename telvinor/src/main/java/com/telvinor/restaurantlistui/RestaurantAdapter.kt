/*
 * Drives a RecyclerView that shows restaurant cards, skeleton placeholders, section headers and a
 * groceries banner, with the list held in an AsyncListDiffer. Each submitList first scans the
 * incoming list for the first closed restaurant and the last section header and records their
 * indexes. The sticky-header callbacks and hasSeenClosedRestaurant read those indexes later.
 * Layout resource IDs serve as view types, so onCreateViewHolder inflates whatever getItemViewType
 * returned.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.RestaurantCard

class RestaurantAdapter(
    private val onClick: (position: Int, restaurant: RestaurantListCard.Restaurant) -> Unit,
    private val onGroceriesBannerClick: () -> Unit,
    private val onGroceriesBannerDismiss: () -> Unit,
    private val onInfoIconClick: () -> Unit,
    var isOmnibusEnabled: Boolean
) : RecyclerView.Adapter<RestaurantViewHolder>(), HeaderItemDecoration.SectionCallback {

    /**
     * True when the last non-null submitted list held at least one closed restaurant; set in
     * resetHeaderData.
     */
    private var hasClosedRestaurants = false
    /**
     * Latches true once hasSeenClosedRestaurant reports the first closed restaurant, and is
     * cleared on every non-null submitList.
     */
    private var hasSeenClosedRestaurant = false
    /**
     * When false, taps on restaurant cards are ignored; banner, close-button and info-icon clicks
     * still fire.
     */
    var clickable = true
    /**
     * Index of the first closed restaurant in the submitted list, or -1 when there is none.
     */
    private var firstClosedRestaurantPosition = -1
    /**
     * Index of the last SectionHeader, or -1 when there is none or when that header sits at index
     * 0.
     */
    private var closedHeaderPosition = -1

    private val differ: AsyncListDiffer<RestaurantListCard> =
        AsyncListDiffer(this, diffUtilRestaurant)

    /**
     * viewType is a layout resource ID from getItemViewType, so it is inflated directly;
     * attachToRoot is false so RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder =
        RestaurantViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    /**
     * Skeleton rows show only their layout and need no binding.
     */
    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        when (val item = differ.currentList[position]) {
            is RestaurantListCard.Skeleton -> Unit
            is RestaurantListCard.SkeletonHeader -> Unit
            is RestaurantListCard.Restaurant -> {
                // The click listener is replaced on every bind so it always refers to the item now
                // bound to this holder.
                holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard).apply {
                    tag = item.name
                    bindRestaurant(this, item)
                    setOnClickListener {
                        val currentPosition = holder.bindingAdapterPosition
                        if (clickable && currentPosition != RecyclerView.NO_POSITION) {
                            // The position is read again at click time, not captured at bind time.
                            onClick(currentPosition, item)
                        }
                    }
                }
            }

            // The banner binds only its click handlers; title and description keep whatever the
            // layout defines.
            RestaurantListCard.GroceriesBanner -> {
                val banner = holder.itemView.findViewById<ConstraintLayout>(R.id.groceriesBanner)
                val title = holder.itemView.findViewById<TextView>(R.id.groceriesBannerTitle)
                val description = holder.itemView.findViewById<TextView>(R.id.groceriesBannerDescription)
                val closeButton = holder.itemView.findViewById<ImageView>(R.id.btnClose)

                banner.setOnClickListener {
                    onGroceriesBannerClick()
                }

                closeButton.setOnClickListener {
                    onGroceriesBannerDismiss()
                }
            }

            is RestaurantListCard.SectionHeader -> {
                holder.itemView.findViewById<TextView>(R.id.sectionHeaderTitle).text = item.title
                holder.itemView.findViewById<AppCompatImageView>(R.id.infoIcon).apply {
                    // Visibility is read from isOmnibusEnabled at bind time, so changing the flag
                    // only affects headers bound afterwards.
                    visibility = if (isOmnibusEnabled) View.VISIBLE else View.GONE
                    setOnClickListener {
                        onInfoIconClick()
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RestaurantViewHolder) {
        // The safe call is needed because only restaurant rows contain restaurantCard; for other
        // rows the lookup finds no view.
        holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard)?.onViewRecycled()
    }

    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is RestaurantListCard.Skeleton -> R.layout.row_restaurant_skeleton
        is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
        is RestaurantListCard.Restaurant -> R.layout.row_restaurant
        is RestaurantListCard.SectionHeader -> R.layout.row_section_header
        RestaurantListCard.GroceriesBanner -> R.layout.row_groceries_banner
    }

    fun submitList(list: List<RestaurantListCard>?) {
        // The indexes are recomputed from the new list before the differ receives it; a null list
        // skips this and keeps the old indexes.
        list?.resetHeaderData()
        differ.submitList(list)
    }

    // Returns true only on the call at which the first closed restaurant becomes visible
    fun hasSeenClosedRestaurant(lastVisiblePosition: Int): Boolean {
        // Example: the first closed restaurant is at 12. A call with 8 returns false, a call with
        // 12 returns true and latches, and later calls return false until the next submitList.
        if (hasClosedRestaurants && !hasSeenClosedRestaurant) {
            hasSeenClosedRestaurant = lastVisiblePosition >= firstClosedRestaurantPosition
            return hasSeenClosedRestaurant
        }
        return false
    }

    private fun List<RestaurantListCard>.resetHeaderData() {
        val indexOfFirstClosedRestaurant = indexOfFirst {
            (it is RestaurantListCard.Restaurant && it.isClosed)
        }
        val indexOfClosedSectionHeader = indexOfLast { it is RestaurantListCard.SectionHeader }
        firstClosedRestaurantPosition = indexOfFirstClosedRestaurant
        // A header at index 0 is the only header or the list's opening header, so no sticky header
        // is shown for it.
        closedHeaderPosition = if (indexOfClosedSectionHeader == 0) -1 else indexOfClosedSectionHeader
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }


    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Example: closedHeaderPosition 5 and 20 items give true for positions 5 through 19 and false
     * for 4.
     */
    override fun shouldShowStickyHeader(position: Int) =
        position.isValidPosition() && closedHeaderPosition.isValidPosition() && position >= closedHeaderPosition

    /**
     * This throws if closedHeaderPosition is -1, so call it only where shouldShowStickyHeader has
     * returned true.
     */
    override fun getHeaderTitle(): String =
        (differ.currentList[closedHeaderPosition] as? RestaurantListCard.SectionHeader)?.title ?: ""


    /**
     * Rejects the -1 sentinel and indexes at or past the current item count.
     */
    private fun Int.isValidPosition() = this < itemCount && this != -1

    /**
     * Counts only Restaurant entries and leaves out skeletons, section headers and the banner.
     */
    fun getItemCountWithoutHeader(): Int =
        differ.currentList.count { it is RestaurantListCard.Restaurant }
}
