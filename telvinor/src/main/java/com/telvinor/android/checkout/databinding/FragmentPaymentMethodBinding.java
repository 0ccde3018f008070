/*
 * Gives typed access to the views of the fragment_payment_method layout: a LinearLayout root
 * holding three CheckoutCardView cards and a TakeawayButton. inflate builds the layout and passes
 * its root to bind. bind looks up each of the four views by id under that root and returns a
 * holder with the root and the views only when all four are present. The fields are final, so a
 * re-inflated layout needs a new holder from bind.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.checkout.R;
import com.telvinor.android.checkout.ui.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton checkoutAddVoucherButton;

  @NonNull
  public final CheckoutCardView checkoutAllowanceCard;

  @NonNull
  public final CheckoutCardView checkoutPaymentMethodCard;

  @NonNull
  public final CheckoutCardView checkoutVoucherCard;

  private FragmentPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton checkoutAddVoucherButton,
      @NonNull CheckoutCardView checkoutAllowanceCard,
      @NonNull CheckoutCardView checkoutPaymentMethodCard,
      @NonNull CheckoutCardView checkoutVoucherCard) {
    this.rootView = rootView;
    this.checkoutAddVoucherButton = checkoutAddVoucherButton;
    this.checkoutAllowanceCard = checkoutAllowanceCard;
    this.checkoutPaymentMethodCard = checkoutPaymentMethodCard;
    this.checkoutVoucherCard = checkoutVoucherCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // The four lookups run in the order of the fields. A missing view breaks out of the labelled
    // block with id still set to its own id, so the message below names that view. For example,
    // when only the voucher card is absent, the message names checkoutVoucherCard.
    int id;
    missingId: {
      id = R.id.checkoutAddVoucherButton;
      TakeawayButton checkoutAddVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddVoucherButton == null) {
        break missingId;
      }

      id = R.id.checkoutAllowanceCard;
      CheckoutCardView checkoutAllowanceCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAllowanceCard == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentMethodCard;
      CheckoutCardView checkoutPaymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodCard == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherCard;
      CheckoutCardView checkoutVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherCard == null) {
        break missingId;
      }
      // The cast throws a ClassCastException if the bound root is not a LinearLayout, so bind only
      // fits this layout's own root.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView,
          checkoutAddVoucherButton,
          checkoutAllowanceCard,
          checkoutPaymentMethodCard,
          checkoutVoucherCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
