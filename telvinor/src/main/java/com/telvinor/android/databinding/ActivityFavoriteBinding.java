/*
 * Inflates the activity_favorite layout and holds its LinearLayout root plus four views under it:
 * a TakeawayEmptyStateView, a Toolbar, a RecyclerView and a CoordinatorLayout. Both inflate
 * overloads pass the inflated root to bind, which looks the four ids up in declaration order and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * not found. The fields are final, so a binding keeps pointing at the same views for its lifetime.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView favoriteEmptyState;

  @NonNull
  public final Toolbar favoriteHistoryToolbar;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final CoordinatorLayout favoriteSnackbarContainer;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView favoriteEmptyState,
      @NonNull Toolbar favoriteHistoryToolbar,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull CoordinatorLayout favoriteSnackbarContainer) {
    this.rootView = rootView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.favoriteHistoryToolbar = favoriteHistoryToolbar;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteSnackbarContainer = favoriteSnackbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot so the returned view is the layout root even when parent is
    // non-null; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Holds whichever id is currently being looked up; the error path reads it after a break.
    int id;
    missingId: {
      id = R.id.favoriteEmptyState;
      // The match is cast to TakeawayEmptyStateView on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      TakeawayEmptyStateView favoriteEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyState == null) {
        break missingId;
      }

      id = R.id.favoriteHistoryToolbar;
      Toolbar favoriteHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.favoriteRecyclerView;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteSnackbarContainer;
      CoordinatorLayout favoriteSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSnackbarContainer == null) {
        break missingId;
      }
      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityFavoriteBinding((LinearLayout) rootView,
          favoriteEmptyState,
          favoriteHistoryToolbar,
          favoriteRecyclerView,
          favoriteSnackbarContainer);
    }
    // Reached only by a break. If favoriteEmptyState, favoriteHistoryToolbar and
    // favoriteRecyclerView are found but favoriteSnackbarContainer is not, id is
    // R.id.favoriteSnackbarContainer and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
