/*
 * Gives typed access to the views of the menu_card_header_component layout, whose root is a
 * ConstraintLayout holding text, image, rating bar, spacer, guideline and layout views. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 * menuHeaderDetails is the one field that is not searched for: it is the root view itself, so
 * getRoot and that field return the same ConstraintLayout.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * All fields are final and are set only by the private constructor, which bind calls once every
 * required view is in hand.
 */
public final class MenuCardHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketInstructions;

  @NonNull
  public final Space infoButtonSpacer;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout menuHeaderDetails;

  /**
   * Looked up like any other view, so the layout must give this guideline its id even though a
   * guideline draws nothing.
   */
  @NonNull
  public final Guideline menuHeaderGuideline;

  @NonNull
  public final AppCompatImageView menuHeaderImage;

  @NonNull
  public final View menuHeaderImageBackgroundProtection;

  @NonNull
  public final TakeawayExpandableTextView menuHeaderRestaurantDescription;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantFavoriteButton;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantInfoButton;

  @NonNull
  public final AppCompatImageView menuHeaderRestaurantLogo;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantName;

  @NonNull
  public final TakeawayRatingBar menuHeaderRestaurantRatingBar;

  @NonNull
  public final LinearLayout menuHeaderRestaurantReviews;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantReviewsTextView;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private MenuCardHeaderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basketInstructions, @NonNull Space infoButtonSpacer,
      @NonNull ConstraintLayout menuHeaderDetails, @NonNull Guideline menuHeaderGuideline,
      @NonNull AppCompatImageView menuHeaderImage,
      @NonNull View menuHeaderImageBackgroundProtection,
      @NonNull TakeawayExpandableTextView menuHeaderRestaurantDescription,
      @NonNull TakeawayImageView menuHeaderRestaurantFavoriteButton,
      @NonNull TakeawayImageView menuHeaderRestaurantInfoButton,
      @NonNull AppCompatImageView menuHeaderRestaurantLogo,
      @NonNull TakeawayTextView menuHeaderRestaurantName,
      @NonNull TakeawayRatingBar menuHeaderRestaurantRatingBar,
      @NonNull LinearLayout menuHeaderRestaurantReviews,
      @NonNull TakeawayTextView menuHeaderRestaurantReviewsTextView) {
    this.rootView = rootView;
    this.basketInstructions = basketInstructions;
    this.infoButtonSpacer = infoButtonSpacer;
    this.menuHeaderDetails = menuHeaderDetails;
    this.menuHeaderGuideline = menuHeaderGuideline;
    this.menuHeaderImage = menuHeaderImage;
    this.menuHeaderImageBackgroundProtection = menuHeaderImageBackgroundProtection;
    this.menuHeaderRestaurantDescription = menuHeaderRestaurantDescription;
    this.menuHeaderRestaurantFavoriteButton = menuHeaderRestaurantFavoriteButton;
    this.menuHeaderRestaurantInfoButton = menuHeaderRestaurantInfoButton;
    this.menuHeaderRestaurantLogo = menuHeaderRestaurantLogo;
    this.menuHeaderRestaurantName = menuHeaderRestaurantName;
    this.menuHeaderRestaurantRatingBar = menuHeaderRestaurantRatingBar;
    this.menuHeaderRestaurantReviews = menuHeaderRestaurantReviews;
    this.menuHeaderRestaurantReviewsTextView = menuHeaderRestaurantReviewsTextView;
  }

  /**
   * Returns the same object as menuHeaderDetails.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static MenuCardHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.menu_card_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast twice: once for
   * menuHeaderDetails and once for the root field.
   */
  @NonNull
  public static MenuCardHeaderComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basketInstructions;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view path.
      TextView basketInstructions = ViewBindings.findChildViewById(rootView, id);
      if (basketInstructions == null) {
        break missingId;
      }

      id = R.id.infoButtonSpacer;
      Space infoButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonSpacer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id and no null check. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // basketInstructions and infoButtonSpacer were found, so a missing one of those is still
      // reported first as a NullPointerException.
      ConstraintLayout menuHeaderDetails = (ConstraintLayout) rootView;

      // At the cast above, id still held infoButtonSpacer's id. That does no harm, because the
      // cast never breaks to the error path.
      id = R.id.menuHeaderGuideline;
      Guideline menuHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.menuHeaderImage;
      AppCompatImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.menuHeaderImageBackgroundProtection;
      View menuHeaderImageBackgroundProtection = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImageBackgroundProtection == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantDescription;
      TakeawayExpandableTextView menuHeaderRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantFavoriteButton;
      TakeawayImageView menuHeaderRestaurantFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantFavoriteButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantInfoButton;
      TakeawayImageView menuHeaderRestaurantInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantInfoButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantLogo;
      AppCompatImageView menuHeaderRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantName;
      TakeawayTextView menuHeaderRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantName == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantRatingBar;
      TakeawayRatingBar menuHeaderRestaurantRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantRatingBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviews;
      LinearLayout menuHeaderRestaurantReviews = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviews == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviewsTextView;
      TakeawayTextView menuHeaderRestaurantReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviewsTextView == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held in menuHeaderDetails.
      return new MenuCardHeaderComponentBinding((ConstraintLayout) rootView, basketInstructions,
          infoButtonSpacer, menuHeaderDetails, menuHeaderGuideline, menuHeaderImage,
          menuHeaderImageBackgroundProtection, menuHeaderRestaurantDescription,
          menuHeaderRestaurantFavoriteButton, menuHeaderRestaurantInfoButton,
          menuHeaderRestaurantLogo, menuHeaderRestaurantName, menuHeaderRestaurantRatingBar,
          menuHeaderRestaurantReviews, menuHeaderRestaurantReviewsTextView);
    }
    // Reached only through a break, with id holding the first id that was not found in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
