/*
 * Wraps the filter reset button layout, whose only view is its root button. bind therefore
 * performs no child lookups and simply casts the view it is given.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FilterResetButtonBinding implements ViewBinding {
  @NonNull
  private final TakeawayButton rootView;

  private FilterResetButtonBinding(@NonNull TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only on request. This means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_reset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResetButtonBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a TakeawayButton.
    return new FilterResetButtonBinding((TakeawayButton) rootView);
  }
}
