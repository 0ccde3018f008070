/*
 * Builds the RecyclerView list for a restaurant's ratings: an average-rating header, a star
 * distribution, a list header with sorting options, then reviews and an optional trailing loading
 * row. setRestaurant must run first because it replaces every item. addReviews then swaps the
 * loading row for a page of reviews plus a new loading row when more exist. removeReviews drops
 * all reviews before a fresh load. Picking a sort option emits its SortingType to observers of
 * onSortingChanged.
 */
package com.taltedex.acid.presentation.screens.ratings

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.restaurants.SortingType
import com.taltedex.acid.presentation.common.LoadingItem
import com.taltedex.acid.presentation.common.LoadingItemDelegate
import com.taltedex.acid.presentation.common.VersatileAdapterImpl
import com.taltedex.acid.presentation.screens.ratings.delegates.AverageRatingData
import com.taltedex.acid.presentation.screens.ratings.delegates.AverageRatingItemDelegate
import com.taltedex.acid.presentation.screens.ratings.delegates.ListHeaderData
import com.taltedex.acid.presentation.screens.ratings.delegates.ListHeaderItemDelegate
import com.taltedex.acid.presentation.screens.ratings.delegates.Option
import com.taltedex.acid.presentation.screens.ratings.delegates.ResponseData
import com.taltedex.acid.presentation.screens.ratings.delegates.ReviewData
import com.taltedex.acid.presentation.screens.ratings.delegates.ReviewDistributionData
import com.taltedex.acid.presentation.screens.ratings.delegates.ReviewDistributionItemDelegate
import com.taltedex.acid.presentation.screens.ratings.delegates.ReviewItemDelegate
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.redpill.model.restaurant.Rating
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class VersatileRestaurantRatingsAdapter @Inject constructor(
        val resourcesDelegate: ResourcesDelegate) : VersatileAdapterImpl(
        ReviewItemDelegate(), ReviewDistributionItemDelegate(), ListHeaderItemDelegate(),
        AverageRatingItemDelegate(), LoadingItemDelegate()), RestaurantRatingsAdapter {

    /**
     * Only the click handlers of Option objects from toDelegateOption feed this subject; a
     * PublishSubject replays nothing, so subscribers miss choices made before they subscribed.
     */
    private val sortingTypeChanges: PublishSubject<SortingType> = PublishSubject.create()

    override fun asRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return this
    }

    override fun onSortingChanged(): Observable<SortingType> {
        return sortingTypeChanges
    }

    override fun setRestaurant(restaurant: Restaurant, supportedSortings: List<SortingType>,
                               initialSorting: SortingType) {
        val rating = restaurant.rating
        val ratingHeaderData = AverageRatingData(rating.average, rating.total)

        val options = supportedSortings.map { toDelegateOption(it) }
        // If initialSorting is not in supportedSortings, indexOf gives -1 and getOrElse falls back
        // to a new Option for it, so the header still has a selection even though it is not among
        // the listed options.
        val listHeaderItem = ListHeaderData(
                resourcesDelegate.getString(R.string.restaurant_ratings_tab_overall_label_all_reviews),
                options, options.getOrElse(supportedSortings.indexOf(initialSorting)) { toDelegateOption(initialSorting) })

        val ratingDistribution = ReviewDistributionData(mapOf(1 to rating.star1,
                2 to rating.star2,
                3 to rating.star3,
                4 to rating.star4,
                5 to rating.star5))

        // A restaurant with zero ratings gets no loading row, so its list ends at the three header
        // items.
        val displayLoading = rating.total > 0

        items = listOf(ratingHeaderData, ratingDistribution, listHeaderItem) +
                if (displayLoading) listOf(LoadingItem) else emptyList()
        notifyDataSetChanged()
    }

    override fun addReviews(restaurantName: String, reviews: List<Rating>, moreAvailable: Boolean) {
        // The loading row goes before counting so the inserted range starts where it stood; e.g.
        // four items (three headers plus loading) become three, two reviews and a new loading row
        // are appended, and positions 3 to 5 are reported as inserted.
        removeLoading()
        val previousItemCount = items.size
        val loading = if (moreAvailable) listOf(LoadingItem) else emptyList()
        val reviewData = reviews.map {
            val responseData = ResponseData(restaurantName, it.answer)
            ReviewData(it.rating, it.createdAt, it.message, responseData)
        }
        items = items + (reviewData + loading)
        notifyItemRangeInserted(previousItemCount, items.size - previousItemCount)
    }

    private fun removeLoading() {
        // Only a trailing LoadingItem is dropped, and the notified index is the new size after the
        // drop.
        if (items.last() is LoadingItem) {
            items = items.dropLast(1)
            notifyItemRemoved(items.size)
        }
    }

    override fun removeReviews() {
        val previousItemCount = items.size
        // Reviews are appended as one contiguous run after the headers, so a single range starting
        // at the first review covers all of them; a trailing loading row survives the filter.
        val firstReviewIndex = items.indexOfFirst { it is ReviewData }
        items = items.filter { it !is ReviewData }
        notifyItemRangeRemoved(firstReviewIndex, previousItemCount - items.size)
    }

    private fun toDelegateOption(sortingType: SortingType): Option {
        val text = when (sortingType) {
            SortingType.NEWEST -> resourcesDelegate.getString(R.string.restaurant_sorting_newest)
            SortingType.MOST_HELPFUL -> resourcesDelegate.getString(R.string.restaurant_sorting_most_helpful)
        }
        return Option(text, sortingType) { sortingTypeChanges.onNext(sortingType) }
    }
}
