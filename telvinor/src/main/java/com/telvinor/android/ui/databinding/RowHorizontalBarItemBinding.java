/*
 * Binds a horizontal bar row item, a LinearLayout whose one required child is a text view. inflate
 * creates the row, optionally adds it to a parent, and passes the root to bind. bind returns the
 * binding, or throws naming the missing text view.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowHorizontalBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView horizontalBarItemText;

  private RowHorizontalBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView horizontalBarItemText) {
    this.rootView = rootView;
    this.horizontalBarItemText = horizontalBarItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_horizontal_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the label block has a single way out to the error
      // path.
      id = R.id.horizontalBarItemText;
      TakeawayTextView horizontalBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarItemText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new RowHorizontalBarItemBinding((LinearLayout) rootView,
          horizontalBarItemText);
    }
    // Reports the missing view by resource name, not by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
