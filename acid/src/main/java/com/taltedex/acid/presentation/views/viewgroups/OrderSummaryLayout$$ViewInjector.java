/*
 * Butter Knife binder for OrderSummaryLayout. inject finds each required child by id in the source
 * and stores it in the target's field, and it wires the expand button's clicks to
 * onExpandDetailsClicked. reset sets the nine view fields back to null. A lookup fails when its id
 * is absent from the layout, and the field name is included in the message. reset leaves the click
 * listener on the button, and that listener still refers to the target.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.views.components.OrderSummaryRowView;

public class OrderSummaryLayout$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout target, Object source) {
    View view;
    // The details container is kept as a plain View, without a cast.
    target.mDetailsContainer = finder.findRequiredView(source, R.id.details_container, "field 'mDetailsContainer'");
    target.mDeliveryFee = (OrderSummaryRowView) finder.findRequiredView(source, R.id.row_delivery_fee, "field 'mDeliveryFee'");
    target.mDiscount = (OrderSummaryRowView) finder.findRequiredView(source, R.id.row_discount, "field 'mDiscount'");
    target.mVoucher = (OrderSummaryRowView) finder.findRequiredView(source, R.id.row_voucher, "field 'mVoucher'");
    target.mMinimumOrder = (OrderSummaryRowView) finder.findRequiredView(source, R.id.row_minimum_order, "field 'mMinimumOrder'");
    target.mMinimumOrderReached = (TextView) finder.findRequiredView(source, R.id.row_minimum_order_reached, "field 'mMinimumOrderReached'");
    target.mSubtotal = (TextView) finder.findRequiredView(source, R.id.subtotal_value, "field 'mSubtotal'");
    target.mTotal = (TextView) finder.findRequiredView(source, R.id.total_value, "field 'mTotal'");
    // The expand button is looked up once and serves both as the field and as the listener's
    // source, which is why the message names both uses.
    view = finder.findRequiredView(source, R.id.btn_expand_details, "field 'mButtonExpand' and method 'onExpandDetailsClicked'");
    target.mButtonExpand = (ImageView) view;
    // The target parameter is final so this anonymous listener can capture it. The clicked view is
    // cast back to ImageView before being forwarded.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onExpandDetailsClicked(
            (ImageView) p0
          );
        }
      });
  }

  public static void reset(com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout target) {
    target.mDetailsContainer = null;
    target.mDeliveryFee = null;
    target.mDiscount = null;
    target.mVoucher = null;
    target.mMinimumOrder = null;
    target.mMinimumOrderReached = null;
    target.mSubtotal = null;
    target.mTotal = null;
    target.mButtonExpand = null;
  }
}
