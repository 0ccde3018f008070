/*
 * Inflates the activity_verification layout and binds its LinearLayout root, a FrameLayout and a
 * Toolbar to public final fields. bind looks up both ids in order and throws a
 * NullPointerException naming the first one missing, so every built binding holds both views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar verificationToolbar;

  /**
   * Private constructor; bind passes only views it has found.
   */
  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull Toolbar verificationToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.verificationToolbar = verificationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root; parent only provides layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // The id being looked up, left in place on a break for the error path.
    int id;
    missingId: {
      id = R.id.container;
      // Searches the views under rootView for the id and casts the match to FrameLayout.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.verificationToolbar;
      Toolbar verificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verificationToolbar == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout.
      return new ActivityVerificationBinding((LinearLayout) rootView,
          container,
          verificationToolbar);
    }
    // Reached only by a break; with container present and verificationToolbar absent, id is
    // R.id.verificationToolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
