/*
 * Binds the row_basket_unavailable_products_item layout, whose root is itself the message text
 * view. bind does no ID lookup: it casts the root twice, so getRoot and
 * basketUnavailableProductMessage return the same object. A root of another class fails with
 * ClassCastException, not a missing-ID error.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketUnavailableProductsItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  /**
   * This is the same object as rootView, so setting its text changes the view that getRoot
   * returns.
   */
  @NonNull
  public final TakeawayTextView basketUnavailableProductMessage;

  private RowBasketUnavailableProductsItemBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView basketUnavailableProductMessage) {
    this.rootView = rootView;
    this.basketUnavailableProductMessage = basketUnavailableProductMessage;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_basket_unavailable_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding bind(@NonNull View rootView) {
    TakeawayTextView basketUnavailableProductMessage = (TakeawayTextView) rootView;
    return new RowBasketUnavailableProductsItemBinding((TakeawayTextView) rootView,
          basketUnavailableProductMessage);
  }
}
