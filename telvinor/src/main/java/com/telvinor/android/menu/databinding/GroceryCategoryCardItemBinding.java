/*
 * Binds the grocery category card layout. It inflates R.layout.grocery_category_card_item, finds
 * its one required child card view by id, and wraps the root and the card in a binding object.
 * Both inflate overloads end in bind, which throws rather than return a binding whose card field
 * is null.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayCategoryCardView;

public final class GroceryCategoryCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayCategoryCardView groceryCategoryCard;

  private GroceryCategoryCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayCategoryCardView groceryCategoryCard) {
    this.rootView = rootView;
    this.groceryCategoryCard = groceryCategoryCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryCategoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryCategoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false, so the parent's layout params still apply
    // and bind receives the inflated root rather than the parent. Attaching is then done by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grocery_category_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryCategoryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.groceryCategoryCard;
      TakeawayCategoryCardView groceryCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryCard == null) {
        break missingId;
      }
      // The root must be a FrameLayout. Any other root type throws ClassCastException here.
      return new GroceryCategoryCardItemBinding((FrameLayout) rootView,
          groceryCategoryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
