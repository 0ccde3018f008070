/*
 * Holds typed references to the views of the dish search card layout, so callers need no lookups
 * by ID. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by ID, in a fixed order. It returns a binding holding all eight children, or
 * throws naming the first ID it could not find. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.AdditionalInfoView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DishSearchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdditionalInfoView additionalInfo;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TakeawayTextView dishName;

  @NonNull
  public final TakeawayTextView price;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final TakeawayTextView totalRatings;

  private DishSearchCardBinding(@NonNull LinearLayout rootView,
      @NonNull AdditionalInfoView additionalInfo,
      @NonNull ImageView dishImage,
      @NonNull TakeawayTextView dishName,
      @NonNull TakeawayTextView price,
      @NonNull TakeawayTextView rating,
      @NonNull LinearLayout ratingContainer,
      @NonNull TakeawayTextView restaurantName,
      @NonNull TakeawayTextView totalRatings) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.restaurantName = restaurantName;
    this.totalRatings = totalRatings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent still supplies layout
    // parameters. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dish_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSearchCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // searched for, so the code after the block can name that view.
    missingId: {
      id = R.id.additionalInfo;
      AdditionalInfoView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.dishImage;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      TakeawayTextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.price;
      TakeawayTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TakeawayTextView totalRatings = ViewBindings.findChildViewById(rootView, id);
      if (totalRatings == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DishSearchCardBinding((LinearLayout) rootView,
          additionalInfo,
          dishImage,
          dishName,
          price,
          rating,
          ratingContainer,
          restaurantName,
          totalRatings);
    }
    // Resolves the numeric ID to its resource name in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
