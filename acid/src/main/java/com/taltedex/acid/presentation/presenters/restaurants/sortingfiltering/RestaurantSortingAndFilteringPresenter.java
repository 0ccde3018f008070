/*
 * Declares the presenter contract for a sorting and filtering view: set up with a view, the
 * current sort and filter choices, a category and a restaurant list, then confirmed by a button
 * click and released when the view is destroyed.
 */
package com.taltedex.acid.presentation.presenters.restaurants.sortingfiltering;

import android.view.View;

import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.QueryFilter;

import java.util.List;

/**
 * Contract between view and presenter with filter & sortings parameters.
 */

public interface RestaurantSortingAndFilteringPresenter {
    void onCreateView(final View view,
                      final QueryFilter sortingQueryFilter,
                      final List<QueryFilter> filterQueryFilters,
                      final ListingContent selectedCategory,
                      final RestaurantList restaurantList);
    void onFilterSortingConfirmButtonClick();
    void onDestroyView();
}
