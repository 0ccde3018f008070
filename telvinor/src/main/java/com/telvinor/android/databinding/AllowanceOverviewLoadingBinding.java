/*
 * Wraps the allowance overview loading layout, whose FrameLayout root is the only view it exposes.
 * bind looks up no children, so it can never raise a missing-view error.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.R;

public final class AllowanceOverviewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AllowanceOverviewLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent. The view is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.allowance_overview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewLoadingBinding bind(@NonNull View rootView) {
    // The cast is the only check made: a root that is not a FrameLayout throws ClassCastException.
    return new AllowanceOverviewLoadingBinding((FrameLayout) rootView);
  }
}
