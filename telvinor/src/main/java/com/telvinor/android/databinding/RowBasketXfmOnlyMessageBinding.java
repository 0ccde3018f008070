/*
 * Binds the row_basket_xfm_only_message layout and keeps its LinearLayout root and one required
 * text view. Either inflate overload leads to bind. bind looks the text view up below the root and
 * returns the binding, or throws a NullPointerException with the resource name when the view is
 * absent. The fields are final and set once, so a binding stays tied to one view tree.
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

public final class RowBasketXfmOnlyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmOnlyMessage;

  private RowBasketXfmOnlyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView basketItemXfmOnlyMessage) {
    this.rootView = rootView;
    this.basketItemXfmOnlyMessage = basketItemXfmOnlyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the layout's root produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_xfm_only_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketItemXfmOnlyMessage;
      TakeawayTextView basketItemXfmOnlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmOnlyMessage == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new RowBasketXfmOnlyMessageBinding((LinearLayout) rootView,
          basketItemXfmOnlyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
