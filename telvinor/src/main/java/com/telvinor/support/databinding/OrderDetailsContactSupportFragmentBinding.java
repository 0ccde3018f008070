/*
 * View binding for the order_details_contact_support_fragment layout, whose FrameLayout root holds
 * a TakeawayButton with id supportButton. The inflate overloads inflate the layout and pass the
 * root to bind, which looks the button up and throws if it is missing.
 */
package com.telvinor.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.support.R;

public final class OrderDetailsContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton supportButton;

  private OrderDetailsContactSupportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton supportButton) {
    this.rootView = rootView;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, reaches bind; when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_details_contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.supportButton;
      TakeawayButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new OrderDetailsContactSupportFragmentBinding((FrameLayout) rootView,
          supportButton);
    }
    // Reached only when the lookup found no view; the message names the missing id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
