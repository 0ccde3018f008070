/*
 * Binds the row_cuisine_item_skeleton layout by holding its root view and nothing else. bind
 * performs no lookups and the cast to View cannot fail. Any non-null view is accepted, so the
 * binding never throws a missing-ID error.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.R;

public final class RowCuisineItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowCuisineItemSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cuisine_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding bind(@NonNull View rootView) {
    return new RowCuisineItemSkeletonBinding((View) rootView);
  }
}
