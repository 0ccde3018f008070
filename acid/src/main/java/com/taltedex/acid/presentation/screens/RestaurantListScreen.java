/*
 * Flow path for the restaurant list, carrying the chosen category, filter list and sort filter.
 * Instances come from the Builder: build constructs the screen, injects the ScreenBundle from the
 * scoped graph, then stores an ExtraWrapper with the same three values in that bundle under the
 * class's simple name. The values are thus held twice, in the screen's fields for the getters and
 * in the Parcelable wrapper. Equality depends on tag and category only, so two screens differing
 * only in filters or sorting are equal.
 */
package com.taltedex.acid.presentation.screens;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.restaurantlist.DefaultSortQueryFilter;
import com.taltedex.redpill.service.QueryFilter;

import flow.path.Path;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Layout(R.layout.screen_restaurant_list)
public class RestaurantListScreen extends Path implements Screen  {
    @Inject
    transient ScreenBundle screenBundle;

    private ScreenTag mTag = ScreenTag.DEFAULT;
    private final ListingContent mSelectedCategory;
    private final List<QueryFilter> mFilterQueryFilters;
    private final QueryFilter mSortingQueryFilter;

    public ListingContent getSelectedCategory() {
        return mSelectedCategory;
    }

    public List<QueryFilter> getFilterQueryFilters() {
        return mFilterQueryFilters;
    }

    public QueryFilter getSortingQueryFilter() {
        return mSortingQueryFilter;
    }

    /**
     * Does no injection itself; the Builder injects right after constructing.
     */
    private RestaurantListScreen(final ListingContent selectedCategory,
                                 final List<QueryFilter> filterQueryFilters,
                                 final QueryFilter sortingQueryFilter) {
       this.mSelectedCategory = selectedCategory;
       this.mFilterQueryFilters = filterQueryFilters;
       this.mSortingQueryFilter = sortingQueryFilter;
    }

    private static void inject(RestaurantListScreen restaurantListScreen) {
        AcidApplication.getScopedGraph().inject(restaurantListScreen);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RestaurantListScreen that = (RestaurantListScreen) o;
        // hashCode uses only the tag, which stays consistent with this: equal screens share a tag
        // and so a hash.
        return mTag == that.mTag
                && mSelectedCategory.equals(that.mSelectedCategory);
    }

    @Override
    public int hashCode() {
        return mTag.hashCode();
    }

    public enum ScreenTag {DEFAULT}

    public static class ExtraWrapper implements Parcelable {
        private final ListingContent mListingContent;
        private final List<QueryFilter> mFilterQueryFilters;
        private final QueryFilter mSortingQueryFilter;


        /**
         * Reads in the exact order writeToParcel writes: category value, null flag, filter list,
         * then the serialized sort filter; changing one side alone breaks the read.
         */
        protected ExtraWrapper(Parcel in) {
            mListingContent = (ListingContent) in.readValue(ListingContent.class.getClassLoader());
            // A leading byte of 1 marks a non-null filter list
            if (in.readByte() == 1) {
                mFilterQueryFilters = new ArrayList<>();
                // Elements load with QueryFilter's class loader; an empty list was written with
                // flag 1, so it comes back as an empty ArrayList, not null.
                in.readList(mFilterQueryFilters, QueryFilter.class.getClassLoader());
            } else {
                mFilterQueryFilters = null;
            }

            mSortingQueryFilter = (QueryFilter)(in.readSerializable());
        }

        public ExtraWrapper(final ListingContent listingContent,
                            final List<QueryFilter> filterQueryFilters,
                            final QueryFilter sortingQueryFilter) {
            this.mListingContent = listingContent;
            this.mFilterQueryFilters = filterQueryFilters;
            this.mSortingQueryFilter = sortingQueryFilter;
        }

        public ListingContent getListingContent() {return mListingContent;}

        public List<QueryFilter> getFilterQueryFilters() {return mFilterQueryFilters;}

        public QueryFilter getSortingQueryFilter() {return mSortingQueryFilter;}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(mListingContent);
            // Example: a null list writes byte 0 and nothing more for it; a list of two filters
            // writes byte 1 then the list, read back as a two-element ArrayList.
            if (mFilterQueryFilters == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeList(mFilterQueryFilters);
            }
            dest.writeSerializable(mSortingQueryFilter);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable to rebuild wrappers from a Parcel; it delegates to the protected
         * Parcel constructor.
         */
        public static final Creator<ExtraWrapper> CREATOR = new Creator<ExtraWrapper>() {
            @Override
            public ExtraWrapper createFromParcel(Parcel in) {
                return new ExtraWrapper(in);
            }

            @Override
            public ExtraWrapper[] newArray(int size) {
                return new ExtraWrapper[size];
            }
        };
    }

    /**
     * Defaults are no category, an empty filter list and a DefaultSortQueryFilter; each setter
     * replaces its default and returns the builder for chaining.
     */
    public static class Builder {

        private ListingContent listingContent;
        private List<QueryFilter> filterQueryFilters = new ArrayList<>();
        private QueryFilter sortingQueryFilter = new DefaultSortQueryFilter();

        public RestaurantListScreen.Builder forListingContent(final ListingContent listingContent) {
            this.listingContent = listingContent;
            return this;
        }

        public RestaurantListScreen.Builder forFilterQueryFilters(final List<QueryFilter> filterQueryFilters) {
            // The list is stored by reference, and build passes that same object to both the
            // screen and its wrapper.
            this.filterQueryFilters = filterQueryFilters;
            return this;
        }

        public RestaurantListScreen.Builder forSortingQueryFilter(final QueryFilter sortingQueryFilter) {
            this.sortingQueryFilter = sortingQueryFilter;
            return this;
        }

        public RestaurantListScreen build() {
            final RestaurantListScreen restaurantlistScreen = new RestaurantListScreen(listingContent, filterQueryFilters, sortingQueryFilter);
            // Injection must come before setExtras, because screenBundle is null until the graph
            // fills it.
            RestaurantListScreen.inject(restaurantlistScreen);
            restaurantlistScreen.screenBundle.setExtras(RestaurantListScreen.class.getSimpleName(), new ExtraWrapper(listingContent, filterQueryFilters, sortingQueryFilter));
            return restaurantlistScreen;
        }
    }
}
