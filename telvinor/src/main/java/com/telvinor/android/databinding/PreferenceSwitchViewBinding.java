/*
 * Binds the preference switch layout: a LinearLayout root holding two text views, a platform
 * Switch and a ProgressBar. bind looks these up in the order switchDescription, switchProgress,
 * switchTitle, switchView. It stops at the first absent ID and throws a NullPointerException with
 * that ID's resource name. When all four exist, it returns a binding whose fields hold them for
 * the life of that view tree.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.views.customViews.TakeawayTextView;

public final class PreferenceSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView switchDescription;

  @NonNull
  public final ProgressBar switchProgress;

  @NonNull
  public final TakeawayTextView switchTitle;

  /**
   * This is the framework android.widget.Switch, so the view at R.id.switchView must be that class
   * or extend it for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch switchView;

  private PreferenceSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView switchDescription, @NonNull ProgressBar switchProgress,
      @NonNull TakeawayTextView switchTitle, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchDescription = switchDescription;
    this.switchProgress = switchProgress;
    this.switchTitle = switchTitle;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters suited to that container, while
    // attachment is left to the flag check below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order is fixed. With both switchTitle and switchView absent, only switchTitle is
    // reported, because the block is left at the first failure and switchView is never looked up.
    missingId: {
      id = R.id.switchDescription;
      TakeawayTextView switchDescription = ViewBindings.findChildViewById(rootView, id);
      if (switchDescription == null) {
        break missingId;
      }

      id = R.id.switchProgress;
      ProgressBar switchProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchProgress == null) {
        break missingId;
      }

      id = R.id.switchTitle;
      TakeawayTextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new PreferenceSwitchViewBinding((LinearLayout) rootView, switchDescription,
          switchProgress, switchTitle, switchView);
    }
    // getResourceName yields the package-qualified name, so the message is the fixed prefix
    // followed by a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
