/*
 * Binds the three child views of a RestaurantSortingItemRadioContainer to its fields after
 * inflation, and clears them again.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class RestaurantSortingItemRadioContainer$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field name in its
   * message when the id is absent from source, so the layout must contain all three ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.screens.restaurantlist.RestaurantSortingItemRadioContainer target, Object source) {
    target.mIcon = (android.widget.ImageView) finder.findRequiredView(source, R.id.restaurant_sorting_item_icon, "field 'mIcon'");
    target.mTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.restaurant_filter_item_title, "field 'mTitle'");
    target.mRadioButton = (android.widget.RadioButton) finder.findRequiredView(source, R.id.restaurant_sorting_item_radio_button, "field 'mRadioButton'");
  }

  /**
   * Nulls the fields so the container no longer references the views.
   */
  public static void reset(com.taltedex.acid.presentation.screens.restaurantlist.RestaurantSortingItemRadioContainer target) {
    target.mIcon = null;
    target.mTitle = null;
    target.mRadioButton = null;
  }
}
