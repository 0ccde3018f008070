/*
 * Wraps the menucard_search layout: an empty-state view, a RecyclerView and a searchable toolbar
 * under a LinearLayout root. The inflate overloads build the tree and delegate to bind, which
 * resolves the three views by id in that order. bind calls the private constructor only when all
 * three are present; a missing one ends bind with an exception instead.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class MenucardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SearchableToolbar searchableToolbar;

  private MenucardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView noResult,
      @NonNull RecyclerView searchList,
      @NonNull SearchableToolbar searchableToolbar) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.searchList = searchList;
    this.searchableToolbar = searchableToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the layout's own LinearLayout. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.menucard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenucardSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noResult;
      // Assigning to TakeawayEmptyStateView checks the found view's class here, so a different
      // view type with this id throws ClassCastException.
      TakeawayEmptyStateView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchableToolbar;
      SearchableToolbar searchableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchableToolbar == null) {
        break missingId;
      }
      return new MenucardSearchBinding((LinearLayout) rootView,
          noResult,
          searchList,
          searchableToolbar);
    }
    // Example: if searchList is missing, the message names package:id/searchList and
    // searchableToolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
