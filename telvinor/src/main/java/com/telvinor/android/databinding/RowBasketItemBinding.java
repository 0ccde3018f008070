/*
 * Binds the row_basket_item layout, whose FrameLayout root holds four required views found by ID:
 * a background view, a delete icon, a product container and a BasketProductView. The inflate
 * overloads create the view tree and hand it to bind. bind looks the four views up in a fixed
 * order and calls the private constructor only once all of them are found. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.activity.basket.BasketProductView;

public final class RowBasketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View basketDeleteBackgroundActivated;

  @NonNull
  public final ImageView basketDeleteIcon;

  @NonNull
  public final FrameLayout basketProductContainer;

  @NonNull
  public final BasketProductView basketProductView;

  private RowBasketItemBinding(@NonNull FrameLayout rootView,
      @NonNull View basketDeleteBackgroundActivated,
      @NonNull ImageView basketDeleteIcon,
      @NonNull FrameLayout basketProductContainer,
      @NonNull BasketProductView basketProductView) {
    this.rootView = rootView;
    this.basketDeleteBackgroundActivated = basketDeleteBackgroundActivated;
    this.basketDeleteIcon = basketDeleteIcon;
    this.basketProductContainer = basketProductContainer;
    this.basketProductView = basketProductView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root of the layout file produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketDeleteBackgroundActivated;
      // This one is typed as plain View, so a view of any class with this ID is accepted. In the
      // three lookups below, a view of another class fails with ClassCastException at the
      // assignment.
      View basketDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = R.id.basketDeleteIcon;
      ImageView basketDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteIcon == null) {
        break missingId;
      }

      id = R.id.basketProductContainer;
      FrameLayout basketProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductContainer == null) {
        break missingId;
      }

      id = R.id.basketProductView;
      BasketProductView basketProductView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductView == null) {
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout. Binding any other view fails here with
      // ClassCastException, even when all its children match.
      return new RowBasketItemBinding((FrameLayout) rootView,
          basketDeleteBackgroundActivated,
          basketDeleteIcon,
          basketProductContainer,
          basketProductView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
