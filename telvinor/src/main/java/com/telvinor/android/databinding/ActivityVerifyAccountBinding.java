/*
 * Inflates the activity_verify_account layout and binds its LinearLayout root plus a
 * TakeawayTextView, a TakeawayButton and a Toolbar to public final fields. Both inflate overloads
 * end in bind, which checks the three ids in order and builds the binding only when all are
 * present, throwing a NullPointerException that names the first missing id otherwise.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView verifyAccountInfo;

  @NonNull
  public final TakeawayButton verifyAccountResendButton;

  @NonNull
  public final Toolbar verifyAccountToolbar;

  /**
   * Private; bind is its only caller and supplies checked, non-null views.
   */
  private ActivityVerifyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView verifyAccountInfo,
      @NonNull TakeawayButton verifyAccountResendButton,
      @NonNull Toolbar verifyAccountToolbar) {
    this.rootView = rootView;
    this.verifyAccountInfo = verifyAccountInfo;
    this.verifyAccountResendButton = verifyAccountResendButton;
    this.verifyAccountToolbar = verifyAccountToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; attachment, if
    // wanted, happens next.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so a break leaves the missing one for the message.
    int id;
    missingId: {
      id = R.id.verifyAccountInfo;
      // Cast to TakeawayTextView on assignment, so a view of another class with this id throws
      // ClassCastException.
      TakeawayTextView verifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.verifyAccountResendButton;
      TakeawayButton verifyAccountResendButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountResendButton == null) {
        break missingId;
      }

      id = R.id.verifyAccountToolbar;
      Toolbar verifyAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountToolbar == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityVerifyAccountBinding((LinearLayout) rootView,
          verifyAccountInfo,
          verifyAccountResendButton,
          verifyAccountToolbar);
    }
    // Only reached via a break. Example: if verifyAccountInfo is missing, id is still
    // R.id.verifyAccountInfo and neither later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
