/*
 * View binding for the tipping-info bottom sheet, whose layout root is a LinearLayout holding body
 * and footer text views and a toolbar. Both inflate overloads end in bind, which looks up each
 * view by id and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class BottomsheetFragmentTippingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView tippingInfoBody;

  @NonNull
  public final TakeawayTextView tippingInfoFooter;

  @NonNull
  public final Toolbar tippingInfoToolbar;

  private BottomsheetFragmentTippingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView tippingInfoBody,
      @NonNull TakeawayTextView tippingInfoFooter,
      @NonNull Toolbar tippingInfoToolbar) {
    this.rootView = rootView;
    this.tippingInfoBody = tippingInfoBody;
    this.tippingInfoFooter = tippingInfoFooter;
    this.tippingInfoToolbar = tippingInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still passes parent, so the root gets the parent's layout
    // params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource id that was missing.
    missingId: {
      id = R.id.tippingInfoBody;
      TakeawayTextView tippingInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoBody == null) {
        break missingId;
      }

      id = R.id.tippingInfoFooter;
      TakeawayTextView tippingInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoFooter == null) {
        break missingId;
      }

      id = R.id.tippingInfoToolbar;
      Toolbar tippingInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoToolbar == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout, matching the type getRoot returns.
      return new BottomsheetFragmentTippingInfoBinding((LinearLayout) rootView,
          tippingInfoBody,
          tippingInfoFooter,
          tippingInfoToolbar);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.telvinor.android.orderdetails:id/tippingInfoFooter, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
