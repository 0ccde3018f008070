/*
 * Butter Knife view binder for OrderItemViewGroup. inject looks up each annotated child by
 * resource id in the given source and stores it in the matching field, and reset sets those same
 * eight fields back to null. findRequiredView fails when an id is missing from the inflated layout
 * and names the field in its message, so the layout must contain every listed id before inject
 * runs.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class OrderItemViewGroup$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup target, Object source) {
    target.mItemQuantity = (TextView) finder.findRequiredView(source, R.id.item_quantity, "field 'mItemQuantity'");
    // Three of the ids come from de.pizza.R rather than the app's own R, matching the annotations
    // on the view's fields.
    target.mItemTotalPrice = (TextView) finder.findRequiredView(source, de.pizza.R.id.item_price, "field 'mItemTotalPrice'");
    target.mItemName = (TextView) finder.findRequiredView(source, de.pizza.R.id.item_name, "field 'mItemName'");
    target.mItemDescription = (TextView) finder.findRequiredView(source, de.pizza.R.id.item_description, "field 'mItemDescription'");
    target.mItemExtrasContainer = (LinearLayout) finder.findRequiredView(source, R.id.item_extras_container, "field 'mItemExtrasContainer'");
    target.mItemComments = (TextView) finder.findRequiredView(source, R.id.item_comments, "field 'mItemComments'");
    target.mItemExcludedFromMov = (TextView) finder.findRequiredView(source, R.id.item_excluded_from_mov, "field 'mItemExcludedFromMov'");
    // The divider is stored as a plain View, so no cast is applied.
    target.mBottomDivider = finder.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
  }

  public static void reset(com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup target) {
    target.mItemQuantity = null;
    target.mItemTotalPrice = null;
    target.mItemName = null;
    target.mItemDescription = null;
    target.mItemExtrasContainer = null;
    target.mItemComments = null;
    target.mItemExcludedFromMov = null;
    target.mBottomDivider = null;
  }
}
