/*
 * Wraps one inflated ratings-item layout and holds direct references to its nine required child
 * views, so callers read fields instead of repeating ID lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind looks up each ID in a fixed
 * order and builds the binding only when all nine are present. The first absent view ends the
 * lookups and raises a NullPointerException naming that ID, so a partly filled binding is never
 * returned.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardRatingsItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to ConstraintLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayRatingBar deliveryRatingBar;

  @NonNull
  public final TakeawayRatingBar foodRatingBar;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TakeawayTextView reviewContent;

  @NonNull
  public final TakeawayTextView reviewDate;

  @NonNull
  public final TakeawayTextView reviewDeliveryText;

  @NonNull
  public final TakeawayTextView reviewFoodText;

  @NonNull
  public final TakeawayTextView reviewName;

  @NonNull
  public final TakeawayTextView sundayMessage;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MenuCardRatingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayRatingBar deliveryRatingBar, @NonNull TakeawayRatingBar foodRatingBar,
      @NonNull FrameLayout loading, @NonNull TakeawayTextView reviewContent,
      @NonNull TakeawayTextView reviewDate, @NonNull TakeawayTextView reviewDeliveryText,
      @NonNull TakeawayTextView reviewFoodText, @NonNull TakeawayTextView reviewName,
      @NonNull TakeawayTextView sundayMessage) {
    this.rootView = rootView;
    this.deliveryRatingBar = deliveryRatingBar;
    this.foodRatingBar = foodRatingBar;
    this.loading = loading;
    this.reviewContent = reviewContent;
    this.reviewDate = reviewDate;
    this.reviewDeliveryText = reviewDeliveryText;
    this.reviewFoodText = reviewFoodText;
    this.reviewName = reviewName;
    this.sundayMessage = sundayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build the root's layout parameters for
    // that container without attaching it. Attaching is then done by hand, so bind always receives
    // the layout's own root. attachToParent true requires a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.menu_card_ratings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardRatingsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the ID that was not found;
    // only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.deliveryRatingBar;
      TakeawayRatingBar deliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRatingBar == null) {
        break missingId;
      }

      id = R.id.foodRatingBar;
      TakeawayRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TakeawayTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TakeawayTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDeliveryText;
      TakeawayTextView reviewDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeliveryText == null) {
        break missingId;
      }

      id = R.id.reviewFoodText;
      TakeawayTextView reviewFoodText = ViewBindings.findChildViewById(rootView, id);
      if (reviewFoodText == null) {
        break missingId;
      }

      id = R.id.reviewName;
      TakeawayTextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.sundayMessage;
      TakeawayTextView sundayMessage = ViewBindings.findChildViewById(rootView, id);
      if (sundayMessage == null) {
        break missingId;
      }

      // Every local is non-null here; the cast of rootView is the last step that can still fail,
      // with a ClassCastException if the root is not a ConstraintLayout.
      return new MenuCardRatingsItemBinding((ConstraintLayout) rootView, deliveryRatingBar,
          foodRatingBar, loading, reviewContent, reviewDate, reviewDeliveryText, reviewFoodText,
          reviewName, sundayMessage);
    }
    // Example: if deliveryRatingBar is found but foodRatingBar is not, id is R.id.foodRatingBar
    // here, and the message ends with its full resource name in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
