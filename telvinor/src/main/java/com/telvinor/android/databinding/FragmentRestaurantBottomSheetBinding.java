/*
 * Wraps the fragment_restaurant_bottom_sheet layout in an object whose final fields hold its tab
 * layout, pager and toolbar. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each view by id and calls the private constructor only when all three exist, so a
 * binding never holds a missing view.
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
import androidx.viewpager.widget.ViewPager;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTabLayout;

public final class FragmentRestaurantBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTabLayout restaurantBottomSheetTabLayout;

  @NonNull
  public final ViewPager restaurantBottomSheetTabsPager;

  @NonNull
  public final Toolbar restaurantBottomSheetToolbar;

  private FragmentRestaurantBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTabLayout restaurantBottomSheetTabLayout,
      @NonNull ViewPager restaurantBottomSheetTabsPager,
      @NonNull Toolbar restaurantBottomSheetToolbar) {
    this.rootView = rootView;
    this.restaurantBottomSheetTabLayout = restaurantBottomSheetTabLayout;
    this.restaurantBottomSheetTabsPager = restaurantBottomSheetTabsPager;
    this.restaurantBottomSheetToolbar = restaurantBottomSheetToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so layout_ attributes on
    // the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies the root's LayoutParams; when
    // asked, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the id
    // just tried. The String declared after the block can share the label's name because labels
    // and variables live in separate namespaces.
    missingId: {
      id = R.id.restaurantBottomSheetTabLayout;
      TakeawayTabLayout restaurantBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetTabsPager;
      ViewPager restaurantBottomSheetTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabsPager == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetToolbar;
      Toolbar restaurantBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetToolbar == null) {
        break missingId;
      }
      return new FragmentRestaurantBottomSheetBinding((LinearLayout) rootView,
          restaurantBottomSheetTabLayout,
          restaurantBottomSheetTabsPager,
          restaurantBottomSheetToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
