/*
 * Binds the preference text layout, a LinearLayout root with two text views, textDescription and
 * textView. inflate builds the tree, and bind finds both IDs in turn. It returns the binding, or
 * throws a NullPointerException naming the first one it cannot find.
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
import com.telvinor.android.views.customViews.TakeawayTextView;

public final class PreferenceTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the TakeawayTextView from views.customViews, the same class as the edit-text and switch
   * preference bindings.
   */
  @NonNull
  public final TakeawayTextView textDescription;

  @NonNull
  public final TakeawayTextView textView;

  private PreferenceTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView textDescription, @NonNull TakeawayTextView textView) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root itself even when attachToParent is true, since attaching
    // happens after inflation through addView.
    View root = inflater.inflate(R.layout.preference_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If textDescription is not found, the block exits before textView is looked up, so id still
    // holds R.id.textDescription when the name is built.
    missingId: {
      id = R.id.textDescription;
      TakeawayTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textView;
      TakeawayTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast needs a LinearLayout root.
      return new PreferenceTextViewBinding((LinearLayout) rootView, textDescription, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
