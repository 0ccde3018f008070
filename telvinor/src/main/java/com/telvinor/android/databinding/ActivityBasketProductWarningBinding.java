/*
 * Binds the basket product warning screen. inflate() builds the layout tree unattached, optionally
 * adds it to the given parent, and passes the root to bind(). bind() checks seven children one
 * after another: an availability-changes container and title, a price-changes container and title,
 * a cancel button, a confirm button and a toolbar. The first absent id stops the checks and
 * triggers a NullPointerException naming that id. Only a root that passes all checks reaches the
 * constructor, so every public field of a returned binding is non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityBasketProductWarningBinding implements ViewBinding {
  /**
   * The layout's top element, exposed through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the availability-change rows. The binding only holds it, and what is added
   * inside is up to the caller.
   */
  @NonNull
  public final LinearLayout basketProductAvailabilityChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductAvailabilityChangesTitle;

  /**
   * Container for the price-change rows, paired with its title below in the same way as the
   * availability pair.
   */
  @NonNull
  public final LinearLayout basketProductPriceChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductPriceChangesTitle;

  /**
   * The two buttons are separate fields, so the caller attaches each click action on its own.
   */
  @NonNull
  public final TakeawayButton basketProductWarningCancelButton;

  @NonNull
  public final TakeawayButton basketProductWarningConfirmButton;

  /**
   * Screen toolbar, typed as the AppCompat Toolbar; a view of another class under this id would
   * fail the typed lookup.
   */
  @NonNull
  public final Toolbar basketProductWarningToolbar;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ActivityBasketProductWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketProductAvailabilityChangesContainer,
      @NonNull TakeawayTextView basketProductAvailabilityChangesTitle,
      @NonNull LinearLayout basketProductPriceChangesContainer,
      @NonNull TakeawayTextView basketProductPriceChangesTitle,
      @NonNull TakeawayButton basketProductWarningCancelButton,
      @NonNull TakeawayButton basketProductWarningConfirmButton,
      @NonNull Toolbar basketProductWarningToolbar) {
    this.rootView = rootView;
    this.basketProductAvailabilityChangesContainer = basketProductAvailabilityChangesContainer;
    this.basketProductAvailabilityChangesTitle = basketProductAvailabilityChangesTitle;
    this.basketProductPriceChangesContainer = basketProductPriceChangesContainer;
    this.basketProductPriceChangesTitle = basketProductPriceChangesTitle;
    this.basketProductWarningCancelButton = basketProductWarningCancelButton;
    this.basketProductWarningConfirmButton = basketProductWarningConfirmButton;
    this.basketProductWarningToolbar = basketProductWarningToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind() received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root inflates without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so bind() always
    // receives the new root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_basket_product_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which id failed.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first of them in this
      // sequence is reported.
      id = R.id.basketProductAvailabilityChangesContainer;
      LinearLayout basketProductAvailabilityChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesContainer == null) {
        break missingId;
      }

      id = R.id.basketProductAvailabilityChangesTitle;
      TakeawayTextView basketProductAvailabilityChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesTitle == null) {
        break missingId;
      }

      id = R.id.basketProductPriceChangesContainer;
      LinearLayout basketProductPriceChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesContainer == null) {
        break missingId;
      }

      id = R.id.basketProductPriceChangesTitle;
      TakeawayTextView basketProductPriceChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesTitle == null) {
        break missingId;
      }

      id = R.id.basketProductWarningCancelButton;
      TakeawayButton basketProductWarningCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningCancelButton == null) {
        break missingId;
      }

      id = R.id.basketProductWarningConfirmButton;
      TakeawayButton basketProductWarningConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningConfirmButton == null) {
        break missingId;
      }

      id = R.id.basketProductWarningToolbar;
      Toolbar basketProductWarningToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningToolbar == null) {
        break missingId;
      }
      // The cast of rootView happens only after all seven views are found, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing view.
      return new ActivityBasketProductWarningBinding((LinearLayout) rootView,
          basketProductAvailabilityChangesContainer,
          basketProductAvailabilityChangesTitle,
          basketProductPriceChangesContainer,
          basketProductPriceChangesTitle,
          basketProductWarningCancelButton,
          basketProductWarningConfirmButton,
          basketProductWarningToolbar);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
