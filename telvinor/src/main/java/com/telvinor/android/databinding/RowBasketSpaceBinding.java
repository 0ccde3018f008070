/*
 * Binds the row_basket_space layout, whose root is a single Space view with no children to look
 * up. bind only casts the given view, so it can never report a missing ID. A root of any other
 * class fails with ClassCastException, and the binding exposes nothing beyond getRoot.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.R;

public final class RowBasketSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private RowBasketSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. addView attaches the root only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_basket_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketSpaceBinding bind(@NonNull View rootView) {
    return new RowBasketSpaceBinding((Space) rootView);
  }
}
