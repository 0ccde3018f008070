/*
 * Binds the rating distribution diagram. For each of stars one to five, it writes the review count
 * into a label and sizes a bar. Both passes read the same ratingToCount map and treat a missing
 * star as zero. Bar widths are scaled against the largest count, so the most common rating fills
 * the maximum width.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

class ReviewDistributionItemDelegate : ItemDelegate<ReviewDistributionData> {
    override val associatedDataType = ReviewDistributionData::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        ItemDelegate.Holder(layoutInflater.inflate(R.layout.restaurant_rating_diagram, parent, false))

    override fun bind(view: View, data: ReviewDistributionData) {
        updateCounts(view, data)
        updateBars(view, data)
    }

    private fun updateCounts(view: View, data: ReviewDistributionData) {
        // The label at index i shows the count for key i + 1, so star_1_count shows rating 1.
        listOf<TextView>(
            view.findViewById(R.id.star_1_count),
            view.findViewById(R.id.star_2_count),
            view.findViewById(R.id.star_3_count),
            view.findViewById(R.id.star_4_count),
            view.findViewById(R.id.star_5_count)
        ).forEachIndexed { index, textView ->
            textView.text = (data.ratingToCount[index + 1] ?: 0).toString()
        }
    }

    private fun updateBars(view: View, data: ReviewDistributionData) {
        val maxBarMaxWidth = view.context.resources.getDimensionPixelSize(R.dimen.restaurant_rating_max_bar_width).toFloat()
        // This holds the largest single count, not the sum; an empty map falls back to 1.
        val countsTotal = data.ratingToCount.values.max() ?: 1
        // Example: counts {5: 10, 4: 5} with a 200 px maximum give star 5 a 200 px bar, star 4 a
        // 100 px bar and the others 0; bars read widths[1] to widths[5].
        val widths = (0..5).map { ((data.ratingToCount[it] ?: 0) * maxBarMaxWidth / countsTotal).toInt() }
        listOf(
            view.findViewById<View>(R.id.star_1_bar),
            view.findViewById<View>(R.id.star_2_bar),
            view.findViewById<View>(R.id.star_3_bar),
            view.findViewById<View>(R.id.star_4_bar),
            view.findViewById<View>(R.id.star_5_bar)
        ).forEachIndexed { index, barView ->
            barView.layoutParams.width = widths[index + 1]
        }
    }
}
