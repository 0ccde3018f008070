/*
 * Binds the collapsed text, expanded text and icon of the expandable text layout, whose views are
 * inflated directly into a given parent. inflate adds the layout's views into parent and then
 * binds against parent itself, so the parent becomes the binding's root. bind looks up each child
 * by ID in order and throws naming the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView expandableViewCollapsed;

  @NonNull
  public final TakeawayTextView expandableViewExpanded;

  @NonNull
  public final ImageView expandableViewIcon;

  private ExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TakeawayTextView expandableViewCollapsed,
      @NonNull TakeawayTextView expandableViewExpanded,
      @NonNull ImageView expandableViewIcon) {
    this.rootView = rootView;
    this.expandableViewCollapsed = expandableViewCollapsed;
    this.expandableViewExpanded = expandableViewExpanded;
    this.expandableViewIcon = expandableViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are inflated into parent, so it cannot be null. A null parent fails here with a
    // clear message rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, which is why bind receives
    // parent rather than a separate inflated view.
    inflater.inflate(R.layout.expandable_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableViewCollapsed;
      TakeawayTextView expandableViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewCollapsed == null) {
        break missingId;
      }

      id = R.id.expandableViewExpanded;
      TakeawayTextView expandableViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewExpanded == null) {
        break missingId;
      }

      id = R.id.expandableViewIcon;
      ImageView expandableViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewIcon == null) {
        break missingId;
      }
      // The root is not cast to a narrower type, so any View holding the three children can serve
      // as root.
      return new ExpandableTextviewBinding((View) rootView,
          expandableViewCollapsed,
          expandableViewExpanded,
          expandableViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
