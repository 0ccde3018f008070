/*
 * Holds one user's choices for the restaurant list: a growing list of filter QueryFilters, one
 * sorting QueryFilter that starts as DefaultSortQueryFilter, and a selected category. It also
 * turns the first two into header strings. The header methods read the current fields, so they
 * reflect any change made through the setters or through the filter methods.
 */
package com.taltedex.acid.presentation.helpers;

import android.content.Context;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.acid.presentation.screens.restaurantlist.DefaultSortQueryFilter;
import com.taltedex.redpill.service.QueryFilter;
import com.taltedex.redpill.service.filters.DistanceSortQueryFilter;
import com.taltedex.redpill.service.filters.MinimumOrderSortQueryFilter;
import com.taltedex.redpill.service.filters.RatingSortQueryFilter;

import java.util.ArrayList;
import java.util.List;

public class QueryFilterUserPreference {

    private final Context mContext;
    private List<QueryFilter> mFilters;
    private QueryFilter mSorting;
    /**
     * Stays null until setSelectedCategory is called.
     */
    private ListingContent mSelectedCategory;

    public QueryFilterUserPreference(final Context context) {
        mFilters = new ArrayList<QueryFilter>();
        mSorting = new DefaultSortQueryFilter();

        mContext = context;
    }

    /**
     * The text is chosen by the runtime type of the sorting. Any other type, including
     * DefaultSortQueryFilter, gives the default text. A null sorting also gives the default,
     * because instanceof is false for null. For example, a RatingSortQueryFilter gives the rating
     * text.
     */
    public String getSortingStringForRestaurantListHeaderView() {
        String status = mContext.getString(R.string.restaurant_sort_by_default);
        if (mSorting instanceof MinimumOrderSortQueryFilter) {
            status = mContext.getString(R.string.restaurant_sort_by_mov);
        } else if (mSorting instanceof RatingSortQueryFilter) {
            status = mContext.getString(R.string.restaurant_sort_by_rating);
        } else if (mSorting instanceof DistanceSortQueryFilter) {
            status = mContext.getString(R.string.restaurant_sort_by_distance);
        }
        return status;
    }

    /**
     * Appends without removing duplicates, so the same filter added twice counts twice in the
     * header.
     */
    public void addFilterQueryFilters(List<? extends QueryFilter> filters) {
        mFilters.addAll(filters);
    }

    /**
     * Replaces the list instead of emptying it. A list that getFilters returned earlier keeps its
     * old contents.
     */
    public void clearFilters() {
        mFilters = new ArrayList<QueryFilter>();
    }

    /**
     * The filter count is the format argument. With two filters added, the string resource is
     * formatted with 2.
     */
    public String getFilterStringForRestaurantListHeaderView() {
        return mContext.getString(R.string.restaurant_filter_and_sorting_header_filter_part, mFilters.size());
    }

    /**
     * Returns the live list, so a caller's changes alter the header count until the next
     * clearFilters.
     */
    public List<QueryFilter> getFilters() {
        return mFilters;
    }

    public QueryFilter getSorting() {
        return mSorting;
    }

    public void setSorting(final QueryFilter sorting) {
        this.mSorting = sorting;
    }

    public ListingContent getSelectedCategory() {
        return mSelectedCategory;
    }

    public void setSelectedCategory(final ListingContent selectedCategory) {
        this.mSelectedCategory = selectedCategory;
    }
}
