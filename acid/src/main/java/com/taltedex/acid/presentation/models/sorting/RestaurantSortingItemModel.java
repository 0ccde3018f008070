/*
 * Wraps one sort option for a list, keeping the QueryFilter and whether it is selected. Equality,
 * hashing and toString use only the filter's value, captured once at construction.
 */
package com.taltedex.acid.presentation.models.sorting;

import com.taltedex.redpill.service.QueryFilter;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Two models are equal when their ids match, even if their selected flags or current filters
 * differ.
 */
@EqualsAndHashCode(of = "mId")
@ToString(of = "mId")
public class RestaurantSortingItemModel {

    /**
     * Fixed at construction, so setSorting never changes the item's identity or its hash.
     */
    final private String mId;
    private QueryFilter mSorting;
    private boolean mIsSelected;

    public RestaurantSortingItemModel(QueryFilter sorting, boolean isSelected) {
        // A null sorting fails here with a NullPointerException, because getValue is called on it.
        this.mId = sorting.getValue();
        mSorting = sorting;
        mIsSelected = isSelected;
    }

    public QueryFilter getSorting() {
        return mSorting;
    }

    public void setSorting(QueryFilter sorting) {
        mSorting = sorting;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }
}
