/*
 * Binds the menu_card_colophon_container layout, whose only bound view is its root ColophonCard.
 * inflate() builds the view tree and passes it to bind(), which checks for null and casts; there
 * are no child lookups, so no missing-ID error can arise.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.ColophonCard;

public final class MenuCardColophonContainerBinding implements ViewBinding {
  @NonNull
  private final ColophonCard rootView;

  private MenuCardColophonContainerBinding(@NonNull ColophonCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColophonCard getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardColophonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardColophonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_colophon_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardColophonContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ColophonCard.
    return new MenuCardColophonContainerBinding((ColophonCard) rootView);
  }
}
