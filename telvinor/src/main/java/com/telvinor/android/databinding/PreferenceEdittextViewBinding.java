/*
 * Binds the preference edit-text layout, rooted in a LinearLayout, to its edit field and two text
 * views. inflate creates the view tree, and bind resolves editText, editTextDescription and
 * editTextTitleView in that order. A binding is returned only if all three exist; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.views.customViews.TakeawayTextView;

public final class PreferenceEdittextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText editText;

  /**
   * This TakeawayTextView comes from the views.customViews package, a different class from the
   * ui.widget one imported by the menu bindings. The views in this layout must be of this type for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final TakeawayTextView editTextDescription;

  @NonNull
  public final TakeawayTextView editTextTitleView;

  private PreferenceEdittextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText editText, @NonNull TakeawayTextView editTextDescription,
      @NonNull TakeawayTextView editTextTitleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextDescription = editTextDescription;
    this.editTextTitleView = editTextTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_edittext_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceEdittextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if editText and editTextDescription exist but editTextTitleView does not, the block
    // exits with id equal to R.id.editTextTitleView, and the exception message names that ID.
    missingId: {
      id = R.id.editText;
      TakeawayEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      TakeawayTextView editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextTitleView;
      TakeawayTextView editTextTitleView = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new PreferenceEdittextViewBinding((LinearLayout) rootView, editText,
          editTextDescription, editTextTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
