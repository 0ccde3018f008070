/*
 * Binds the menu categories overview layout, whose root is a CoordinatorLayout, to twenty-two
 * required child views exposed as public final fields. inflate builds the view tree from
 * R.layout.menu_categories_overview and passes its root to bind. bind resolves each ID in the same
 * order the fields are declared and constructs the binding only after all of them are non-null. A
 * missing view stops the lookups at that ID and surfaces as a NullPointerException carrying its
 * resource name. The fields are set once at construction, so they stay tied to the one view tree
 * they were found in.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MenuHeader;

public final class MenuCategoriesOverviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the view it receives to CoordinatorLayout, so a
   * root of any other type fails there with a ClassCastException even after every child has been
   * found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout closedStoreStickyBar;

  @NonNull
  public final AppCompatImageView closedStoreStickyBarIcon;

  @NonNull
  public final TakeawayTextView closedStoreStickyBarText;

  /**
   * Typed as plain View, as are menuBasketBackground and menuBasketBlinkView, so callers reach
   * only View methods on these three without a cast.
   */
  @NonNull
  public final View groceryBottomsheetScrim;

  @NonNull
  public final FrameLayout groceryItemDetails;

  @NonNull
  public final FrameLayout menuAgeVerificationFragmentHolder;

  @NonNull
  public final View menuBasketBackground;

  @NonNull
  public final View menuBasketBlinkView;

  @NonNull
  public final ConstraintLayout menuBasketButton;

  @NonNull
  public final AppCompatImageView menuBasketIcon;

  @NonNull
  public final TakeawayTextView menuBasketQuantity;

  @NonNull
  public final FrameLayout menuBasketQuantityContainer;

  @NonNull
  public final TakeawayTextView menuBasketText;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so whatever
   * configures the list must do so after binding.
   */
  @NonNull
  public final RecyclerView menuCategoryListView;

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  /**
   * Declared as the project's MenuHeader type, so the view at this ID must be that class or a
   * subclass. The generic lookup in bind casts it on assignment and throws otherwise.
   */
  @NonNull
  public final MenuHeader menuHeaderComponent;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final ConstraintLayout menuSearchContainer;

  /**
   * Looked up beneath the root rather than matched against it, so this is a separate
   * CoordinatorLayout from the one getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayTextView searchBarText;

  @NonNull
  public final FrameLayout searchFragmentHolder;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Takes the root and all twenty-two children in field order. bind is its only caller and passes
   * them only after every null check has passed, so the constructor itself checks nothing.
   */
  private MenuCategoriesOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout closedStoreStickyBar,
      @NonNull AppCompatImageView closedStoreStickyBarIcon,
      @NonNull TakeawayTextView closedStoreStickyBarText, @NonNull View groceryBottomsheetScrim,
      @NonNull FrameLayout groceryItemDetails,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull RecyclerView menuCategoryListView, @NonNull AppBarLayout menuHeaderAppBarLayout,
      @NonNull MenuHeader menuHeaderComponent, @NonNull Toolbar menuHeaderToolbar,
      @NonNull ConstraintLayout menuSearchContainer,
      @NonNull CoordinatorLayout menucardLayoutContainer, @NonNull TakeawayTextView searchBarText,
      @NonNull FrameLayout searchFragmentHolder, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.closedStoreStickyBar = closedStoreStickyBar;
    this.closedStoreStickyBarIcon = closedStoreStickyBarIcon;
    this.closedStoreStickyBarText = closedStoreStickyBarText;
    this.groceryBottomsheetScrim = groceryBottomsheetScrim;
    this.groceryItemDetails = groceryItemDetails;
    this.menuAgeVerificationFragmentHolder = menuAgeVerificationFragmentHolder;
    this.menuBasketBackground = menuBasketBackground;
    this.menuBasketBlinkView = menuBasketBlinkView;
    this.menuBasketButton = menuBasketButton;
    this.menuBasketIcon = menuBasketIcon;
    this.menuBasketQuantity = menuBasketQuantity;
    this.menuBasketQuantityContainer = menuBasketQuantityContainer;
    this.menuBasketText = menuBasketText;
    this.menuCategoryListView = menuCategoryListView;
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderComponent = menuHeaderComponent;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuSearchContainer = menuSearchContainer;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchBarText = searchBarText;
    this.searchFragmentHolder = searchFragmentHolder;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on every call: the view that was handed to bind when this
    // binding was made.
    return rootView;
  }

  @NonNull
  public static MenuCategoriesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoriesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false sizes the root for that container without attaching it.
    // Attachment then happens through addView, so bind still gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_categories_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoriesOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed check leaves this block through break with id still set to the unresolved ID;
    // falling out of the block any other way is impossible, because its last statement returns.
    missingId: {
      // Lookups stop at the first failure. If several views are absent, only the earliest one in
      // this order is reported; for example, a layout lacking both groceryItemDetails and
      // searchIcon reports groceryItemDetails.
      id = R.id.closedStoreStickyBar;
      ConstraintLayout closedStoreStickyBar = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBar == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarIcon;
      AppCompatImageView closedStoreStickyBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarIcon == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarText;
      TakeawayTextView closedStoreStickyBarText = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarText == null) {
        break missingId;
      }

      id = R.id.groceryBottomsheetScrim;
      View groceryBottomsheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (groceryBottomsheetScrim == null) {
        break missingId;
      }

      id = R.id.groceryItemDetails;
      FrameLayout groceryItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetails == null) {
        break missingId;
      }

      id = R.id.menuAgeVerificationFragmentHolder;
      FrameLayout menuAgeVerificationFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuAgeVerificationFragmentHolder == null) {
        break missingId;
      }

      id = R.id.menuBasketBackground;
      View menuBasketBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBackground == null) {
        break missingId;
      }

      id = R.id.menuBasketBlinkView;
      View menuBasketBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBlinkView == null) {
        break missingId;
      }

      id = R.id.menuBasketButton;
      ConstraintLayout menuBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketButton == null) {
        break missingId;
      }

      id = R.id.menuBasketIcon;
      AppCompatImageView menuBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketIcon == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantity;
      TakeawayTextView menuBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantity == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantityContainer;
      FrameLayout menuBasketQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantityContainer == null) {
        break missingId;
      }

      id = R.id.menuBasketText;
      TakeawayTextView menuBasketText = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketText == null) {
        break missingId;
      }

      id = R.id.menuCategoryListView;
      RecyclerView menuCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryListView == null) {
        break missingId;
      }

      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderComponent;
      MenuHeader menuHeaderComponent = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderComponent == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuSearchContainer;
      ConstraintLayout menuSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchContainer == null) {
        break missingId;
      }

      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchBarText;
      TakeawayTextView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      // search_fragment_holder is the one snake_case ID here, so its field name,
      // searchFragmentHolder, is the camel-case form rather than the ID as written.
      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-two locals are non-null. The constructor receives them in
      // field order, so adding a view means updating the lookup, this call and the constructor
      // together.
      return new MenuCategoriesOverviewBinding((CoordinatorLayout) rootView,
          closedStoreStickyBar, closedStoreStickyBarIcon, closedStoreStickyBarText,
          groceryBottomsheetScrim, groceryItemDetails, menuAgeVerificationFragmentHolder,
          menuBasketBackground, menuBasketBlinkView, menuBasketButton, menuBasketIcon,
          menuBasketQuantity, menuBasketQuantityContainer, menuBasketText, menuCategoryListView,
          menuHeaderAppBarLayout, menuHeaderComponent, menuHeaderToolbar, menuSearchContainer,
          menucardLayoutContainer, searchBarText, searchFragmentHolder, searchIcon);
    }
    // Example: if every view up to menuBasketIcon is present but menuBasketQuantity is not, id
    // holds R.id.menuBasketQuantity here. The message then ends with that entry's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
