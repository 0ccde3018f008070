/*
 * Wraps the menu_discount_information layout, a FrameLayout root holding one RecyclerView. inflate
 * builds the tree and hands it to bind. bind requires the list to be present and then returns a
 * binding holding the root and the list.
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

public final class MenuDiscountInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView discountsList;

  private MenuDiscountInformationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView discountsList) {
    this.rootView = rootView;
    this.discountsList = discountsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was given to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_discount_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDiscountInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountsList;
      // There is only one lookup, so a break can only leave id set to the discountsList id, and
      // the message always names that view.
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }
      return new MenuDiscountInformationBinding((FrameLayout) rootView,
          discountsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
