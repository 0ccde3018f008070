/*
 * Binds the inbox message list layout, a FrameLayout root holding an empty-state view and a
 * RecyclerView. The root is exposed twice, through getRoot and as inboxLayoutContainer. bind
 * checks the other two ids in order and throws at the first one missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentInboxMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView inboxEmptyState;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout inboxLayoutContainer;

  @NonNull
  public final RecyclerView inboxListView;

  private FragmentInboxMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayEmptyStateView inboxEmptyState,
      @NonNull FrameLayout inboxLayoutContainer,
      @NonNull RecyclerView inboxListView) {
    this.rootView = rootView;
    this.inboxEmptyState = inboxEmptyState;
    this.inboxLayoutContainer = inboxLayoutContainer;
    this.inboxListView = inboxListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_inbox_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inboxEmptyState;
      TakeawayEmptyStateView inboxEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyState == null) {
        break missingId;
      }

      // The root itself serves as this container, so no id check happens for it. The cast runs
      // only after inboxEmptyState was found, and it throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout inboxLayoutContainer = (FrameLayout) rootView;

      id = R.id.inboxListView;
      RecyclerView inboxListView = ViewBindings.findChildViewById(rootView, id);
      if (inboxListView == null) {
        break missingId;
      }
      return new FragmentInboxMessageListBinding((FrameLayout) rootView,
          inboxEmptyState,
          inboxLayoutContainer,
          inboxListView);
    }
    // Only inboxEmptyState or inboxListView can be named here, since those are the only ids
    // assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
