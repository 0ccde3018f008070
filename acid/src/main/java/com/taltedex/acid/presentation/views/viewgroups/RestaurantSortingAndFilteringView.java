/*
 * Operations for a sorting and filtering screen: apply button state, restaurant count,
 * result-dependent click handlers and dismissal.
 */
package com.taltedex.acid.presentation.views.viewgroups;

public interface RestaurantSortingAndFilteringView {

    void enableApplyButton();

    void updateRestaurantNumber(int number);

    void disableApplyButton();

    void setMoreThanZeroRestaurantsClickHandler();

    void setZeroRestaurantsErrorClickHandler();

    void dismissSelf();
}
