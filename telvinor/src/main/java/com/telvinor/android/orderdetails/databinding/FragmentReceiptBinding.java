/*
 * Binds the fragment_receipt layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each of the 22 required children by ID, in a
 * fixed order, and only after all are found casts the root to LinearLayout. It then wraps the root
 * and the children in one holder whose fields are all final. Callers read views through the public
 * fields and the root through getRoot. A missing child ends bind with a NullPointerException that
 * names it; a child of the wrong class, or a root that is not a LinearLayout, ends it with
 * ClassCastException.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose covariant return type lets callers treat it as
   * a LinearLayout without a cast.
   */
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  public final View bottomSpace;

  public final LinearLayout costDetailListLayout;

  public final View costsListDivider;

  public final View itemsListDivider;

  public final LinearLayout itemsListLayout;

  public final FrameLayout loadingView;

  public final TakeawayTextView newOrderActionTextView;

  /**
   * A ConstraintLayout helper rather than a drawn view; like the two Barrier fields it is still
   * required, so removing it from the layout makes bind fail.
   */
  public final Group newOrderGroup;

  public final TakeawayTextView newOrderLabelTextView;

  public final TakeawayTextView orderDateTextView;

  public final Barrier paymentMethodBarrier;

  public final View paymentMethodDivider;

  public final ImageView paymentMethodImageView;

  public final TakeawayTextView paymentMethodLabelTextView;

  public final TakeawayTextView restaurantNameTextView;

  /**
   * Typed as plain TextView, unlike the TakeawayTextView fields, so the layout may use any
   * TextView subclass for it.
   */
  public final TextView selectableToolbarTitle;

  public final NestedScrollView successView;

  public final Toolbar toolbar;

  public final TakeawayTextView totalAmountTextView;

  public final Barrier totalBarrier;

  public final View totalDivider;

  public final TakeawayTextView totalLabelTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentReceiptBinding(LinearLayout rootView, View bottomSpace,
      LinearLayout costDetailListLayout, View costsListDivider,
      View itemsListDivider, LinearLayout itemsListLayout,
      FrameLayout loadingView, TakeawayTextView newOrderActionTextView,
      Group newOrderGroup, TakeawayTextView newOrderLabelTextView,
      TakeawayTextView orderDateTextView, Barrier paymentMethodBarrier,
      View paymentMethodDivider, ImageView paymentMethodImageView,
      TakeawayTextView paymentMethodLabelTextView,
      TakeawayTextView restaurantNameTextView, TextView selectableToolbarTitle,
      NestedScrollView successView, Toolbar toolbar,
      TakeawayTextView totalAmountTextView, Barrier totalBarrier,
      View totalDivider, TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.costDetailListLayout = costDetailListLayout;
    this.costsListDivider = costsListDivider;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.loadingView = loadingView;
    this.newOrderActionTextView = newOrderActionTextView;
    this.newOrderGroup = newOrderGroup;
    this.newOrderLabelTextView = newOrderLabelTextView;
    this.orderDateTextView = orderDateTextView;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.selectableToolbarTitle = selectableToolbarTitle;
    this.successView = successView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.totalBarrier = totalBarrier;
    this.totalDivider = totalDivider;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so LayoutInflater creates no layout params for the
   * root from a parent.
   */
  public static FragmentReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; attaching
    // follows by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failing bind leaves the incomplete view
    // inside parent.
    return bind(root);
  }

  public static FragmentReceiptBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, past the constructor call, to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both toolbar and
      // totalDivider were absent, the exception would name only toolbar.
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.costDetailListLayout;
      // The generic result is cast to the declared type at assignment, so a view found under this
      // ID but of another class throws ClassCastException instead of reaching the null check.
      LinearLayout costDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (costDetailListLayout == null) {
        break missingId;
      }

      id = R.id.costsListDivider;
      View costsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (costsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListDivider;
      View itemsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newOrderActionTextView;
      TakeawayTextView newOrderActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderActionTextView == null) {
        break missingId;
      }

      id = R.id.newOrderGroup;
      Group newOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (newOrderGroup == null) {
        break missingId;
      }

      id = R.id.newOrderLabelTextView;
      TakeawayTextView newOrderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TakeawayTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodBarrier;
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodDivider;
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TakeawayTextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.selectableToolbarTitle;
      TextView selectableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectableToolbarTitle == null) {
        break missingId;
      }

      id = R.id.successView;
      NestedScrollView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalBarrier;
      Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBarrier == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TakeawayTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // The root itself is never looked up. Its cast to LinearLayout happens only here, after all
      // 22 children were found, so a wrong root type shows up only once the layout is otherwise
      // complete.
      return new FragmentReceiptBinding((LinearLayout) rootView, bottomSpace, costDetailListLayout,
          costsListDivider, itemsListDivider, itemsListLayout, loadingView, newOrderActionTextView,
          newOrderGroup, newOrderLabelTextView, orderDateTextView, paymentMethodBarrier,
          paymentMethodDivider, paymentMethodImageView, paymentMethodLabelTextView,
          restaurantNameTextView, selectableToolbarTitle, successView, toolbar, totalAmountTextView,
          totalBarrier, totalDivider, totalLabelTextView);
    }
    // Reached only through a break. getResourceName turns the saved int into a package:type/entry
    // name for the message; for example, when the last lookup fails, the entry part is
    // totalLabelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
