/*
 * Binds the re-enter password layout: a LinearLayout root with a TakeawayButton, a
 * TakeawayEditText, a TakeawayTextView and a Toolbar. inflate builds the tree and hands it to
 * bind. bind resolves each id in field order and throws at the first one absent, naming that id.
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
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton reenterPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText reenterPasswordEditText;

  @NonNull
  public final TakeawayTextView reenterPasswordInfo;

  @NonNull
  public final Toolbar reenterPasswordToolbar;

  /**
   * Private, so only bind creates instances, and only after all four lookups pass.
   */
  private FragmentReenterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton reenterPasswordConfirmButton,
      @NonNull TakeawayEditText reenterPasswordEditText,
      @NonNull TakeawayTextView reenterPasswordInfo,
      @NonNull Toolbar reenterPasswordToolbar) {
    this.rootView = rootView;
    this.reenterPasswordConfirmButton = reenterPasswordConfirmButton;
    this.reenterPasswordEditText = reenterPasswordEditText;
    this.reenterPasswordInfo = reenterPasswordInfo;
    this.reenterPasswordToolbar = reenterPasswordToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params. The view is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReenterPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.reenterPasswordConfirmButton;
      TakeawayButton reenterPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordConfirmButton == null) {
        break missingId;
      }

      // The view is found by id and then typed by the assignment. A view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      id = R.id.reenterPasswordEditText;
      TakeawayEditText reenterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.reenterPasswordInfo;
      TakeawayTextView reenterPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordInfo == null) {
        break missingId;
      }

      // Last required lookup. For example, a layout lacking it gets the message Missing required
      // view with ID: plus the full resource name of reenterPasswordToolbar.
      id = R.id.reenterPasswordToolbar;
      Toolbar reenterPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordToolbar == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentReenterPasswordBinding((LinearLayout) rootView,
          reenterPasswordConfirmButton,
          reenterPasswordEditText,
          reenterPasswordInfo,
          reenterPasswordToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
