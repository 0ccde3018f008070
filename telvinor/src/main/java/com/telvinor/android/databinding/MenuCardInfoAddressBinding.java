/*
 * Wraps the menu_card_info_address layout, a LinearLayout root with three required text views, as
 * final fields. The inflate overloads build the tree and end in bind, which looks each view up by
 * id. bind returns a binding only when all three are present and throws otherwise.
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

public final class MenuCardInfoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView addressText;

  @NonNull
  public final TakeawayTextView opensAt;

  @NonNull
  public final TakeawayTextView postcodeText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private MenuCardInfoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView addressText,
      @NonNull TakeawayTextView opensAt,
      @NonNull TakeawayTextView postcodeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.opensAt = opensAt;
    this.postcodeText = postcodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is still passed, so the root gets LayoutParams of the parent's
    // type. attachToRoot stays false, so the returned view is the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.menu_card_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TakeawayTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.opensAt;
      TakeawayTextView opensAt = ViewBindings.findChildViewById(rootView, id);
      if (opensAt == null) {
        break missingId;
      }

      id = R.id.postcodeText;
      TakeawayTextView postcodeText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeText == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list. All three arguments are
      // TakeawayTextView, so a swap would compile but put the views in the wrong fields.
      return new MenuCardInfoAddressBinding((LinearLayout) rootView,
          addressText,
          opensAt,
          postcodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
