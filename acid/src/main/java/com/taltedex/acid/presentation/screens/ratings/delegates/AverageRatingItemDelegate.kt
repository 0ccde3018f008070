/*
 * Renders the average-rating header row: the average as a one-decimal number and as stars, plus
 * the review count in singular or plural wording.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.rating.RatingBarView

class AverageRatingItemDelegate : ItemDelegate<AverageRatingData> {

    override val associatedDataType = AverageRatingData::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        val view = layoutInflater.inflate(R.layout.restaurant_rating_header, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: AverageRatingData) {
        // One decimal place, e.g. 4.37 is shown as 4.4.
        view.findViewById<TextView>(R.id.rating_header_average).text = "%.1f".format(data.rating)
        view.findViewById<RatingBarView>(R.id.rating_stars).setRating(data.rating)

        // Any count other than 1, including 0, uses the plural text after the number, e.g. 12
        // gives "12 " plus the plural text with only "12" in bold; a count of exactly 1 shows the
        // singular string alone, without a number.
        val countText: CharSequence = if (data.reviewCount != 1) {
            val countingReviewsText = view.getString(R.string.restaurant_ratings_tab_overall_counting_reviews_plural)
            val reviewCountText = data.reviewCount.toString()
            SpannableStringBuilder("$reviewCountText $countingReviewsText").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, reviewCountText.length, 0)
            }
        } else {
            view.getString(R.string.restaurant_ratings_tab_overall_counting_reviews_singular)
        }
        view.findViewById<TextView>(R.id.review_count).text = countText
    }
}
