/*
 * Inflates the activity_forgot_password layout and binds its LinearLayout root and three views
 * under it, a TakeawayButton, a TakeawayEditText and a Toolbar, to public final fields. Inflating
 * goes through bind, which resolves the three ids in order and throws a NullPointerException
 * naming the first one missing, so no instance exists with a null field.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton forgotPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText forgotPasswordEmailAddress;

  @NonNull
  public final Toolbar forgotPasswordToolbar;

  /**
   * Private; bind is the only caller and has already verified each argument.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton forgotPasswordConfirmButton,
      @NonNull TakeawayEditText forgotPasswordEmailAddress,
      @NonNull Toolbar forgotPasswordToolbar) {
    this.rootView = rootView;
    this.forgotPasswordConfirmButton = forgotPasswordConfirmButton;
    this.forgotPasswordEmailAddress = forgotPasswordEmailAddress;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, giving a root with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; any attach is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Records the id under lookup so a break leaves the missing view's id behind.
    int id;
    missingId: {
      id = R.id.forgotPasswordConfirmButton;
      TakeawayButton forgotPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailAddress;
      TakeawayEditText forgotPasswordEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailAddress == null) {
        break missingId;
      }

      id = R.id.forgotPasswordToolbar;
      Toolbar forgotPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbar == null) {
        break missingId;
      }
      // The layout root has to be a LinearLayout or this cast throws ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView,
          forgotPasswordConfirmButton,
          forgotPasswordEmailAddress,
          forgotPasswordToolbar);
    }
    // Only a break reaches this. Example: if forgotPasswordConfirmButton exists but
    // forgotPasswordEmailAddress does not, id holds R.id.forgotPasswordEmailAddress, the message
    // carries its full resource name, and forgotPasswordToolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
