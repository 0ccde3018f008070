/*
 * Wraps the fragment_restaurant_filter layout, exposing its app bar, confirm button, list and
 * toolbar as final fields. The inflate overloads create the tree and delegate to bind, which
 * resolves the four views by id in a fixed order. bind builds the object only if none is missing
 * and throws otherwise, so callers never see a partly filled binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentRestaurantFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TakeawayButton filterConfirmButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar filterToolbar;

  private FragmentRestaurantFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout,
      @NonNull TakeawayButton filterConfirmButton,
      @NonNull RecyclerView filterList,
      @NonNull Toolbar filterToolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterConfirmButton = filterConfirmButton;
    this.filterList = filterList;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_filter, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.filterConfirmButton;
      // The lookup's generic result is cast to TakeawayButton at this assignment, so a view with
      // this id but of another class throws ClassCastException rather than taking the null branch.
      TakeawayButton filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all four views are found, so a missing view is
      // reported before a wrong root type.
      return new FragmentRestaurantFilterBinding((LinearLayout) rootView,
          filterAppBarLayout,
          filterConfirmButton,
          filterList,
          filterToolbar);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // which view was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
