/*
 * Inflates the activity_create_account layout and binds ten views found under its LinearLayout
 * root to public final fields, so callers skip their own lookups. Both inflate overloads end in
 * bind, which looks up each view by id in a fixed order and builds the binding only after every
 * lookup succeeds. A missing view stops the lookups at the first absent id and raises a
 * NullPointerException naming it, so a returned instance never holds a null field. No static state
 * is kept; each call builds a new binding object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton signupConfirmButton;

  @NonNull
  public final LinearLayout signupContainer;

  @NonNull
  public final TakeawayEditText signupEmail;

  @NonNull
  public final TakeawayTextView signupLegalText;

  @NonNull
  public final TakeawayButton signupLoginButton;

  @NonNull
  public final TakeawayEditText signupName;

  @NonNull
  public final TakeawayEditText signupPassword;

  @NonNull
  public final TakeawayEditText signupPasswordConfirmation;

  @NonNull
  public final CheckBox signupSubscribeCheckbox;

  @NonNull
  public final Toolbar signupToolbar;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * rejected every null argument.
   */
  private ActivityCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton signupConfirmButton,
      @NonNull LinearLayout signupContainer,
      @NonNull TakeawayEditText signupEmail,
      @NonNull TakeawayTextView signupLegalText,
      @NonNull TakeawayButton signupLoginButton,
      @NonNull TakeawayEditText signupName,
      @NonNull TakeawayEditText signupPassword,
      @NonNull TakeawayEditText signupPasswordConfirmation,
      @NonNull CheckBox signupSubscribeCheckbox,
      @NonNull Toolbar signupToolbar) {
    this.rootView = rootView;
    this.signupConfirmButton = signupConfirmButton;
    this.signupContainer = signupContainer;
    this.signupEmail = signupEmail;
    this.signupLegalText = signupLegalText;
    this.signupLoginButton = signupLoginButton;
    this.signupName = signupName;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirmation = signupPasswordConfirmation;
    this.signupSubscribeCheckbox = signupSubscribeCheckbox;
    this.signupToolbar = signupToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and comes back detached; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still gives that root layout params generated by the parent.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.signupConfirmButton;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException rather than yielding null.
      TakeawayButton signupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmButton == null) {
        break missingId;
      }

      id = R.id.signupContainer;
      LinearLayout signupContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupContainer == null) {
        break missingId;
      }

      id = R.id.signupEmail;
      TakeawayEditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signupLegalText;
      TakeawayTextView signupLegalText = ViewBindings.findChildViewById(rootView, id);
      if (signupLegalText == null) {
        break missingId;
      }

      id = R.id.signupLoginButton;
      TakeawayButton signupLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginButton == null) {
        break missingId;
      }

      id = R.id.signupName;
      TakeawayEditText signupName = ViewBindings.findChildViewById(rootView, id);
      if (signupName == null) {
        break missingId;
      }

      id = R.id.signupPassword;
      TakeawayEditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.signupPasswordConfirmation;
      TakeawayEditText signupPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.signupSubscribeCheckbox;
      CheckBox signupSubscribeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupSubscribeCheckbox == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException, but only
      // after all ten lookups have passed.
      return new ActivityCreateAccountBinding((LinearLayout) rootView,
          signupConfirmButton,
          signupContainer,
          signupEmail,
          signupLegalText,
          signupLoginButton,
          signupName,
          signupPassword,
          signupPasswordConfirmation,
          signupSubscribeCheckbox,
          signupToolbar);
    }
    // Reached only through a break, since the block above ends in a return. Example: if
    // signupConfirmButton and signupContainer are found but signupEmail is not, id still holds
    // R.id.signupEmail, getResourceName expands it to its package:type/entry form for the message,
    // and the remaining seven ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
