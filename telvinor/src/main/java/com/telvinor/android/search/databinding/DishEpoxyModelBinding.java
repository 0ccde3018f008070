/*
 * Binds the dish_epoxy_model layout: a FrameLayout root holding a DishSearchCard with id dishCard.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. bind looks up the card and wraps both views.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.DishSearchCard;

public final class DishEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DishSearchCard dishCard;

  private DishEpoxyModelBinding(@NonNull FrameLayout rootView,
      @NonNull DishSearchCard dishCard) {
    this.rootView = rootView;
    this.dishCard = dishCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the view is added only through addView below, and the returned root
    // is the inflated view itself.
    View root = inflater.inflate(R.layout.dish_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns as soon as the card is found. A missing card breaks out to the
    // throw below, with id still holding the looked-up resource.
    missingId: {
      id = R.id.dishCard;
      DishSearchCard dishCard = ViewBindings.findChildViewById(rootView, id);
      if (dishCard == null) {
        break missingId;
      }
      // Assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new DishEpoxyModelBinding((FrameLayout) rootView,
          dishCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
