/*
 * Binds the row_basket_unavailable_products layout: a LinearLayout root, a bottom message text
 * view and an inner LinearLayout container. inflate creates the tree and calls bind. bind resolves
 * the message first and the container second, and builds the binding only when both are present.
 * The instance keeps references only and adds no children to the container.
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

public final class RowBasketUnavailableProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView basketUnavailableProductsBottomMessage;

  @NonNull
  public final LinearLayout basketUnavailableProductsContainer;

  private RowBasketUnavailableProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView basketUnavailableProductsBottomMessage,
      @NonNull LinearLayout basketUnavailableProductsContainer) {
    this.rootView = rootView;
    this.basketUnavailableProductsBottomMessage = basketUnavailableProductsBottomMessage;
    this.basketUnavailableProductsContainer = basketUnavailableProductsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_unavailable_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketUnavailableProductsBottomMessage;
      // If a view with this ID exists but is not a TakeawayTextView, the assignment fails with
      // ClassCastException. It is not treated as missing.
      TakeawayTextView basketUnavailableProductsBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsBottomMessage == null) {
        break missingId;
      }

      id = R.id.basketUnavailableProductsContainer;
      LinearLayout basketUnavailableProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsContainer == null) {
        break missingId;
      }
      // This is reached only after both lookups succeed. The root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new RowBasketUnavailableProductsBinding((LinearLayout) rootView,
          basketUnavailableProductsBottomMessage,
          basketUnavailableProductsContainer);
    }
    // When only the container is missing, id holds the container's ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
