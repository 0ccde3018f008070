/*
 * Binds the row_basket_pickup_warning layout and holds its LinearLayout root, a button and a text
 * view. inflate creates the view tree and passes it to bind. bind fetches the button first and the
 * text second, so when both are missing the error names only the button's ID.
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
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketPickupWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton pickupWarningAction;

  @NonNull
  public final TakeawayTextView pickupWarningText;

  private RowBasketPickupWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton pickupWarningAction,
      @NonNull TakeawayTextView pickupWarningText) {
    this.rootView = rootView;
    this.pickupWarningAction = pickupWarningAction;
    this.pickupWarningText = pickupWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_basket_pickup_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketPickupWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickupWarningAction;
      // The lookup searches the root's descendants, not the root itself, so the ID must be on a
      // child of the root.
      TakeawayButton pickupWarningAction = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningAction == null) {
        break missingId;
      }

      id = R.id.pickupWarningText;
      TakeawayTextView pickupWarningText = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningText == null) {
        break missingId;
      }
      return new RowBasketPickupWarningBinding((LinearLayout) rootView,
          pickupWarningAction,
          pickupWarningText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
