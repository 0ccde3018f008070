/*
 * Wraps the menu_card_overall_score layout, exposing three text views, a rating bar and an image
 * view as final fields. The inflate overloads create the tree and pass its root to bind, which
 * checks the five ids one by one. bind builds the object only when each id has a view. If any view
 * is missing, bind throws before the root is cast, naming the first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardOverallScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView outOfReviews;

  @NonNull
  public final TakeawayTextView overallScore;

  @NonNull
  public final TakeawayRatingBar overallScoreRatingBar;

  @NonNull
  public final TakeawayTextView rating;

  /**
   * Typed as the platform ImageView, so any ImageView subclass with this id in the layout passes
   * the lookup.
   */
  @NonNull
  public final ImageView reviewDeclarationImageView;

  private MenuCardOverallScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView outOfReviews,
      @NonNull TakeawayTextView overallScore,
      @NonNull TakeawayRatingBar overallScoreRatingBar,
      @NonNull TakeawayTextView rating,
      @NonNull ImageView reviewDeclarationImageView) {
    this.rootView = rootView;
    this.outOfReviews = outOfReviews;
    this.overallScore = overallScore;
    this.overallScoreRatingBar = overallScoreRatingBar;
    this.rating = rating;
    this.reviewDeclarationImageView = reviewDeclarationImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_card_overall_score, parent, false);
    if (attachToParent) {
      // addView with no params argument reuses the LayoutParams the inflater built from this
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardOverallScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run outOfReviews, overallScore, overallScoreRatingBar, rating,
    // reviewDeclarationImageView. If both overallScore and rating are absent, only overallScore is
    // reported because it is checked first.
    missingId: {
      id = R.id.outOfReviews;
      TakeawayTextView outOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (outOfReviews == null) {
        break missingId;
      }

      id = R.id.overallScore;
      TakeawayTextView overallScore = ViewBindings.findChildViewById(rootView, id);
      if (overallScore == null) {
        break missingId;
      }

      id = R.id.overallScoreRatingBar;
      TakeawayRatingBar overallScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviewDeclarationImageView;
      ImageView reviewDeclarationImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeclarationImageView == null) {
        break missingId;
      }
      return new MenuCardOverallScoreBinding((LinearLayout) rootView,
          outOfReviews,
          overallScore,
          overallScoreRatingBar,
          rating,
          reviewDeclarationImageView);
    }
    // Example: when rating is the first missing view, this yields a name of the form
    // package:id/rating, which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
