/*
 * Binds one review row: it shows the star rating, the formatted review date and the comment. The
 * restaurant's reply block appears only when the answer is non-blank. Visibility is set on every
 * bind, in both directions, because rows are recycled and would otherwise keep an earlier review's
 * state.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.views.rating.RatingBarView

class ReviewItemDelegate : ItemDelegate<ReviewData> {

    override val associatedDataType = ReviewData::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        ItemDelegate.Holder(layoutInflater.inflate(R.layout.restaurant_rating_item, parent, false))

    override fun bind(view: View, data: ReviewData) {
        view.findViewById<RatingBarView>(R.id.rating).setRating(data.rating)
        view.findViewById<TextView>(R.id.comment).text = data.comment
        view.findViewById<TextView>(R.id.rating_date).text = DeliveryTimeHelper.formatToDate(data.reviewDate)
        // The comment text is assigned even when blank; only the visibility change hides it.
        view.findViewById<TextView>(R.id.comment).visibility = if (data.comment.isBlank()) View.GONE else View.VISIBLE
        // The safe call makes a null response count as blank, so a missing response and an empty
        // answer both hide the reply.
        if (data.response?.answer.isNullOrBlank()) {
            view.findViewById<RelativeLayout>(R.id.reply_container).visibility = View.GONE
        } else {
            view.findViewById<RelativeLayout>(R.id.reply_container).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.restaurant_name).text = data.response?.restaurantName
            view.findViewById<TextView>(R.id.reply).text = data.response?.answer
        }
    }

}
