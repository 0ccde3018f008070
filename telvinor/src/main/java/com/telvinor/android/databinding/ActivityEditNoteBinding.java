/*
 * Inflates the activity_edit_note layout and binds its LinearLayout root and four views under it,
 * two TakeawayButtons, a TakeawayEditText and a Toolbar, to public final fields. The inflate
 * overloads delegate to bind, which resolves the ids one at a time and builds the binding only if
 * none is missing; otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class ActivityEditNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton noteConfirmButton;

  @NonNull
  public final TakeawayButton noteDeleteButton;

  @NonNull
  public final TakeawayEditText noteInput;

  @NonNull
  public final Toolbar noteToolbar;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityEditNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton noteConfirmButton,
      @NonNull TakeawayButton noteDeleteButton,
      @NonNull TakeawayEditText noteInput,
      @NonNull Toolbar noteToolbar) {
    this.rootView = rootView;
    this.noteConfirmButton = noteConfirmButton;
    this.noteDeleteButton = noteDeleteButton;
    this.noteInput = noteInput;
    this.noteToolbar = noteToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; attachToRoot false makes inflate
    // return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the labeled block when a break occurs.
    int id;
    missingId: {
      id = R.id.noteConfirmButton;
      TakeawayButton noteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (noteConfirmButton == null) {
        break missingId;
      }

      id = R.id.noteDeleteButton;
      TakeawayButton noteDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteDeleteButton == null) {
        break missingId;
      }

      id = R.id.noteInput;
      TakeawayEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteToolbar;
      Toolbar noteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noteToolbar == null) {
        break missingId;
      }
      // ClassCastException if the layout's root is not a LinearLayout, checked after the four
      // child lookups.
      return new ActivityEditNoteBinding((LinearLayout) rootView,
          noteConfirmButton,
          noteDeleteButton,
          noteInput,
          noteToolbar);
    }
    // Runs only after a break. Example: with noteConfirmButton present and noteDeleteButton
    // absent, id is R.id.noteDeleteButton, so the message names that id and noteInput and
    // noteToolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
