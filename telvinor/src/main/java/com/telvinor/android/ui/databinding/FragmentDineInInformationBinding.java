/*
 * Binds the description text and toolbar of the dine-in information screen under a LinearLayout
 * root. inflate builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds both children by ID and throws naming whichever is missing first.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDineInInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView dineInDescription;

  @NonNull
  public final Toolbar dineInInfoToolbar;

  private FragmentDineInInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView dineInDescription,
      @NonNull Toolbar dineInInfoToolbar) {
    this.rootView = rootView;
    this.dineInDescription = dineInDescription;
    this.dineInInfoToolbar = dineInInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. If attachToParent
    // is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_dine_in_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInInformationBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the toolbar, so if both are missing the error names the
    // description.
    missingId: {
      id = R.id.dineInDescription;
      TakeawayTextView dineInDescription = ViewBindings.findChildViewById(rootView, id);
      if (dineInDescription == null) {
        break missingId;
      }

      id = R.id.dineInInfoToolbar;
      Toolbar dineInInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dineInInfoToolbar == null) {
        break missingId;
      }
      // Reached only after both lookups succeed. The cast throws if the root is not a
      // LinearLayout.
      return new FragmentDineInInformationBinding((LinearLayout) rootView,
          dineInDescription,
          dineInInfoToolbar);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
