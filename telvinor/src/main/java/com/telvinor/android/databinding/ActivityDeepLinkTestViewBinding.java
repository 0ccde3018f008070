/*
 * Inflates the activity_deep_link_test_view layout and exposes its LinearLayout root plus five
 * views found under it, four TakeawayButtons and a Toolbar, as public final fields. Both inflate
 * overloads hand the inflated root to bind, which checks the five ids in declaration order and
 * throws a NullPointerException naming the first one absent. A binding is only constructed when
 * all five views exist, so callers never need null checks on its fields.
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
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class ActivityDeepLinkTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton deepLinkTestGrocery;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidCountry;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidRestaurant;

  @NonNull
  public final Toolbar deepLinkTestToolbar;

  @NonNull
  public final TakeawayButton deepLinkTestValid;

  /**
   * Private constructor; bind is the single entry point and supplies only non-null views.
   */
  private ActivityDeepLinkTestViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton deepLinkTestGrocery,
      @NonNull TakeawayButton deepLinkTestInvalidCountry,
      @NonNull TakeawayButton deepLinkTestInvalidRestaurant,
      @NonNull Toolbar deepLinkTestToolbar,
      @NonNull TakeawayButton deepLinkTestValid) {
    this.rootView = rootView;
    this.deepLinkTestGrocery = deepLinkTestGrocery;
    this.deepLinkTestInvalidCountry = deepLinkTestInvalidCountry;
    this.deepLinkTestInvalidRestaurant = deepLinkTestInvalidRestaurant;
    this.deepLinkTestToolbar = deepLinkTestToolbar;
    this.deepLinkTestValid = deepLinkTestValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent, no attach, so the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root instead of parent; attaching is done
    // by hand below so bind receives that same root either way.
    View root = inflater.inflate(R.layout.activity_deep_link_test_view, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding bind(@NonNull View rootView) {
    // The last id tried, read by the error path to name the missing view.
    int id;
    missingId: {
      id = R.id.deepLinkTestGrocery;
      // Searches the views below rootView for the id and casts the match to TakeawayButton on
      // assignment.
      TakeawayButton deepLinkTestGrocery = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestGrocery == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidCountry;
      TakeawayButton deepLinkTestInvalidCountry = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidCountry == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidRestaurant;
      TakeawayButton deepLinkTestInvalidRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidRestaurant == null) {
        break missingId;
      }

      id = R.id.deepLinkTestToolbar;
      Toolbar deepLinkTestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestToolbar == null) {
        break missingId;
      }

      id = R.id.deepLinkTestValid;
      TakeawayButton deepLinkTestValid = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestValid == null) {
        break missingId;
      }
      // Casting rootView requires the layout's root element to be a LinearLayout.
      return new ActivityDeepLinkTestViewBinding((LinearLayout) rootView,
          deepLinkTestGrocery,
          deepLinkTestInvalidCountry,
          deepLinkTestInvalidRestaurant,
          deepLinkTestToolbar,
          deepLinkTestValid);
    }
    // Only reached by a break. If the first three buttons are found but the Toolbar is not, id
    // equals R.id.deepLinkTestToolbar here and the message ends with that id's full resource name;
    // deepLinkTestValid is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
