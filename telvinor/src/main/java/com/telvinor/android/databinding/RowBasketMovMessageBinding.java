/*
 * Binds the row_basket_mov_message layout: a LinearLayout root and three text views found under it
 * by ID, exposed as public final fields. inflate builds the tree and calls bind. bind resolves the
 * three IDs one after another and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException carrying the resource name of the missing ID.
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

public final class RowBasketMovMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemMovMessage;

  @NonNull
  public final TakeawayTextView basketItemMovRemaining;

  @NonNull
  public final TakeawayTextView basketItemMovTitle;

  private RowBasketMovMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView basketItemMovMessage,
      @NonNull TakeawayTextView basketItemMovRemaining,
      @NonNull TakeawayTextView basketItemMovTitle) {
    this.rootView = rootView;
    this.basketItemMovMessage = basketItemMovMessage;
    this.basketItemMovRemaining = basketItemMovRemaining;
    this.basketItemMovTitle = basketItemMovTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. When attachment is asked for, addView
    // below does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.row_basket_mov_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketMovMessageBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the ID just tried,
    // which skips the later lookups and the return. Example: if basketItemMovMessage is found but
    // basketItemMovRemaining is missing, id is R.id.basketItemMovRemaining at the break and
    // basketItemMovTitle is never searched.
    missingId: {
      id = R.id.basketItemMovMessage;
      TakeawayTextView basketItemMovMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovMessage == null) {
        break missingId;
      }

      id = R.id.basketItemMovRemaining;
      TakeawayTextView basketItemMovRemaining = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovRemaining == null) {
        break missingId;
      }

      id = R.id.basketItemMovTitle;
      TakeawayTextView basketItemMovTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovTitle == null) {
        break missingId;
      }
      return new RowBasketMovMessageBinding((LinearLayout) rootView,
          basketItemMovMessage,
          basketItemMovRemaining,
          basketItemMovTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
