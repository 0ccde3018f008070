/*
 * Wraps the fragment_restaurant_reviews layout, whose FrameLayout root holds a single required
 * RecyclerView. inflate builds the tree and calls bind, which looks that list up by id. bind
 * either returns a binding holding both views or throws naming the missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;

public final class FragmentRestaurantReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentRestaurantReviewsRecyclerView;

  private FragmentRestaurantReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentRestaurantReviewsRecyclerView) {
    this.rootView = rootView;
    this.fragmentRestaurantReviewsRecyclerView = fragmentRestaurantReviewsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentRestaurantReviewsRecyclerView;
      RecyclerView fragmentRestaurantReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRestaurantReviewsRecyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a FrameLayout, even though the list
      // was found.
      return new FragmentRestaurantReviewsBinding((FrameLayout) rootView,
          fragmentRestaurantReviewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the list absent, the message ends with a name of the form
    // package:id/fragmentRestaurantReviewsRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
