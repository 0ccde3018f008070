/*
 * Binds the grocery item details skeleton layout, whose root LinearLayout is also its only bound
 * view. Both inflate overloads pass the inflated root to bind, and bind looks up no child ids, so
 * it cannot fail on a missing view.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvinor.android.menu.R;

public final class GroceryItemDetailsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groceryDetailsSkeleton;

  private GroceryItemDetailsSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groceryDetailsSkeleton) {
    this.rootView = rootView;
    this.groceryDetailsSkeleton = groceryDetailsSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryItemDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryItemDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while returning the inflated root, not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.grocery_item_details_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryItemDetailsSkeletonBinding bind(@NonNull View rootView) {
    // groceryDetailsSkeleton and the root are the same view object. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout groceryDetailsSkeleton = (LinearLayout) rootView;
    return new GroceryItemDetailsSkeletonBinding((LinearLayout) rootView,
          groceryDetailsSkeleton);
  }
}
