package com.taltedex.acid.presentation.presenters.restaurants.sortingfiltering;

import com.taltedex.acid.presentation.models.sorting.RestaurantSortingItemModel;

/**
 * Handles a {@link RestaurantSortingItemModel} and its selection state.
 */

public interface RestaurantSortingItemPresenter {
    void attachModel(RestaurantSortingItemModel facetModel);
    /**
     * Called with the new selection state of the attached model.
     */
    void onSelect(final boolean isSelected);
}
