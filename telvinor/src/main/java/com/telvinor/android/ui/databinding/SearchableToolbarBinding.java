/*
 * Binds the searchable toolbar layout: a FrameLayout root holding a progress bar, a clear button,
 * a text input and a container for toolbar contents. inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the four children in a fixed order and
 * returns a binding only when all are found. Otherwise it throws naming the first missing ID.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.R;

public final class SearchableToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout toolbarContents;

  private SearchableToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView searchClearButton,
      @NonNull EditText searchInput,
      @NonNull LinearLayout toolbarContents) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchClearButton = searchClearButton;
    this.searchInput = searchInput;
    this.toolbarContents = toolbarContents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only if asked. This means parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.searchable_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that view's ID,
    // so one error path serves every child.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbarContents;
      LinearLayout toolbarContents = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContents == null) {
        break missingId;
      }
      // Reached only after all four children were found. The cast throws if the root is not a
      // FrameLayout.
      return new SearchableToolbarBinding((FrameLayout) rootView,
          progressBar,
          searchClearButton,
          searchInput,
          toolbarContents);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
