/*
 * Binds the additives and allergens screen's layout. inflate builds the view tree from
 * R.layout.fragment_additivesallergens and passes it to bind, which looks up the five child views
 * by id and returns a binding holding them along with the LinearLayout root. A missing view stops
 * bind with a NullPointerException that names it, so a returned binding never carries a null
 * field.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAdditivesallergensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView aaDisclaimer;

  @NonNull
  public final TakeawayEmptyStateView aaEmptyState;

  @NonNull
  public final TakeawayEmptyStateView aaErrorState;

  @NonNull
  public final RecyclerView aaList;

  @NonNull
  public final Toolbar aaToolbar;

  private FragmentAdditivesallergensBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView aaDisclaimer,
      @NonNull TakeawayEmptyStateView aaEmptyState,
      @NonNull TakeawayEmptyStateView aaErrorState,
      @NonNull RecyclerView aaList,
      @NonNull Toolbar aaToolbar) {
    this.rootView = rootView;
    this.aaDisclaimer = aaDisclaimer;
    this.aaEmptyState = aaEmptyState;
    this.aaErrorState = aaErrorState;
    this.aaList = aaList;
    this.aaToolbar = aaToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so the parent only supplies
    // layout params; the explicit addView below does the attaching, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_additivesallergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing; lookups
    // run in field order, and the first missing view ends the search.
    int id;
    missingId: {
      id = R.id.aaDisclaimer;
      TakeawayTextView aaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aaDisclaimer == null) {
        break missingId;
      }

      id = R.id.aaEmptyState;
      TakeawayEmptyStateView aaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (aaEmptyState == null) {
        break missingId;
      }

      id = R.id.aaErrorState;
      TakeawayEmptyStateView aaErrorState = ViewBindings.findChildViewById(rootView, id);
      if (aaErrorState == null) {
        break missingId;
      }

      id = R.id.aaList;
      RecyclerView aaList = ViewBindings.findChildViewById(rootView, id);
      if (aaList == null) {
        break missingId;
      }

      id = R.id.aaToolbar;
      Toolbar aaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aaToolbar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root element must be one, or the cast
      // throws.
      return new FragmentAdditivesallergensBinding((LinearLayout) rootView,
          aaDisclaimer,
          aaEmptyState,
          aaErrorState,
          aaList,
          aaToolbar);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
