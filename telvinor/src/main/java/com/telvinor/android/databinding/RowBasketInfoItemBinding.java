/*
 * Inflates the row_basket_info_item layout, finds its two text views by ID and keeps them,
 * together with the LinearLayout root, in final fields. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance holds non-null views. If a
 * view is missing, bind throws an exception naming the first missing ID instead of returning a
 * partial binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView basketInfoPrice;

  @NonNull
  public final TakeawayTextView basketInfoTitle;

  private RowBasketInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView basketInfoPrice,
      @NonNull TakeawayTextView basketInfoTitle) {
    this.rootView = rootView;
    this.basketInfoPrice = basketInfoPrice;
    this.basketInfoTitle = basketInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. It never attaches
    // the root itself. The separate addView below makes attaching optional, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.row_basket_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketInfoPrice;
      TakeawayTextView basketInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoPrice == null) {
        break missingId;
      }

      id = R.id.basketInfoTitle;
      TakeawayTextView basketInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoTitle == null) {
        break missingId;
      }
      return new RowBasketInfoItemBinding((LinearLayout) rootView,
          basketInfoPrice,
          basketInfoTitle);
    }
    // id still holds the last ID that was tried, so the message names the view that was not found.
    // If basketInfoPrice is missing, the title lookup never runs and its ID is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
