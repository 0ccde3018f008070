/*
 * Inflates the activity_login layout and exposes its LinearLayout root plus five views under it,
 * two TakeawayButtons, two TakeawayEditTexts and a Toolbar, through public final fields. The
 * inflate overloads produce a root and hand it to bind, which checks each id in declaration order.
 * Construction happens only when all five are found; the first missing id stops the checks and is
 * reported in a NullPointerException.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton loginConfirmButton;

  @NonNull
  public final TakeawayEditText loginEmailEditText;

  @NonNull
  public final TakeawayEditText loginPasswordEditText;

  @NonNull
  public final TakeawayButton loginSignupButton;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton loginConfirmButton,
      @NonNull TakeawayEditText loginEmailEditText,
      @NonNull TakeawayEditText loginPasswordEditText,
      @NonNull TakeawayButton loginSignupButton,
      @NonNull Toolbar loginToolbar) {
    this.rootView = rootView;
    this.loginConfirmButton = loginConfirmButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginSignupButton = loginSignupButton;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater's return value is the login layout root; a non-null
    // parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the message can name it after a break.
    int id;
    missingId: {
      id = R.id.loginConfirmButton;
      TakeawayButton loginConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirmButton == null) {
        break missingId;
      }

      id = R.id.loginEmailEditText;
      // Found views are cast to the declared widget type on assignment; a mismatched class throws
      // ClassCastException rather than null.
      TakeawayEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      TakeawayEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginSignupButton;
      TakeawayButton loginSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupButton == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // Requires the root element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView,
          loginConfirmButton,
          loginEmailEditText,
          loginPasswordEditText,
          loginSignupButton,
          loginToolbar);
    }
    // Runs only after a break. Example: with the two buttons' predecessors found but
    // loginSignupButton absent, id is R.id.loginSignupButton, so the message names it and
    // loginToolbar is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
