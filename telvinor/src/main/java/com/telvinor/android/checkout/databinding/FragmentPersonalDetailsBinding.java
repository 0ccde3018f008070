/*
 * Binds the fragment_personal_details layout to a holder with its LinearLayout root and the three
 * TakeawayEditText fields personalDetailsEmail, personalDetailsName and personalDetailsPhone. The
 * inflate overloads create the layout and pass it to bind, which resolves each field by id. The
 * constructor is private, so every holder comes from bind with all three views found.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText personalDetailsEmail;

  @NonNull
  public final TakeawayEditText personalDetailsName;

  @NonNull
  public final TakeawayEditText personalDetailsPhone;

  private FragmentPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText personalDetailsEmail,
      @NonNull TakeawayEditText personalDetailsName,
      @NonNull TakeawayEditText personalDetailsPhone) {
    this.rootView = rootView;
    this.personalDetailsEmail = personalDetailsEmail;
    this.personalDetailsName = personalDetailsName;
    this.personalDetailsPhone = personalDetailsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    // Adding the root here, rather than letting the inflater attach it, means bind always gets the
    // inflated root and never the parent, which the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that it is still in scope for the error message after a
    // break.
    int id;
    missingId: {
      id = R.id.personalDetailsEmail;
      TakeawayEditText personalDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEmail == null) {
        break missingId;
      }

      id = R.id.personalDetailsName;
      TakeawayEditText personalDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsName == null) {
        break missingId;
      }

      id = R.id.personalDetailsPhone;
      TakeawayEditText personalDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsPhone == null) {
        break missingId;
      }
      return new FragmentPersonalDetailsBinding((LinearLayout) rootView,
          personalDetailsEmail,
          personalDetailsName,
          personalDetailsPhone);
    }
    // Reached only after a break. getResourceName turns the numeric id into the resource's full
    // name for the message, and the failure is thrown as a NullPointerException instead of being
    // returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
