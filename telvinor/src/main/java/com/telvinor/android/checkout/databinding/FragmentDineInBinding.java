/*
 * Holds typed references to the views of the fragment_dine_in layout, so callers reach them
 * without looking them up again. Both inflate overloads create the layout and pass its root to
 * bind. bind finds the four required child views by id and builds the holder from them. bind can
 * also be called directly on a root that was inflated elsewhere.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class FragmentDineInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton dineInButton;

  @NonNull
  public final LinearLayout dineInDetailsContainer;

  @NonNull
  public final TakeawayButton pickupButton;

  @NonNull
  public final TakeawayEditText tableInfoEditText;

  private FragmentDineInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton dineInButton,
      @NonNull LinearLayout dineInDetailsContainer,
      @NonNull TakeawayButton pickupButton,
      @NonNull TakeawayEditText tableInfoEditText) {
    this.rootView = rootView;
    this.dineInButton = dineInButton;
    this.dineInDetailsContainer = dineInDetailsContainer;
    this.pickupButton = pickupButton;
    this.tableInfoEditText = tableInfoEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attaching off lets the parent shape the root's layout
    // parameters while the attaching stays in this method. When the flag is true, the root is then
    // added with addView.
    View root = inflater.inflate(R.layout.fragment_dine_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found. The lookups run in field order, and the first missing view jumps out of the labelled
    // block. For example, with pickupButton absent, tableInfoEditText is never looked for and the
    // error names pickupButton.
    int id;
    missingId: {
      id = R.id.dineInButton;
      TakeawayButton dineInButton = ViewBindings.findChildViewById(rootView, id);
      if (dineInButton == null) {
        break missingId;
      }

      id = R.id.dineInDetailsContainer;
      LinearLayout dineInDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      TakeawayButton pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.tableInfoEditText;
      TakeawayEditText tableInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (tableInfoEditText == null) {
        break missingId;
      }
      return new FragmentDineInBinding((ConstraintLayout) rootView,
          dineInButton,
          dineInDetailsContainer,
          pickupButton,
          tableInfoEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
