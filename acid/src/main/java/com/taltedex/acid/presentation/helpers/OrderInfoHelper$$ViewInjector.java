/*
 * Fills the view fields of an OrderInfoHelper from the views in source, and reset sets all eleven
 * fields back to null. ButterKnife.inject(this, view) in OrderInfoHelper.initForCheckout runs
 * inject, and the ids here must match the @InjectView annotations on those fields.
 */
package com.taltedex.acid.presentation.helpers;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout;

import de.pizza.R;

public class OrderInfoHelper$$ViewInjector {
  /**
   * Each lookup is a required one. If any id is missing from source, ButterKnife fails with a
   * message naming the field, so the layout must contain all eleven views. A view whose type does
   * not fit its field's cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final OrderInfoHelper target, Object source) {
    target.mRestaurantName = (TextView) finder.findRequiredView(source, R.id.restaurant_name, "field 'mRestaurantName'");
    target.mRestaurantLogo = (ImageView) finder.findRequiredView(source, R.id.restaurant_logo, "field 'mRestaurantLogo'");
    target.mOrderItems = (LinearLayout) finder.findRequiredView(source, R.id.order_card_info_order_items, "field 'mOrderItems'");
    // Ids come from two R classes, de.pizza.R and com.taltedex.acid.R. Each must match the
    // annotation on the field.
    target.mButtonExpandRestaurantInfo = (TextView) finder.findRequiredView(source, com.taltedex.acid.R.id.button_more, "field 'mButtonExpandRestaurantInfo'");
    target.mRestaurantInfoContainer = (ViewGroup) finder.findRequiredView(source, R.id.restaurant_general_info_container, "field 'mRestaurantInfoContainer'");
    target.mOrderSummary = (OrderSummaryLayout) finder.findRequiredView(source, R.id.order_summary, "field 'mOrderSummary'");
    target.mDeliveryTime = (TextView) finder.findRequiredView(source, com.taltedex.acid.R.id.delivery_time, "field 'mDeliveryTime'");
    target.mPaymentIcon = (ImageView) finder.findRequiredView(source, com.taltedex.acid.R.id.icon_payment, "field 'mPaymentIcon'");
    target.mPaymentType = (TextView) finder.findRequiredView(source, com.taltedex.acid.R.id.payment_type, "field 'mPaymentType'");
    // There is no cast here because the field is declared as a plain View.
    target.mOrderNumberContainer = finder.findRequiredView(source, com.taltedex.acid.R.id.checkout_overview_order_number, "field 'mOrderNumberContainer'");
    target.mOrderNumber = (TextView) finder.findRequiredView(source, com.taltedex.acid.R.id.order_number, "field 'mOrderNumber'");
  }

  /**
   * Drops every view reference. The null checks in OrderInfoHelper then turn its data methods into
   * early returns.
   */
  public static void reset(OrderInfoHelper target) {
    target.mRestaurantName = null;
    target.mRestaurantLogo = null;
    target.mOrderItems = null;
    target.mButtonExpandRestaurantInfo = null;
    target.mRestaurantInfoContainer = null;
    target.mOrderSummary = null;
    target.mDeliveryTime = null;
    target.mPaymentIcon = null;
    target.mPaymentType = null;
    target.mOrderNumberContainer = null;
    target.mOrderNumber = null;
  }
}
