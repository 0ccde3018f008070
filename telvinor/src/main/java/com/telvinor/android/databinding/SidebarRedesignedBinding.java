/*
 * Binds the sidebar_redesigned layout: a FrameLayout root with 33 required descendants found by
 * ID. These are sixteen SidebarItem rows, three buttons, six text views, three LinearLayouts, an
 * ImageView, a ProgressBar, a ScrollView, a SidebarAuthenticationView and a
 * SidebarExpandableGroup. inflate builds the view tree and passes it to bind. bind looks the IDs
 * up one at a time in alphabetical order of field name and calls the private constructor only
 * after all of them succeed. Any missing ID ends bind with a NullPointerException naming that ID,
 * so a returned binding never has a null field. The binding holds references only and keeps no
 * other state.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.sidebar.SidebarAuthenticationView;
import com.telvinor.android.ui.widget.sidebar.SidebarExpandableGroup;
import com.telvinor.android.ui.widget.sidebar.SidebarItem;

public final class SidebarRedesignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is bound by the plain ID accessory. findViewById returns the first match in a depth-first
   * walk, so if several views in the layout share this ID, only the first one is held here.
   */
  @NonNull
  public final TakeawayTextView accessory;

  /**
   * This is one of three TakeawayButton fields, with sidebarCreateAccountButton and
   * sidebarSignInButton. bind requires the ID to exist regardless of the view's visibility.
   */
  @NonNull
  public final TakeawayButton debugSettingsButton;

  /**
   * Like accessory and text, this is a generic ID, and the same first-match rule decides which
   * view is held.
   */
  @NonNull
  public final ImageView icon;

  /**
   * This LinearLayout is found by ID anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final LinearLayout scrollableSidebarContent;

  /**
   * This is one of sixteen SidebarItem fields. Each is looked up separately, so one missing item
   * fails bind even if the rest exist.
   */
  @NonNull
  public final SidebarItem sidebarAllowance;

  /**
   * This is the only SidebarAuthenticationView. Its ID must be on a view of that class or a
   * subclass.
   */
  @NonNull
  public final SidebarAuthenticationView sidebarAuthentication;

  @NonNull
  public final SidebarItem sidebarColophon;

  @NonNull
  public final SidebarItem sidebarCountry;

  @NonNull
  public final SidebarItem sidebarCourierLink;

  @NonNull
  public final TakeawayButton sidebarCreateAccountButton;

  @NonNull
  public final SidebarItem sidebarFavorites;

  @NonNull
  public final SidebarItem sidebarGiftShop;

  @NonNull
  public final SidebarItem sidebarHelpCenter;

  @NonNull
  public final SidebarItem sidebarInbox;

  @NonNull
  public final SidebarExpandableGroup sidebarInfo;

  @NonNull
  public final SidebarItem sidebarLanguage;

  /**
   * The binding only holds this ProgressBar and does not change its visibility.
   */
  @NonNull
  public final ProgressBar sidebarLoader;

  @NonNull
  public final SidebarItem sidebarLogout;

  /**
   * This is one of three LinearLayout fields besides the FrameLayout root. sidebarLogout and this
   * group are resolved as separate IDs, so both must exist.
   */
  @NonNull
  public final LinearLayout sidebarLogoutGroup;

  @NonNull
  public final SidebarItem sidebarLoyaltyShop;

  @NonNull
  public final SidebarItem sidebarOrderHistory;

  @NonNull
  public final SidebarItem sidebarPayBusinessLink;

  @NonNull
  public final SidebarItem sidebarPrivacyPolicy;

  /**
   * This is held as a ScrollView. A view of another class carrying this ID fails the lookup with
   * ClassCastException, not the missing-ID error.
   */
  @NonNull
  public final ScrollView sidebarScrollView;

  @NonNull
  public final TakeawayButton sidebarSignInButton;

  @NonNull
  public final SidebarItem sidebarStampCardsOverview;

  @NonNull
  public final SidebarItem sidebarTermsAndConditions;

  @NonNull
  public final TakeawayTextView sidebarUserName;

  @NonNull
  public final TakeawayTextView sidebarUserPersonalInfo;

  /**
   * This is typed LinearLayout, so the view carrying this ID must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout sidebarUserPersonalInfoButton;

  /**
   * Both version fields are TakeawayTextView. The binding only holds them and sets no text.
   */
  @NonNull
  public final TakeawayTextView sidebarVersionCode;

  @NonNull
  public final TakeawayTextView sidebarVersionNumber;

  /**
   * This is last in alphabetical order and is the last ID resolved in bind, so it is searched only
   * if all 32 lookups before it succeeded.
   */
  @NonNull
  public final TakeawayTextView text;

  /**
   * The constructor takes 34 views by position. Sixteen share the SidebarItem type and six the
   * TakeawayTextView type, so swapping two same-typed arguments in bind's call compiles but binds
   * the wrong view to a field.
   */
  private SidebarRedesignedBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView accessory,
      @NonNull TakeawayButton debugSettingsButton,
      @NonNull ImageView icon,
      @NonNull LinearLayout scrollableSidebarContent,
      @NonNull SidebarItem sidebarAllowance,
      @NonNull SidebarAuthenticationView sidebarAuthentication,
      @NonNull SidebarItem sidebarColophon,
      @NonNull SidebarItem sidebarCountry,
      @NonNull SidebarItem sidebarCourierLink,
      @NonNull TakeawayButton sidebarCreateAccountButton,
      @NonNull SidebarItem sidebarFavorites,
      @NonNull SidebarItem sidebarGiftShop,
      @NonNull SidebarItem sidebarHelpCenter,
      @NonNull SidebarItem sidebarInbox,
      @NonNull SidebarExpandableGroup sidebarInfo,
      @NonNull SidebarItem sidebarLanguage,
      @NonNull ProgressBar sidebarLoader,
      @NonNull SidebarItem sidebarLogout,
      @NonNull LinearLayout sidebarLogoutGroup,
      @NonNull SidebarItem sidebarLoyaltyShop,
      @NonNull SidebarItem sidebarOrderHistory,
      @NonNull SidebarItem sidebarPayBusinessLink,
      @NonNull SidebarItem sidebarPrivacyPolicy,
      @NonNull ScrollView sidebarScrollView,
      @NonNull TakeawayButton sidebarSignInButton,
      @NonNull SidebarItem sidebarStampCardsOverview,
      @NonNull SidebarItem sidebarTermsAndConditions,
      @NonNull TakeawayTextView sidebarUserName,
      @NonNull TakeawayTextView sidebarUserPersonalInfo,
      @NonNull LinearLayout sidebarUserPersonalInfoButton,
      @NonNull TakeawayTextView sidebarVersionCode,
      @NonNull TakeawayTextView sidebarVersionNumber,
      @NonNull TakeawayTextView text) {
    // Each field is assigned once here and never again, since all of them are final.
    this.rootView = rootView;
    this.accessory = accessory;
    this.debugSettingsButton = debugSettingsButton;
    this.icon = icon;
    this.scrollableSidebarContent = scrollableSidebarContent;
    this.sidebarAllowance = sidebarAllowance;
    this.sidebarAuthentication = sidebarAuthentication;
    this.sidebarColophon = sidebarColophon;
    this.sidebarCountry = sidebarCountry;
    this.sidebarCourierLink = sidebarCourierLink;
    this.sidebarCreateAccountButton = sidebarCreateAccountButton;
    this.sidebarFavorites = sidebarFavorites;
    this.sidebarGiftShop = sidebarGiftShop;
    this.sidebarHelpCenter = sidebarHelpCenter;
    this.sidebarInbox = sidebarInbox;
    this.sidebarInfo = sidebarInfo;
    this.sidebarLanguage = sidebarLanguage;
    this.sidebarLoader = sidebarLoader;
    this.sidebarLogout = sidebarLogout;
    this.sidebarLogoutGroup = sidebarLogoutGroup;
    this.sidebarLoyaltyShop = sidebarLoyaltyShop;
    this.sidebarOrderHistory = sidebarOrderHistory;
    this.sidebarPayBusinessLink = sidebarPayBusinessLink;
    this.sidebarPrivacyPolicy = sidebarPrivacyPolicy;
    this.sidebarScrollView = sidebarScrollView;
    this.sidebarSignInButton = sidebarSignInButton;
    this.sidebarStampCardsOverview = sidebarStampCardsOverview;
    this.sidebarTermsAndConditions = sidebarTermsAndConditions;
    this.sidebarUserName = sidebarUserName;
    this.sidebarUserPersonalInfo = sidebarUserPersonalInfo;
    this.sidebarUserPersonalInfoButton = sidebarUserPersonalInfoButton;
    this.sidebarVersionCode = sidebarVersionCode;
    this.sidebarVersionNumber = sidebarVersionNumber;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, whether inflate created it or the caller supplied
    // it.
    return rootView;
  }

  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.sidebar_redesigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarRedesignedBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the return, and jumps to
    // the error path.
    missingId: {
      id = R.id.accessory;
      // The lookup searches the root's descendants but not the root itself.
      TakeawayTextView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.debugSettingsButton;
      TakeawayButton debugSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scrollableSidebarContent;
      LinearLayout scrollableSidebarContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableSidebarContent == null) {
        break missingId;
      }

      // From here to sidebarTermsAndConditions, the SidebarItem lookups are mixed with lookups of
      // other types, because the order follows field names.
      id = R.id.sidebarAllowance;
      SidebarItem sidebarAllowance = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAllowance == null) {
        break missingId;
      }

      id = R.id.sidebarAuthentication;
      SidebarAuthenticationView sidebarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAuthentication == null) {
        break missingId;
      }

      id = R.id.sidebarColophon;
      SidebarItem sidebarColophon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarColophon == null) {
        break missingId;
      }

      id = R.id.sidebarCountry;
      SidebarItem sidebarCountry = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCountry == null) {
        break missingId;
      }

      id = R.id.sidebarCourierLink;
      SidebarItem sidebarCourierLink = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCourierLink == null) {
        break missingId;
      }

      id = R.id.sidebarCreateAccountButton;
      TakeawayButton sidebarCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.sidebarFavorites;
      SidebarItem sidebarFavorites = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFavorites == null) {
        break missingId;
      }

      id = R.id.sidebarGiftShop;
      SidebarItem sidebarGiftShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarGiftShop == null) {
        break missingId;
      }

      id = R.id.sidebarHelpCenter;
      SidebarItem sidebarHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (sidebarHelpCenter == null) {
        break missingId;
      }

      id = R.id.sidebarInbox;
      SidebarItem sidebarInbox = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInbox == null) {
        break missingId;
      }

      // sidebarInfo must be a SidebarExpandableGroup. If its ID is on a plain SidebarItem or any
      // other view, this assignment throws ClassCastException.
      id = R.id.sidebarInfo;
      SidebarExpandableGroup sidebarInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfo == null) {
        break missingId;
      }

      id = R.id.sidebarLanguage;
      SidebarItem sidebarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLanguage == null) {
        break missingId;
      }

      // A ProgressBar subclass would pass this lookup. Any other class carrying this ID throws
      // ClassCastException.
      id = R.id.sidebarLoader;
      ProgressBar sidebarLoader = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoader == null) {
        break missingId;
      }

      id = R.id.sidebarLogout;
      SidebarItem sidebarLogout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogout == null) {
        break missingId;
      }

      id = R.id.sidebarLogoutGroup;
      LinearLayout sidebarLogoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogoutGroup == null) {
        break missingId;
      }

      id = R.id.sidebarLoyaltyShop;
      SidebarItem sidebarLoyaltyShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoyaltyShop == null) {
        break missingId;
      }

      id = R.id.sidebarOrderHistory;
      SidebarItem sidebarOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (sidebarOrderHistory == null) {
        break missingId;
      }

      id = R.id.sidebarPayBusinessLink;
      SidebarItem sidebarPayBusinessLink = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPayBusinessLink == null) {
        break missingId;
      }

      id = R.id.sidebarPrivacyPolicy;
      SidebarItem sidebarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPrivacyPolicy == null) {
        break missingId;
      }

      // Example: if both sidebarScrollView and sidebarUserName were missing, the break happens
      // here with id = R.id.sidebarScrollView, so only the scroll view's ID is reported.
      id = R.id.sidebarScrollView;
      ScrollView sidebarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarScrollView == null) {
        break missingId;
      }

      // If the sign-in button is missing, id = R.id.sidebarSignInButton at the break, and the
      // eight lookups after it do not run.
      id = R.id.sidebarSignInButton;
      TakeawayButton sidebarSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSignInButton == null) {
        break missingId;
      }

      id = R.id.sidebarStampCardsOverview;
      SidebarItem sidebarStampCardsOverview = ViewBindings.findChildViewById(rootView, id);
      if (sidebarStampCardsOverview == null) {
        break missingId;
      }

      id = R.id.sidebarTermsAndConditions;
      SidebarItem sidebarTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.sidebarUserName;
      TakeawayTextView sidebarUserName = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserName == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfo;
      TakeawayTextView sidebarUserPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfo == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfoButton;
      LinearLayout sidebarUserPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.sidebarVersionCode;
      TakeawayTextView sidebarVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionCode == null) {
        break missingId;
      }

      id = R.id.sidebarVersionNumber;
      TakeawayTextView sidebarVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionNumber == null) {
        break missingId;
      }

      // This is reached only after the 32 earlier lookups succeeded.
      id = R.id.text;
      TakeawayTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root cast needs a FrameLayout. Another root class throws ClassCastException even when
      // every child view was found.
      return new SidebarRedesignedBinding((FrameLayout) rootView,
          accessory,
          debugSettingsButton,
          icon,
          scrollableSidebarContent,
          sidebarAllowance,
          sidebarAuthentication,
          sidebarColophon,
          sidebarCountry,
          sidebarCourierLink,
          sidebarCreateAccountButton,
          sidebarFavorites,
          sidebarGiftShop,
          sidebarHelpCenter,
          sidebarInbox,
          sidebarInfo,
          sidebarLanguage,
          sidebarLoader,
          sidebarLogout,
          sidebarLogoutGroup,
          sidebarLoyaltyShop,
          sidebarOrderHistory,
          sidebarPayBusinessLink,
          sidebarPrivacyPolicy,
          sidebarScrollView,
          sidebarSignInButton,
          sidebarStampCardsOverview,
          sidebarTermsAndConditions,
          sidebarUserName,
          sidebarUserPersonalInfo,
          sidebarUserPersonalInfoButton,
          sidebarVersionCode,
          sidebarVersionNumber,
          text);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, the name
    // ends in id/sidebarLogout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
