/*
 * Ties the checkout form layout to typed fields. inflate builds the layout and calls bind, which
 * looks up the toolbar, both fragment containers, the done button and the sign-in block by id and
 * fails at once if any is absent. The sign-in block is wrapped in its own CheckoutSignInBinding.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.checkout.R;
import com.telvinor.android.databinding.CheckoutSignInBinding;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentCheckoutFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final FragmentContainerView deliveryAddressFragment;

  @NonNull
  public final TakeawayButton doneButton;

  @NonNull
  public final FragmentContainerView personalDetailsFragment;

  @NonNull
  public final CheckoutSignInBinding signInLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCheckoutFormBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar checkoutToolbar,
      @NonNull FragmentContainerView deliveryAddressFragment,
      @NonNull TakeawayButton doneButton,
      @NonNull FragmentContainerView personalDetailsFragment,
      @NonNull CheckoutSignInBinding signInLayout) {
    this.rootView = rootView;
    this.checkoutToolbar = checkoutToolbar;
    this.deliveryAddressFragment = deliveryAddressFragment;
    this.doneButton = doneButton;
    this.personalDetailsFragment = personalDetailsFragment;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the value passed on is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutFormBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that finds nothing breaks out while id still holds that view's id,
    // so the error below names exactly the missing view.
    missingId: {
      // Lookups run in a fixed order; if two views are missing, the first one in this order is the
      // one reported.
      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFragment;
      FragmentContainerView deliveryAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFragment == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TakeawayButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.personalDetailsFragment;
      FragmentContainerView personalDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFragment == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      View signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }
      // The included block's own views are looked up by CheckoutSignInBinding.bind, starting from
      // the view found here.
      CheckoutSignInBinding binding_signInLayout = CheckoutSignInBinding.bind(signInLayout);
      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCheckoutFormBinding((LinearLayout) rootView,
          checkoutToolbar,
          deliveryAddressFragment,
          doneButton,
          personalDetailsFragment,
          binding_signInLayout);
    }
    // getResourceName returns the full package:type/entry form of the id, and is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
