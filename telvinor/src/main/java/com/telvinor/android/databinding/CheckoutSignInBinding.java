/*
 * Wraps the checkout sign-in layout, exposing its LinearLayout root twice (through getRoot and as
 * signInContainer) plus one TakeawayButton. FragmentCheckoutOverviewBinding also calls bind on an
 * already inflated subtree, so these checks run whenever that larger layout is bound.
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

public final class CheckoutSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout signInContainer;

  @NonNull
  public final TakeawayButton signinButton;

  private CheckoutSignInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInContainer,
      @NonNull TakeawayButton signinButton) {
    this.rootView = rootView;
    this.signInContainer = signInContainer;
    this.signinButton = signinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as signInContainer, so no lookup or missing-id check is done for
      // it. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout signInContainer = (LinearLayout) rootView;

      // This is the only required lookup, so a miss here always reports signinButton.
      id = R.id.signinButton;
      TakeawayButton signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }
      return new CheckoutSignInBinding((LinearLayout) rootView,
          signInContainer,
          signinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
