/*
 * Binds the empty_state_epoxy_model layout. Its root is itself a TakeawayEmptyStateView, so there
 * are no child views to look up.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class EmptyStateEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  private EmptyStateEpoxyModelBinding(@NonNull TakeawayEmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only below, which keeps the returned view equal to the layout
    // root.
    View root = inflater.inflate(R.layout.empty_state_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding bind(@NonNull View rootView) {
    // Only casts the root, so any other view type throws ClassCastException. No lookup can fail.
    return new EmptyStateEpoxyModelBinding((TakeawayEmptyStateView) rootView);
  }
}
