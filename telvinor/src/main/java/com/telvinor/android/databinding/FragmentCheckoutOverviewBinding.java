/*
 * Binds the checkout overview screen, exposing the LinearLayout root, twenty-two views found by id
 * and a nested CheckoutSignInBinding for the included sign-in block. inflate builds the layout and
 * delegates to bind. bind looks the views up one by one in a fixed order, stops at the first one
 * missing and throws with its resource name. Only after all twenty-three lookups succeed (the last
 * being the sign-in container) is that subtree handed to CheckoutSignInBinding.bind, whose own
 * checks can still throw. The resulting object only holds references, and its final fields never
 * change after construction.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.checkout.ui.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;

public final class FragmentCheckoutOverviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from bind, so it refers to the view found in the
   * inflated tree for as long as this binding lives.
   */
  @NonNull
  public final FrameLayout checkoutBasketButton;

  @NonNull
  public final TakeawayTextView checkoutBasketQuantity;

  @NonNull
  public final FrameLayout checkoutButtonContainer;

  @NonNull
  public final LinearLayout checkoutCardViews;

  @NonNull
  public final FrameLayout checkoutDeliveryAddressFragmentContainer;

  @NonNull
  public final FrameLayout checkoutDineInContainer;

  /**
   * This is one of three CheckoutCardView fields, with checkoutPickupLocationCard and
   * checkoutTimePickerCard. Each is found under its own id even though they share a type.
   */
  @NonNull
  public final CheckoutCardView checkoutFormCardView;

  @NonNull
  public final TakeawayEmptyStateView checkoutFormEmptyView;

  @NonNull
  public final LinearLayout checkoutFullForm;

  @NonNull
  public final FrameLayout checkoutNewsletterOptInFragmentContainer;

  @NonNull
  public final LinearLayout checkoutOverviewContent;

  @NonNull
  public final FrameLayout checkoutPaymentFragmentHolder;

  @NonNull
  public final FrameLayout checkoutPersonalDetailsFragmentContainer;

  @NonNull
  public final CheckoutCardView checkoutPickupLocationCard;

  @NonNull
  public final NestedScrollView checkoutScrollView;

  /**
   * The two skeleton layouts are separate lookups, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout checkoutSkeletonFullFormMode;

  @NonNull
  public final LinearLayout checkoutSkeletonSummarizedMode;

  @NonNull
  public final TakeawayTextView checkoutTermsAndConditions;

  @NonNull
  public final CheckoutCardView checkoutTimePickerCard;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final AppBarLayout checkoutToolbarContainer;

  @NonNull
  public final WarningBanner checkoutWarningBanner;

  /**
   * Holds a binding, not a view. The included sign-in view is signInContainer.getRoot(), and its
   * button is signInContainer.signinButton.
   */
  @NonNull
  public final CheckoutSignInBinding signInContainer;

  /**
   * Parameters are positional and many share a type: there are seven FrameLayouts, and six
   * LinearLayouts counting the root. Swapping two same-typed arguments here or in bind still
   * compiles but wires the wrong views.
   */
  private FragmentCheckoutOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkoutBasketButton,
      @NonNull TakeawayTextView checkoutBasketQuantity,
      @NonNull FrameLayout checkoutButtonContainer,
      @NonNull LinearLayout checkoutCardViews,
      @NonNull FrameLayout checkoutDeliveryAddressFragmentContainer,
      @NonNull FrameLayout checkoutDineInContainer,
      @NonNull CheckoutCardView checkoutFormCardView,
      @NonNull TakeawayEmptyStateView checkoutFormEmptyView,
      @NonNull LinearLayout checkoutFullForm,
      @NonNull FrameLayout checkoutNewsletterOptInFragmentContainer,
      @NonNull LinearLayout checkoutOverviewContent,
      @NonNull FrameLayout checkoutPaymentFragmentHolder,
      @NonNull FrameLayout checkoutPersonalDetailsFragmentContainer,
      @NonNull CheckoutCardView checkoutPickupLocationCard,
      @NonNull NestedScrollView checkoutScrollView,
      @NonNull LinearLayout checkoutSkeletonFullFormMode,
      @NonNull LinearLayout checkoutSkeletonSummarizedMode,
      @NonNull TakeawayTextView checkoutTermsAndConditions,
      @NonNull CheckoutCardView checkoutTimePickerCard,
      @NonNull Toolbar checkoutToolbar,
      @NonNull AppBarLayout checkoutToolbarContainer,
      @NonNull WarningBanner checkoutWarningBanner,
      @NonNull CheckoutSignInBinding signInContainer) {
    this.rootView = rootView;
    this.checkoutBasketButton = checkoutBasketButton;
    this.checkoutBasketQuantity = checkoutBasketQuantity;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.checkoutCardViews = checkoutCardViews;
    this.checkoutDeliveryAddressFragmentContainer = checkoutDeliveryAddressFragmentContainer;
    this.checkoutDineInContainer = checkoutDineInContainer;
    this.checkoutFormCardView = checkoutFormCardView;
    this.checkoutFormEmptyView = checkoutFormEmptyView;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutNewsletterOptInFragmentContainer = checkoutNewsletterOptInFragmentContainer;
    this.checkoutOverviewContent = checkoutOverviewContent;
    this.checkoutPaymentFragmentHolder = checkoutPaymentFragmentHolder;
    this.checkoutPersonalDetailsFragmentContainer = checkoutPersonalDetailsFragmentContainer;
    this.checkoutPickupLocationCard = checkoutPickupLocationCard;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutSkeletonFullFormMode = checkoutSkeletonFullFormMode;
    this.checkoutSkeletonSummarizedMode = checkoutSkeletonSummarizedMode;
    this.checkoutTermsAndConditions = checkoutTermsAndConditions;
    this.checkoutTimePickerCard = checkoutTimePickerCard;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutToolbarContainer = checkoutToolbarContainer;
    this.checkoutWarningBanner = checkoutWarningBanner;
    this.signInContainer = signInContainer;
  }

  /**
   * Returns the exact root that bind received, which is the view to place in the hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply. Attaching is a separate
    // addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutOverviewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, and the first missing id ends the block. One failing run
      // therefore reports a single view even if several are absent.
      id = R.id.checkoutBasketButton;
      FrameLayout checkoutBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketButton == null) {
        break missingId;
      }

      id = R.id.checkoutBasketQuantity;
      TakeawayTextView checkoutBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      FrameLayout checkoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardViews;
      LinearLayout checkoutCardViews = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardViews == null) {
        break missingId;
      }

      id = R.id.checkoutDeliveryAddressFragmentContainer;
      // findChildViewById returns whatever type the call site expects. A view of another class
      // under this id fails with ClassCastException at this assignment rather than with the
      // missing-id message.
      FrameLayout checkoutDeliveryAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutDineInContainer;
      FrameLayout checkoutDineInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDineInContainer == null) {
        break missingId;
      }

      id = R.id.checkoutFormCardView;
      CheckoutCardView checkoutFormCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormCardView == null) {
        break missingId;
      }

      // Required like every other field. A hidden view still counts as found, since lookup by id
      // ignores visibility.
      id = R.id.checkoutFormEmptyView;
      TakeawayEmptyStateView checkoutFormEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormEmptyView == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      LinearLayout checkoutFullForm = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutNewsletterOptInFragmentContainer;
      FrameLayout checkoutNewsletterOptInFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNewsletterOptInFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutOverviewContent;
      LinearLayout checkoutOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOverviewContent == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentFragmentHolder;
      FrameLayout checkoutPaymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.checkoutPersonalDetailsFragmentContainer;
      FrameLayout checkoutPersonalDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPersonalDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutPickupLocationCard;
      CheckoutCardView checkoutPickupLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPickupLocationCard == null) {
        break missingId;
      }

      id = R.id.checkoutScrollView;
      NestedScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormMode;
      LinearLayout checkoutSkeletonFullFormMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormMode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedMode;
      LinearLayout checkoutSkeletonSummarizedMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode == null) {
        break missingId;
      }

      id = R.id.checkoutTermsAndConditions;
      TakeawayTextView checkoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkoutTimePickerCard;
      CheckoutCardView checkoutTimePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimePickerCard == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat class, so the view under this id must be that type
      // or a subclass.
      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkoutToolbarContainer;
      AppBarLayout checkoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarContainer == null) {
        break missingId;
      }

      id = R.id.checkoutWarningBanner;
      WarningBanner checkoutWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWarningBanner == null) {
        break missingId;
      }

      // Typed only as View because it is passed straight to CheckoutSignInBinding.bind rather than
      // stored.
      id = R.id.signInContainer;
      View signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }
      // Runs the nested binding's own checks after all the outer ones pass. If the sign-in block
      // lacks signinButton, this call throws and its message names signinButton rather than an id
      // of this layout. Its root cast also needs the included view to be a LinearLayout.
      CheckoutSignInBinding binding_signInContainer = CheckoutSignInBinding.bind(signInContainer);
      // The argument order must match the constructor's parameter list exactly; the root is cast
      // to LinearLayout here.
      return new FragmentCheckoutOverviewBinding((LinearLayout) rootView,
          checkoutBasketButton,
          checkoutBasketQuantity,
          checkoutButtonContainer,
          checkoutCardViews,
          checkoutDeliveryAddressFragmentContainer,
          checkoutDineInContainer,
          checkoutFormCardView,
          checkoutFormEmptyView,
          checkoutFullForm,
          checkoutNewsletterOptInFragmentContainer,
          checkoutOverviewContent,
          checkoutPaymentFragmentHolder,
          checkoutPersonalDetailsFragmentContainer,
          checkoutPickupLocationCard,
          checkoutScrollView,
          checkoutSkeletonFullFormMode,
          checkoutSkeletonSummarizedMode,
          checkoutTermsAndConditions,
          checkoutTimePickerCard,
          checkoutToolbar,
          checkoutToolbarContainer,
          checkoutWarningBanner,
          binding_signInContainer);
    }
    // Reached only through a break. For example, a layout missing checkoutWarningBanner gets the
    // message Missing required view with ID: followed by its package:id/checkoutWarningBanner
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
