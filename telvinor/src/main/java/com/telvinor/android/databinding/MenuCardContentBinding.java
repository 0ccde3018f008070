/*
 * Gives typed access to the views of the menu_card_content layout, so callers can reach each view
 * without calling findViewById themselves. Instances come only from bind. bind can be given a view
 * that is already inflated, or be reached through the inflate overloads, which inflate the layout
 * and pass its root on. bind looks up every child id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. Otherwise it hands all found
 * views to the private constructor, so every public field of a returned binding is non-null.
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
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MenuHeader;

/**
 * All view fields are final and are assigned once in the constructor, so a binding always refers
 * to the one view tree it was built from, and a newly inflated tree needs its own call to bind.
 */
public final class MenuCardContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached through getRoot, and bind casts the
   * given view to CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetHolder;

  @NonNull
  public final View bottomSheetScrim;

  @NonNull
  public final ConstraintLayout closedStoreStickyBar;

  @NonNull
  public final AppCompatImageView closedStoreStickyBarIcon;

  @NonNull
  public final TakeawayTextView closedStoreStickyBarText;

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

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  @NonNull
  public final RecyclerView menuHeaderCategoryBar;

  @NonNull
  public final MenuHeader menuHeaderComponent;

  @NonNull
  public final ConstraintLayout menuHeaderHorizontalBar;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final RecyclerView menuListView;

  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayImageView searchButton;

  @NonNull
  public final FrameLayout searchFragmentHolder;

  /**
   * Private, so the only caller is bind, which reaches this point only after every lookup has
   * returned a non-null view.
   */
  private MenuCardContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetHolder, @NonNull View bottomSheetScrim,
      @NonNull ConstraintLayout closedStoreStickyBar,
      @NonNull AppCompatImageView closedStoreStickyBarIcon,
      @NonNull TakeawayTextView closedStoreStickyBarText, @NonNull View groceryBottomsheetScrim,
      @NonNull FrameLayout groceryItemDetails,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull AppBarLayout menuHeaderAppBarLayout, @NonNull RecyclerView menuHeaderCategoryBar,
      @NonNull MenuHeader menuHeaderComponent,
      @NonNull ConstraintLayout menuHeaderHorizontalBar, @NonNull Toolbar menuHeaderToolbar,
      @NonNull RecyclerView menuListView, @NonNull CoordinatorLayout menucardLayoutContainer,
      @NonNull TakeawayImageView searchButton, @NonNull FrameLayout searchFragmentHolder) {
    this.rootView = rootView;
    this.bottomSheetHolder = bottomSheetHolder;
    this.bottomSheetScrim = bottomSheetScrim;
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
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderCategoryBar = menuHeaderCategoryBar;
    this.menuHeaderComponent = menuHeaderComponent;
    this.menuHeaderHorizontalBar = menuHeaderHorizontalBar;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuListView = menuListView;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchButton = searchButton;
    this.searchFragmentHolder = searchFragmentHolder;
  }

  /**
   * The narrowed return type lets callers use the root as a CoordinatorLayout without casting it
   * themselves.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere, so the layout_ attributes on the root are not
   * turned into layout params and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because inflate would
    // otherwise return parent instead of the layout's own root, and bind needs that root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.menu_card_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, parent already holds the new root.
    return bind(root);
  }

  /**
   * Accepts any view whose tree follows menu_card_content, however it was inflated. Each child
   * must exist under its id and have the class its field declares.
   */
  @NonNull
  public static MenuCardContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path after the block, with
    // id still set to the id that was not found. Reaching the return inside the block means every
    // view was found.
    missingId: {
      id = R.id.bottomSheetHolder;
      // findChildViewById returns null when the id is absent. Its result is cast to the declared
      // type at this assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout bottomSheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHolder == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure. If both
      // closedStoreStickyBar and searchButton were absent, the message would name only
      // closedStoreStickyBar.
      id = R.id.bottomSheetScrim;
      View bottomSheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScrim == null) {
        break missingId;
      }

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

      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderCategoryBar;
      RecyclerView menuHeaderCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderCategoryBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderComponent;
      MenuHeader menuHeaderComponent = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderComponent == null) {
        break missingId;
      }

      id = R.id.menuHeaderHorizontalBar;
      ConstraintLayout menuHeaderHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderHorizontalBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuListView;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TakeawayImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // This field is bound from R.id.search_fragment_holder, whose spelling differs from the
      // field name. A rename in the layout must keep this exact id, or bind fails here.
      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException only once every child has been found.
      return new MenuCardContentBinding((CoordinatorLayout) rootView, bottomSheetHolder,
          bottomSheetScrim, closedStoreStickyBar, closedStoreStickyBarIcon, closedStoreStickyBarText,
          groceryBottomsheetScrim, groceryItemDetails, menuAgeVerificationFragmentHolder,
          menuBasketBackground, menuBasketBlinkView, menuBasketButton, menuBasketIcon,
          menuBasketQuantity, menuBasketQuantityContainer, menuBasketText, menuHeaderAppBarLayout,
          menuHeaderCategoryBar, menuHeaderComponent, menuHeaderHorizontalBar, menuHeaderToolbar,
          menuListView, menucardLayoutContainer, searchButton, searchFragmentHolder);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
