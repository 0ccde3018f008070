/*
 * Binds ListingSpinnerItemAdapter's four view fields to views found by id in a source.
 * findOptionalView returns null rather than throwing when an id is absent, so a layout holding
 * only some of the ids still binds. reset sets all four fields back to null so they no longer
 * reference old views.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListingSpinnerItemAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.screens.restaurantlist.ListingSpinnerItemAdapter target, Object source) {
    View view;
    view = finder.findOptionalView(source, de.pizza.R.id.item_category_name);
    target.mCategoryNameInList = (TextView) view;
    view = finder.findOptionalView(source, de.pizza.R.id.item_category_count);
    target.mCategoryNumberInList = (TextView) view;
    view = finder.findOptionalView(source, de.pizza.R.id.category_name);
    target.mCategoryName = (TextView) view;
    view = finder.findOptionalView(source, com.taltedex.acid.R.id.category_spinner_header);
    target.mCategorySpinnerHeader = (LinearLayout) view;
  }

  public static void reset(com.taltedex.acid.presentation.screens.restaurantlist.ListingSpinnerItemAdapter target) {
    target.mCategoryNameInList = null;
    target.mCategoryNumberInList = null;
    target.mCategoryName = null;
    target.mCategorySpinnerHeader = null;
  }
}
