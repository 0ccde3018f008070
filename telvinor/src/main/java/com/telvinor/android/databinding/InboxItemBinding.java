/*
 * Binds the four views of one inbox row, a date, an image, a subtitle and a title, under a
 * ConstraintLayout root. inflate builds the tree from R.layout.inbox_item and passes it to bind,
 * which finds each view by id and builds the object only if all four are present. Otherwise it
 * throws, naming the first id in lookup order that was not found.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView inboxDate;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final TakeawayTextView inboxSubtitle;

  @NonNull
  public final TakeawayTextView inboxTitle;

  /**
   * Only bind calls this, after checking every argument for null, so all four fields are always
   * set.
   */
  private InboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull TakeawayTextView inboxDate,
      @NonNull AppCompatImageView inboxImage, @NonNull TakeawayTextView inboxSubtitle,
      @NonNull TakeawayTextView inboxTitle) {
    this.rootView = rootView;
    this.inboxDate = inboxDate;
    this.inboxImage = inboxImage;
    this.inboxSubtitle = inboxSubtitle;
    this.inboxTitle = inboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always gets the row's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup lets a failed lookup report its own id. The order here is
      // date, image, subtitle, title.
      id = R.id.inboxDate;
      TakeawayTextView inboxDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxDate == null) {
        break missingId;
      }

      id = R.id.inboxImage;
      AppCompatImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      id = R.id.inboxSubtitle;
      TakeawayTextView inboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxSubtitle == null) {
        break missingId;
      }

      id = R.id.inboxTitle;
      TakeawayTextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new InboxItemBinding((ConstraintLayout) rootView, inboxDate, inboxImage, inboxSubtitle,
          inboxTitle);
    }
    // Gives a readable message such as "com.telvinor.android:id/inboxTitle" in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
