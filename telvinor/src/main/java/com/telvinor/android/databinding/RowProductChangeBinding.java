/*
 * Binds the row_product_change layout: a LinearLayout root and three text views found by ID.
 * inflate creates the tree and calls bind. bind fetches the views in field-name order (new price,
 * old price, product name) and passes them by position to the private constructor. The
 * constructor's parameter order therefore has to match that call.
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

public final class RowProductChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView priceChangeNewPrice;

  @NonNull
  public final TakeawayTextView priceChangeOldPrice;

  @NonNull
  public final TakeawayTextView priceChangeProductName;

  /**
   * All three parameters are TakeawayTextView. Swapping two arguments still compiles, but stores
   * the views in the wrong fields.
   */
  private RowProductChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView priceChangeNewPrice,
      @NonNull TakeawayTextView priceChangeOldPrice,
      @NonNull TakeawayTextView priceChangeProductName) {
    this.rootView = rootView;
    this.priceChangeNewPrice = priceChangeNewPrice;
    this.priceChangeOldPrice = priceChangeOldPrice;
    this.priceChangeProductName = priceChangeProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens at addView.
    View root = inflater.inflate(R.layout.row_product_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both price IDs are missing, id holds R.id.priceChangeNewPrice at the break, so only
      // that name appears in the message.
      id = R.id.priceChangeNewPrice;
      TakeawayTextView priceChangeNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeNewPrice == null) {
        break missingId;
      }

      id = R.id.priceChangeOldPrice;
      TakeawayTextView priceChangeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeOldPrice == null) {
        break missingId;
      }

      id = R.id.priceChangeProductName;
      TakeawayTextView priceChangeProductName = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeProductName == null) {
        break missingId;
      }
      return new RowProductChangeBinding((LinearLayout) rootView,
          priceChangeNewPrice,
          priceChangeOldPrice,
          priceChangeProductName);
    }
    // getResourceName renders the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
