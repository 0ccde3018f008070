/*
 * Connects the grocery_category_item layout to typed fields. inflate turns the layout resource
 * into views and hands its root to bind. bind casts the root, finds the image and name children by
 * ID, and returns a binding that holds them. bind can also be called on a view inflated elsewhere.
 * A root that is not a ConstraintLayout makes bind fail with ClassCastException, and a layout
 * lacking either child makes it fail with a NullPointerException that names the child.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class GroceryCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind passes the cast root for both.
   */
  public final ConstraintLayout constraintLayout;

  public final ShapeableImageView groceryCategoryImage;

  public final TakeawayTextView groceryCategoryName;

  private GroceryCategoryItemBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ShapeableImageView groceryCategoryImage,
      TakeawayTextView groceryCategoryName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.groceryCategoryImage = groceryCategoryImage;
    this.groceryCategoryName = groceryCategoryName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GroceryCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroceryCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent; attaching is done by hand afterwards. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.grocery_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the incomplete view stays attached to
    // parent.
    return bind(root);
  }

  public static GroceryCategoryItemBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails here before any
      // missing child could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id always holds the last ID tried, so after a break it names the child that was not found.
      // For example, a missing name view leaves id set to R.id.groceryCategoryName.
      id = R.id.groceryCategoryImage;
      ShapeableImageView groceryCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryImage == null) {
        break missingId;
      }

      id = R.id.groceryCategoryName;
      TakeawayTextView groceryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryName == null) {
        break missingId;
      }

      return new GroceryCategoryItemBinding((ConstraintLayout) rootView, constraintLayout,
          groceryCategoryImage, groceryCategoryName);
    }
    // getResourceName gives a package:type/entry string, which the message appends to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
