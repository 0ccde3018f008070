/*
 * Binds NewFavorite items to swipeable rows. Each row shows the name, the postcode and a logo that
 * Glide loads. A tap on the foreground reports the item through onFavoriteClicked, and a finished
 * swipe reports the item at that position through onFavoriteDeleted.
 */
package com.telvinor.android.activity.content.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvinor.android.R
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter

/**
 * The favourite restaurants; tapping one opens it, swiping it away removes it.
 */
class FavoriteAdapter(
    private val onFavoriteClicked: (NewFavorite) -> Unit,
    private val onFavoriteDeleted: (NewFavorite) -> Unit
) : SwipeableListAdapter<NewFavorite, FavoriteAdapter.Holder>(object : DiffUtil.ItemCallback<NewFavorite>() {
    /**
     * Same id means same row, so DiffUtil updates or moves that row instead of removing one row
     * and inserting another.
     */
    override fun areItemsTheSame(oldItem: NewFavorite, newItem: NewFavorite) = oldItem.id == newItem.id
    /**
     * DiffUtil asks this only for items with equal ids; a false result rebinds the row with the
     * new item.
     */
    override fun areContentsTheSame(oldItem: NewFavorite, newItem: NewFavorite) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_favorite, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val favorite = getItem(position)
        // requireViewById throws IllegalArgumentException when the row layout lacks the id, so the
        // layout and these ids must change together.
        holder.itemView.requireViewById<TextView>(R.id.favoriteName).text = favorite.name
        holder.itemView.requireViewById<TextView>(R.id.favoritePostcode).text = favorite.postcode
        // Glide.with(itemView) ties the load to that view's lifecycle, and into replaces any
        // earlier request on the same ImageView, so a recycled row's previous load is cancelled.
        Glide.with(holder.itemView).load(favorite.logoURL).into(holder.itemView.requireViewById<ImageView>(R.id.favoriteLogo))
        // The lambda captures the favorite bound here, so a tap reports this item even if the list
        // changed after binding.
        holder.swipeableView.setOnClickListener { onFavoriteClicked(favorite) }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) = onFavoriteDeleted(getItem(position))

    class Holder(view: View) : SwipeableHolder(view) {
        override val swipeableViewChild: View = view.requireViewById(R.id.favoriteForeground)
        override val swipeableView: View = swipeableViewChild
        override val deleteIcon: View = view.requireViewById(R.id.favoriteDeleteIcon)
        override val backgroundViewActivated: View = view.requireViewById(R.id.favoriteSwipeBackground)
    }
}
