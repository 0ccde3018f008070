/*
 * Holds the plain holder types of the restaurant lists, the item callbacks their list adapters use
 * to compare rows, and bindRestaurant. bindRestaurant fills a TakeawayRestaurantCardView from one
 * restaurant card.
 */
package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.RestaurantListCard.Restaurant.Detail
import com.telvinor.android.ui.widget.TakeawayRestaurantCardView
import com.telvinor.android.uimodel.DineInRestaurantListItem

class RestaurantViewHolder(view: View) : RecyclerView.ViewHolder(view)

class RestaurantSearchViewHolder(view: View) : RecyclerView.ViewHolder(view)

class DineInViewHolder(view: View) : RecyclerView.ViewHolder(view)

val diffUtilRestaurant = object : DiffUtil.ItemCallback<RestaurantListCard>() {
    /**
     * A restaurant keeps its row while its id stays the same, even if other fields change. Other
     * card kinds count as the same item only when they are fully equal.
     */
    override fun areItemsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard) =
        if (oldItem is RestaurantListCard.Restaurant && newItem is RestaurantListCard.Restaurant) oldItem.id == newItem.id
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard) = oldItem == newItem
}

/**
 * Another name for the same callback object.
 */
val diffUtil = diffUtilRestaurant

val dineInDiffUtil = object : DiffUtil.ItemCallback<DineInRestaurantListItem>() {
    override fun areItemsTheSame(oldItem: DineInRestaurantListItem, newItem: DineInRestaurantListItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DineInRestaurantListItem, newItem: DineInRestaurantListItem) = oldItem == newItem
}

/** Shows a restaurant card: name, cuisines, logo, rating, badge and up to four details. */
fun bindRestaurant(card: TakeawayRestaurantCardView, item: RestaurantListCard.Restaurant) {
    card.contentDescription = item.contentDescription
    card.setRestaurantName(item.name)
    card.setCuisines(item.cuisineTypes)
    card.setRestaurantLogo(item.logoImageUrl)
    card.setRatingStars(item.rating)
    card.setTotalRatings(item.ratings)
    // Set on every bind, so a recycled card does not keep an earlier badge. The badge text is
    // looked up with the badge's name, lowercased, as the last key.
    card.setBadgeVisible(item.badge != null)
    item.badge?.let { card.setBadgeText("restaurants", "restaurant", it.name.lowercase()) }
    // There are always four slots. A slot past the end of details gets null text, no red flag and
    // no icon, and is marked absent; two details leave slots 2 and 3 empty.
    for (index in 0..3) {
        val detail = item.details.getOrNull(index)
        card.setDetailView(
            index,
            detail?.text,
            detail?.contentColor == Detail.Color.RED,
            detail?.let { iconOf(it.icon) },
            detail != null
        )
    }
}

/**
 * ARROW and BOXED_ARROW share one drawable. The when is an expression, so a new icon value will
 * not compile until it is mapped here.
 */
private fun iconOf(icon: Detail.Icon) = when (icon) {
    Detail.Icon.CLOCK -> R.drawable.ic_clock_white
    Detail.Icon.BIKE -> R.drawable.ic_bike_white
    Detail.Icon.BAG -> R.drawable.ic_bag_white
    Detail.Icon.ARROW, Detail.Icon.BOXED_ARROW -> R.drawable.ic_arrow_white
    Detail.Icon.MARKER -> R.drawable.ic_marker_white
    Detail.Icon.FREE_DELIVERY -> R.drawable.ic_free_delivery
}
