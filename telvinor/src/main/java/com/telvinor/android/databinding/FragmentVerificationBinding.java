/*
 * Wraps the fragment_verification layout, giving typed access to its two buttons, its code entry
 * field and its three text views. inflate creates the tree and passes the root to bind, which
 * finds the six views by id in the order of the field list. Only then does bind build the object
 * through the private constructor. A missing view aborts bind with an exception naming the first
 * id not found, so every field of a binding is non-null.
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
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton resendButton;

  @NonNull
  public final TakeawayButton signInButton;

  @NonNull
  public final TakeawayEditText verificationCode;

  @NonNull
  public final TakeawayTextView verificationCodeResend;

  @NonNull
  public final TakeawayTextView verificationCodeSent;

  @NonNull
  public final TakeawayTextView verificationInfo;

  /**
   * Private, so bind is the only way in; it stores the views as given and checks nothing itself.
   */
  private FragmentVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton resendButton,
      @NonNull TakeawayButton signInButton,
      @NonNull TakeawayEditText verificationCode,
      @NonNull TakeawayTextView verificationCodeResend,
      @NonNull TakeawayTextView verificationCodeSent,
      @NonNull TakeawayTextView verificationInfo) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.signInButton = signInButton;
    this.verificationCode = verificationCode;
    this.verificationCodeResend = verificationCodeResend;
    this.verificationCodeSent = verificationCodeSent;
    this.verificationInfo = verificationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout's root.
    // bind needs the layout's own root because it casts it to LinearLayout, so attaching is done
    // by hand instead.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the id whose
    // view was missing.
    missingId: {
      id = R.id.resendButton;
      TakeawayButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TakeawayButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      TakeawayEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Example: if the layout has both buttons and the code field but no verificationCodeResend,
      // this fourth check breaks out. verificationCodeSent and verificationInfo are never looked
      // up, and the message names package:id/verificationCodeResend.
      id = R.id.verificationCodeResend;
      TakeawayTextView verificationCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeResend == null) {
        break missingId;
      }

      id = R.id.verificationCodeSent;
      TakeawayTextView verificationCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeSent == null) {
        break missingId;
      }

      id = R.id.verificationInfo;
      TakeawayTextView verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }
      return new FragmentVerificationBinding((LinearLayout) rootView,
          resendButton,
          signInButton,
          verificationCode,
          verificationCodeResend,
          verificationCodeSent,
          verificationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
