/*
 * Binds the row_basket_xfm_message layout: a LinearLayout root with one required text view found
 * by ID. inflate builds the tree and passes it to bind. bind either returns a binding holding both
 * views or throws a NullPointerException naming the missing ID.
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

public final class RowBasketXfmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmMessage;

  private RowBasketXfmMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView basketItemXfmMessage) {
    this.rootView = rootView;
    this.basketItemXfmMessage = basketItemXfmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only for layout params. addView adds it later, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_basket_xfm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketItemXfmMessage;
      // Only the root's descendants are searched, so this ID placed on the root itself would not
      // match.
      TakeawayTextView basketItemXfmMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmMessage == null) {
        break missingId;
      }
      return new RowBasketXfmMessageBinding((LinearLayout) rootView,
          basketItemXfmMessage);
    }
    // This line is reachable only through the break above, where id is R.id.basketItemXfmMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
