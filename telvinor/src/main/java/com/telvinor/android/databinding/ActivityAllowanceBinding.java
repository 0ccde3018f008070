/*
 * Binds the allowance screen layout. inflate() builds the view tree without attaching it, adds it
 * to the parent when asked, then calls bind(), which looks up each required child by id. Two
 * children are included layouts, so each is wrapped in its own nested binding, while the empty
 * state view and the toolbar are kept as found. If any id is absent, bind() throws
 * NullPointerException naming that resource, so the layout file and this class must keep the same
 * ids.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityAllowanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An included layout, reached through its own binding rather than as a plain View.
   */
  @NonNull
  public final AllowanceOverviewLoadingBinding allowanceLoadingLayout;

  @NonNull
  public final TakeawayEmptyStateView allowanceOverviewEmptyState;

  @NonNull
  public final AllowanceOverviewContentBinding allowanceOverviewLayout;

  @NonNull
  public final Toolbar allowanceOverviewToolbar;

  private ActivityAllowanceBinding(@NonNull LinearLayout rootView,
      @NonNull AllowanceOverviewLoadingBinding allowanceLoadingLayout,
      @NonNull TakeawayEmptyStateView allowanceOverviewEmptyState,
      @NonNull AllowanceOverviewContentBinding allowanceOverviewLayout,
      @NonNull Toolbar allowanceOverviewToolbar) {
    this.rootView = rootView;
    this.allowanceLoadingLayout = allowanceLoadingLayout;
    this.allowanceOverviewEmptyState = allowanceOverviewEmptyState;
    this.allowanceOverviewLayout = allowanceOverviewLayout;
    this.allowanceOverviewToolbar = allowanceOverviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that its layout params still come from
    // parent, then added by hand when requested. Passing attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowanceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labelled block: any missing view breaks out to the throw below instead of reaching the
    // return.
    missingId: {
      id = R.id.allowanceLoadingLayout;
      View allowanceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLoadingLayout == null) {
        break missingId;
      }
      // The nested binding is built straight away, before the later lookups run.
      AllowanceOverviewLoadingBinding binding_allowanceLoadingLayout = AllowanceOverviewLoadingBinding.bind(allowanceLoadingLayout);

      id = R.id.allowanceOverviewEmptyState;
      TakeawayEmptyStateView allowanceOverviewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewEmptyState == null) {
        break missingId;
      }

      id = R.id.allowanceOverviewLayout;
      View allowanceOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewLayout == null) {
        break missingId;
      }
      AllowanceOverviewContentBinding binding_allowanceOverviewLayout = AllowanceOverviewContentBinding.bind(allowanceOverviewLayout);

      id = R.id.allowanceOverviewToolbar;
      Toolbar allowanceOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewToolbar == null) {
        break missingId;
      }
      // rootView is cast here, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException even when every id is found.
      return new ActivityAllowanceBinding((LinearLayout) rootView,
          binding_allowanceLoadingLayout,
          allowanceOverviewEmptyState,
          binding_allowanceOverviewLayout,
          allowanceOverviewToolbar);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
