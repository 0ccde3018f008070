/*
 * Binds the cuisine popup list layout, whose root is a CoordinatorLayout, to five typed fields: an
 * AppBarLayout, a RecyclerView, an empty-state view and two toolbars. inflate builds the tree and
 * passes its root to bind. bind checks each id in field order and throws at the first missing one,
 * naming it, so a returned instance has every field non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentCuisinePopupListBinding implements ViewBinding {
  /**
   * Private; getRoot returns this CoordinatorLayout unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout cuisineAppBarLayout;

  @NonNull
  public final RecyclerView cuisineList;

  @NonNull
  public final TakeawayEmptyStateView cuisineListEmptyState;

  @NonNull
  public final SearchableToolbar cuisineSearchToolbar;

  @NonNull
  public final Toolbar cuisineToolbar;

  /**
   * Callers cannot construct this directly; bind is the only path, and it runs only after all five
   * lookups pass.
   */
  private FragmentCuisinePopupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout cuisineAppBarLayout,
      @NonNull RecyclerView cuisineList,
      @NonNull TakeawayEmptyStateView cuisineListEmptyState,
      @NonNull SearchableToolbar cuisineSearchToolbar,
      @NonNull Toolbar cuisineToolbar) {
    this.rootView = rootView;
    this.cuisineAppBarLayout = cuisineAppBarLayout;
    this.cuisineList = cuisineList;
    this.cuisineListEmptyState = cuisineListEmptyState;
    this.cuisineSearchToolbar = cuisineSearchToolbar;
    this.cuisineToolbar = cuisineToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent's layout params apply, then adds the view only when
   * attachToParent is true. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cuisine_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the exception after the labeled block can name whichever
    // view was absent.
    int id;
    missingId: {
      id = R.id.cuisineAppBarLayout;
      AppBarLayout cuisineAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cuisineList;
      RecyclerView cuisineList = ViewBindings.findChildViewById(rootView, id);
      if (cuisineList == null) {
        break missingId;
      }

      id = R.id.cuisineListEmptyState;
      TakeawayEmptyStateView cuisineListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListEmptyState == null) {
        break missingId;
      }

      // SearchableToolbar and the plain Toolbar below use separate ids. Both must be present, and
      // each must match its declared type or the assignment throws ClassCastException.
      id = R.id.cuisineSearchToolbar;
      SearchableToolbar cuisineSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSearchToolbar == null) {
        break missingId;
      }

      id = R.id.cuisineToolbar;
      Toolbar cuisineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineToolbar == null) {
        break missingId;
      }
      // The cast requires a CoordinatorLayout root; a layout with another root class fails here
      // even though all lookups have passed.
      return new FragmentCuisinePopupListBinding((CoordinatorLayout) rootView,
          cuisineAppBarLayout,
          cuisineList,
          cuisineListEmptyState,
          cuisineSearchToolbar,
          cuisineToolbar);
    }
    // For example, with cuisineToolbar absent, the last check breaks out and the message ends with
    // the full name of R.id.cuisineToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
