/*
 * Binds the grocery_product_item layout to typed fields so callers reach its image buttons, text
 * views and quantity selector without looking up IDs. inflate() creates the view tree from the
 * layout and always hands it to bind(), which looks up each required child by ID and either
 * returns a binding holding all of them or throws naming the first ID it could not find. The root
 * must be a ConstraintLayout, since bind() casts it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Holds the root plus ten public views, one of which, constraintLayout, is the root itself;
 * instances come only from bind(), since the constructor is private.
 */
public final class GroceryProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductButton;

  /**
   * Same object as rootView: bind() fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayTextView groceryProductCount;

  @NonNull
  public final AppCompatImageView groceryProductCountDecrease;

  @NonNull
  public final AppCompatImageView groceryProductCountIncrease;

  @NonNull
  public final LinearLayout groceryProductQuantitySelector;

  @NonNull
  public final TakeawayTextView pricePerQuantity;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final TakeawayTextView productPrice;

  private GroceryProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TakeawayTextView groceryProductCount,
      @NonNull AppCompatImageView groceryProductCountDecrease,
      @NonNull AppCompatImageView groceryProductCountIncrease,
      @NonNull LinearLayout groceryProductQuantitySelector,
      @NonNull TakeawayTextView pricePerQuantity, @NonNull AppCompatImageView productImage,
      @NonNull TakeawayTextView productName, @NonNull TakeawayTextView productPrice) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.constraintLayout = constraintLayout;
    this.groceryProductCount = groceryProductCount;
    this.groceryProductCountDecrease = groceryProductCountDecrease;
    this.groceryProductCountIncrease = groceryProductCountIncrease;
    this.groceryProductQuantitySelector = groceryProductQuantitySelector;
    this.pricePerQuantity = pricePerQuantity;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout params to the new root, while
    // false keeps inflate() returning the root itself instead of the parent.
    View root = inflater.inflate(R.layout.grocery_product_item, parent, false);
    // When attachToParent is true, parent must be non-null; inflate(inflater) passes null with
    // false, so that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryProductItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it still names the missing view for
    // the error message.
    int id;
    // The labeled block gives one exit for every failed lookup: any null breaks out to the throw
    // below, and only the path where all nine lookups succeed returns a binding.
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      // A wrong root type throws ClassCastException here rather than the missing-view error, so
      // the layout's root must stay a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.groceryProductCount;
      TakeawayTextView groceryProductCount = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCount == null) {
        break missingId;
      }

      id = R.id.groceryProductCountDecrease;
      AppCompatImageView groceryProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.groceryProductCountIncrease;
      AppCompatImageView groceryProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.groceryProductQuantitySelector;
      LinearLayout groceryProductQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductQuantitySelector == null) {
        break missingId;
      }

      id = R.id.pricePerQuantity;
      TakeawayTextView pricePerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pricePerQuantity == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and constraintLayout end up
      // referring to the same object.
      return new GroceryProductItemBinding((ConstraintLayout) rootView, addProductButton,
          constraintLayout, groceryProductCount, groceryProductCountDecrease,
          groceryProductCountIncrease, groceryProductQuantitySelector, pricePerQuantity,
          productImage, productName, productPrice);
    }
    // getResourceName turns the numeric ID into its readable resource name; for example, a missing
    // productPrice view yields a message ending in id/productPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
