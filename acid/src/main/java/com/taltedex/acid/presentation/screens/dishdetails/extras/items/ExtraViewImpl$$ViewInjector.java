/*
 * Binds the child views of an ExtraViewImpl to its fields by resource id: inject looks each one up
 * in source and casts it, and reset clears the same five fields.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class ExtraViewImpl$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.screens.dishdetails.extras.items.ExtraViewImpl target, Object source) {
    // findRequiredView fails with the named field in its message if the layout lacks the id, so
    // the row layout must contain all five ids.
    target.mMainText = (TextView) finder.findRequiredView(source, R.id.dish_details_extras_group_main_text, "field 'mMainText'");
    target.mSubText = (TextView) finder.findRequiredView(source, R.id.dish_details_extras_group_sub_text, "field 'mSubText'");
    target.mPriceText = (TextView) finder.findRequiredView(source, R.id.dish_details_chosen_extra_price, "field 'mPriceText'");
    target.mDropDownIndicator = (ImageView) finder.findRequiredView(source, R.id.dish_details_group_drop_down_indicator, "field 'mDropDownIndicator'");
    // No cast is needed because the separator field is a plain View.
    target.mSeparator = finder.findRequiredView(source, R.id.divider, "field 'mSeparator'");
  }

  public static void reset(com.taltedex.acid.presentation.screens.dishdetails.extras.items.ExtraViewImpl target) {
    target.mMainText = null;
    target.mSubText = null;
    target.mPriceText = null;
    target.mDropDownIndicator = null;
    target.mSeparator = null;
  }
}
