/*
 * Wraps the restaurant_list_content layout, whose CoordinatorLayout root holds twenty required
 * views exposed as final fields. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each id in alphabetical order of the field names and calls the private constructor
 * only when all twenty have been found. Any absent view makes bind throw naming the first missing
 * id, so a binding never holds a null field.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.RestaurantListBottomBar;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantListContentBinding implements ViewBinding {
  /**
   * Held as CoordinatorLayout because bind casts the root to that class. getRoot returns it with
   * that type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout addressSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerInfoClose;

  @NonNull
  public final LinearLayout bannerInfoContainer;

  @NonNull
  public final TakeawayTextView bannerInfoText;

  @NonNull
  public final RestaurantListBottomBar bottomBar;

  @NonNull
  public final RecyclerView cuisineBar;

  /**
   * Typed as plain View, as are filterSheet and sheetScrim. bind therefore accepts any view class
   * under these ids and checks only that the view is present.
   */
  @NonNull
  public final View cuisineListSheet;

  @NonNull
  public final TakeawayEmptyStateView emptyState;

  @NonNull
  public final View filterSheet;

  @NonNull
  public final TakeawayTextView locationButton;

  @NonNull
  public final FrameLayout promotionBanner;

  @NonNull
  public final RecyclerView restaurantList;

  @NonNull
  public final FrameLayout restaurantListSearch;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final View sheetScrim;

  @NonNull
  public final OrderModeTabLayout tabLayout;

  @NonNull
  public final SearchableToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TakeawayTextView unreadMessageCount;

  /**
   * The parameters follow the same order as the fields. Several share a type: five FrameLayout,
   * three View, three TakeawayTextView and two RecyclerView. An argument in the wrong position of
   * the same type therefore compiles but lands in the wrong field.
   */
  private RestaurantListContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addressSearch,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bannerInfoClose,
      @NonNull LinearLayout bannerInfoContainer,
      @NonNull TakeawayTextView bannerInfoText,
      @NonNull RestaurantListBottomBar bottomBar,
      @NonNull RecyclerView cuisineBar,
      @NonNull View cuisineListSheet,
      @NonNull TakeawayEmptyStateView emptyState,
      @NonNull View filterSheet,
      @NonNull TakeawayTextView locationButton,
      @NonNull FrameLayout promotionBanner,
      @NonNull RecyclerView restaurantList,
      @NonNull FrameLayout restaurantListSearch,
      @NonNull FrameLayout search,
      @NonNull View sheetScrim,
      @NonNull OrderModeTabLayout tabLayout,
      @NonNull SearchableToolbar toolbar,
      @NonNull FrameLayout toolbarContainer,
      @NonNull TakeawayTextView unreadMessageCount) {
    this.rootView = rootView;
    this.addressSearch = addressSearch;
    this.appBarLayout = appBarLayout;
    this.bannerInfoClose = bannerInfoClose;
    this.bannerInfoContainer = bannerInfoContainer;
    this.bannerInfoText = bannerInfoText;
    this.bottomBar = bottomBar;
    this.cuisineBar = cuisineBar;
    this.cuisineListSheet = cuisineListSheet;
    this.emptyState = emptyState;
    this.filterSheet = filterSheet;
    this.locationButton = locationButton;
    this.promotionBanner = promotionBanner;
    this.restaurantList = restaurantList;
    this.restaurantListSearch = restaurantListSearch;
    this.search = search;
    this.sheetScrim = sheetScrim;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that was passed to bind, after it has passed the CoordinatorLayout cast.
    return rootView;
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's CoordinatorLayout rather than
    // the parent; the cast in bind depends on that.
    View root = inflater.inflate(R.layout.restaurant_list_content, parent, false);
    if (attachToParent) {
      // addView reuses the LayoutParams built from the parent during inflation. A null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListContentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups share this block. Each writes its id into id first, so a break at any of them
    // leaves id naming the view that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.addressSearch;
      FrameLayout addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The cast to AppBarLayout happens at this assignment, so a view of another class with this
      // id throws ClassCastException rather than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerInfoClose;
      ImageView bannerInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoClose == null) {
        break missingId;
      }

      id = R.id.bannerInfoContainer;
      LinearLayout bannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoContainer == null) {
        break missingId;
      }

      id = R.id.bannerInfoText;
      TakeawayTextView bannerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RestaurantListBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cuisineBar;
      RecyclerView cuisineBar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineBar == null) {
        break missingId;
      }

      id = R.id.cuisineListSheet;
      // With a View target, this lookup can fail only when the view is absent, never on its class.
      View cuisineListSheet = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListSheet == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TakeawayEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filterSheet;
      View filterSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterSheet == null) {
        break missingId;
      }

      id = R.id.locationButton;
      TakeawayTextView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      FrameLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.restaurantList;
      RecyclerView restaurantList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantList == null) {
        break missingId;
      }

      id = R.id.restaurantListSearch;
      FrameLayout restaurantListSearch = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListSearch == null) {
        break missingId;
      }

      // search and restaurantListSearch are separate ids, and both FrameLayouts must exist for the
      // binding to be built.
      id = R.id.search;
      FrameLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheetScrim;
      View sheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (sheetScrim == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OrderModeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TakeawayTextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }
      // Reached only after all twenty checks pass. The root cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new RestaurantListContentBinding((CoordinatorLayout) rootView,
          addressSearch,
          appBarLayout,
          bannerInfoClose,
          bannerInfoContainer,
          bannerInfoText,
          bottomBar,
          cuisineBar,
          cuisineListSheet,
          emptyState,
          filterSheet,
          locationButton,
          promotionBanner,
          restaurantList,
          restaurantListSearch,
          search,
          sheetScrim,
          tabLayout,
          toolbar,
          toolbarContainer,
          unreadMessageCount);
    }
    // Example: a layout lacking both filterSheet and toolbar reports only filterSheet, since
    // filterSheet is looked up tenth and toolbar eighteenth. The message reads Missing required
    // view with ID: followed by a name like package:id/filterSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
