/*
 * Connects the views of the promotion_modal_dialog layout to typed fields. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up each required child by id and
 * either builds the binding or throws, naming the first id it could not find. The root itself must
 * be a ConstraintLayout; getRoot returns it, and it is also exposed as container.
 */
package com.telvinor.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.promotions.R;

public final class PromotionModalDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TakeawayButton actionButton;

  public final ImageView backgroundIcon;

  public final TextView bodyFirst;

  public final TextView bodySecond;

  public final ConstraintLayout container;

  public final ImageView imageDismissDialog;

  public final ImageView logo;

  public final TextView title;

  private PromotionModalDialogBinding(ConstraintLayout rootView,
      TakeawayButton actionButton, ImageView backgroundIcon,
      TextView bodyFirst, TextView bodySecond, ConstraintLayout container,
      ImageView imageDismissDialog, ImageView logo, TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundIcon = backgroundIcon;
    this.bodyFirst = bodyFirst;
    this.bodySecond = bodySecond;
    this.container = container;
    this.imageDismissDialog = imageDismissDialog;
    this.logo = logo;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent is used to create layout
   * parameters for the root.
   */
  public static PromotionModalDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromotionModalDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root, and attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.promotion_modal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromotionModalDialogBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first missing view. For
    // example, if actionButton and backgroundIcon are found but bodyFirst is not, id stays
    // R.id.bodyFirst and the exception names that resource.
    missingId: {
      id = R.id.actionButton;
      TakeawayButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backgroundIcon;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.bodyFirst;
      TextView bodyFirst = ViewBindings.findChildViewById(rootView, id);
      if (bodyFirst == null) {
        break missingId;
      }

      id = R.id.bodySecond;
      TextView bodySecond = ViewBindings.findChildViewById(rootView, id);
      if (bodySecond == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, so it can never be missing. A
      // root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // NullPointerException below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_dismiss_dialog;
      ImageView imageDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDismissDialog == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromotionModalDialogBinding((ConstraintLayout) rootView, actionButton,
          backgroundIcon, bodyFirst, bodySecond, container, imageDismissDialog, logo, title);
    }
    // getResourceName turns the numeric id into its resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
