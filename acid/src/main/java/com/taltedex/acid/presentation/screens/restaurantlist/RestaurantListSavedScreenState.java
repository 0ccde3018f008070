/*
 * Holds the restaurant list screen's state across a Parcel round trip: the search result list, the
 * selected and available categories, the filters, the sort filter, a coordinator state and a
 * recycler view state. The public constructor stores the caller's super state in its own field and
 * hands the base class an empty state; the Parcel constructor used by CREATOR rebuilds every field
 * through readFromParcel. writeToParcel and readFromParcel must handle fields in the same order,
 * since the Parcel carries no field names.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.QueryFilter;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListSavedScreenState extends View.BaseSavedState {

    public static final Parcelable.Creator<RestaurantListSavedScreenState> CREATOR =
            new Parcelable.Creator<RestaurantListSavedScreenState>() {
                @Override
                public RestaurantListSavedScreenState createFromParcel(Parcel in) {
                    return new RestaurantListSavedScreenState(in);
                }

                @Override public RestaurantListSavedScreenState[] newArray(int size) {
                    return new RestaurantListSavedScreenState[size];
                }
            };

    private RestaurantList mSearchIndex;

    private ListingContent mSelectedCategory;

    private Parcelable mCoordinatorSuperState;

    private List<ListingContent> mAvailableCategories;

    private List<QueryFilter> mFilters;

    private QueryFilter mSorting;

    private Parcelable mRecyclerViewState;

    public RestaurantListSavedScreenState(Parcelable superState) {
        // The base class gets EMPTY_STATE, and the real super state is kept in
        // mCoordinatorSuperState and written as a separate field.
        super(EMPTY_STATE);
        mCoordinatorSuperState = superState;
    }

    private RestaurantListSavedScreenState(Parcel in) {
        super(in);
        readFromParcel(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either method shifts
     * every later read onto the wrong data.
     */
    private void readFromParcel(Parcel in) {
        // Parcelable and list elements are read with this class's loader so their classes can be
        // resolved when the parcel is unpacked.
        ClassLoader classLoader = RestaurantListSavedScreenState.class.getClassLoader();

        mSearchIndex = (RestaurantList) in.readSerializable();
        mSelectedCategory = in.readParcelable(classLoader);
        // New lists are created first because readList appends into an existing list rather than
        // returning one.
        mAvailableCategories = new ArrayList<>();
        in.readList(mAvailableCategories, classLoader);

        mFilters = new ArrayList<>();
        in.readList(mFilters, classLoader);
        mSorting = (QueryFilter) in.readSerializable();
        mCoordinatorSuperState = in.readParcelable(classLoader);

        mRecyclerViewState = in.readParcelable(classLoader);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state goes first, matching the super(in) call in the Parcel constructor, and
        // the fields below follow the order readFromParcel expects.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mSearchIndex);
        dest.writeParcelable(mSelectedCategory, flags);
        dest.writeList(mAvailableCategories);
        dest.writeList(mFilters);
        dest.writeSerializable(mSorting);
        dest.writeParcelable(mCoordinatorSuperState, flags);
        dest.writeParcelable(mRecyclerViewState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Parcelable getCoordinatorSuperState() {
        return mCoordinatorSuperState;
    }

    public ListingContent getSelectedCategory() {
        return mSelectedCategory;
    }

    public void setSelectedCategory(ListingContent selectedCategory) {
        mSelectedCategory = selectedCategory;
    }

    public Parcelable getRecyclerViewState() {
        return mRecyclerViewState;
    }

    public void setRecyclerViewState(Parcelable recyclerViewState) {
        mRecyclerViewState = recyclerViewState;
    }

    public List<ListingContent> getAvailableCategories() {
        return mAvailableCategories;
    }

    public List<QueryFilter> getFilters() {
        return mFilters;
    }

    public void setFilters(List<QueryFilter> filters) {
        mFilters = filters;
    }

    public QueryFilter getSorting() {
        return mSorting;
    }

    public void setSorting(QueryFilter sorting) {
        mSorting = sorting;
    }
}
