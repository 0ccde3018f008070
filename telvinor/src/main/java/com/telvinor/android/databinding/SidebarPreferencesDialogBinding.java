/*
 * Binds the sidebar_preferences_dialog layout: a LinearLayout root, an EditTextPreferenceView, a
 * SwitchPreferenceView and a save button, each required and found by ID. The inflate overloads
 * build the tree and call bind. bind resolves the three child views in a fixed order and passes
 * them to the private constructor. If one is missing, it throws a NullPointerException with the
 * first missing ID's resource name instead. The binding adds no listeners or state and only keeps
 * references for callers.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.EditTextPreferenceView;
import com.telvinor.android.views.SwitchPreferenceView;

public final class SidebarPreferencesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPreferenceView newsletterEditTextPreference;

  @NonNull
  public final SwitchPreferenceView newsletterSwitchPreference;

  @NonNull
  public final TakeawayButton preferenceSaveButton;

  /**
   * The argument order must match the call in bind. The three parameters have distinct types, so a
   * mismatch fails to compile.
   */
  private SidebarPreferencesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPreferenceView newsletterEditTextPreference,
      @NonNull SwitchPreferenceView newsletterSwitchPreference,
      @NonNull TakeawayButton preferenceSaveButton) {
    this.rootView = rootView;
    this.newsletterEditTextPreference = newsletterEditTextPreference;
    this.newsletterSwitchPreference = newsletterSwitchPreference;
    this.preferenceSaveButton = preferenceSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.sidebar_preferences_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsletterEditTextPreference;
      // The lookup covers descendants of the root only. A view of another class carrying this ID
      // fails with ClassCastException at this assignment.
      EditTextPreferenceView newsletterEditTextPreference = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEditTextPreference == null) {
        break missingId;
      }

      id = R.id.newsletterSwitchPreference;
      SwitchPreferenceView newsletterSwitchPreference = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSwitchPreference == null) {
        break missingId;
      }

      id = R.id.preferenceSaveButton;
      TakeawayButton preferenceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSaveButton == null) {
        break missingId;
      }
      return new SidebarPreferencesDialogBinding((LinearLayout) rootView,
          newsletterEditTextPreference,
          newsletterSwitchPreference,
          preferenceSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
