/*
 * Binds RestaurantDetailsView's layout children to its fields and later clears them.
 * ButterKnife.inject(this) in onFinishInflate reaches inject with the view itself as source, so
 * each id is searched for among its inflated children. reset sets the same ten fields back to null
 * and leaves the Dagger-injected fields alone.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

/**
 * A class calling methods for injection of Views.
 */
public class RestaurantDetailsView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RestaurantDetailsView target, Object source) {
    // findRequiredView fails when the id is absent and uses the quoted field description in its
    // error. Each cast must match the view type in the layout, or a ClassCastException follows.
    target.mRestInfoMovText = (android.widget.TextView) finder.findRequiredView(source, R.id.rest_info_mov_text, "field 'mRestInfoMovText'");
    target.mRestInfoDistanceText = (android.widget.TextView) finder.findRequiredView(source, R.id.rest_info_distance_text, "field 'mRestInfoDistanceText'");
    target.mDeliveryFee = (android.widget.TextView) finder.findRequiredView(source, R.id.rest_info_delivery_fee_text, "field 'mDeliveryFee'");
    target.mStarRatings = (com.taltedex.acid.presentation.views.rating.RatingBarView) finder.findRequiredView(source, R.id.rest_info_rating_star, "field 'mStarRatings'");
    target.mRatingGridItemMBB = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rating_grid_item_mbb, "field 'mRatingGridItemMBB'");
    target.mRestInfoRatingIcon = (android.widget.ImageView) finder.findRequiredView(source, R.id.rest_info_rating_icon, "field 'mRestInfoRatingIcon'");
    target.mRatingText = (android.widget.TextView) finder.findRequiredView(source, R.id.rest_info_rating_text, "field 'mRatingText'");
    target.mRatingSubtext = (android.widget.TextView) finder.findRequiredView(source, R.id.rest_info_rating_sub_text, "field 'mRatingSubtext'");
    target.mMenuRatingsContainer = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.restaurant_menu_ratings_container, "field 'mMenuRatingsContainer'");
    // This id comes from de.pizza.R, while the others come from com.taltedex.acid.R. The
    // layout must contain a view with this id.
    target.mBadgeLayout = (org.apmem.tools.layouts.FlowLayout) finder.findRequiredView(source, de.pizza.R.id.restaurant_badge_container, "field 'mBadgeLayout'");
  }

  /**
   * Nulls only the view fields that inject set, dropping the references to child views. Any show
   * method called after this would hit a null field.
   */
  public static void reset(RestaurantDetailsView target) {
    target.mRestInfoMovText = null;
    target.mRestInfoDistanceText = null;
    target.mDeliveryFee = null;
    target.mStarRatings = null;
    target.mRatingGridItemMBB = null;
    target.mRestInfoRatingIcon = null;
    target.mRatingText = null;
    target.mRatingSubtext = null;
    target.mMenuRatingsContainer = null;
    target.mBadgeLayout = null;
  }
}
