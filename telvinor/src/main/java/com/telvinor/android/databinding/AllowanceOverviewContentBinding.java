/*
 * Wraps the allowance overview content layout so callers reach its root LinearLayout, three
 * TakeawayTextViews and a RecyclerView through final fields. inflate builds the layout and passes
 * its root to bind. Only bind resolves the children: it either finds every required view or
 * throws, so a returned instance never holds a null field.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AllowanceOverviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView allowanceInfoText;

  @NonNull
  public final RecyclerView allowanceOverviewBudgetRCV;

  @NonNull
  public final TakeawayTextView allowanceOverviewNotification;

  @NonNull
  public final TakeawayTextView allowanceQuestionsText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AllowanceOverviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView allowanceInfoText,
      @NonNull RecyclerView allowanceOverviewBudgetRCV,
      @NonNull TakeawayTextView allowanceOverviewNotification,
      @NonNull TakeawayTextView allowanceQuestionsText) {
    this.rootView = rootView;
    this.allowanceInfoText = allowanceInfoText;
    this.allowanceOverviewBudgetRCV = allowanceOverviewBudgetRCV;
    this.allowanceOverviewNotification = allowanceOverviewNotification;
    this.allowanceQuestionsText = allowanceQuestionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent still supplies layout params, then adds the
   * view itself when asked. Passing attachToParent true needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static AllowanceOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allowance_overview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewContentBinding bind(@NonNull View rootView) {
    // When the block is broken out of, this still holds the id of the failed lookup, so the error
    // names that view.
    int id;
    missingId: {
      id = R.id.allowanceInfoText;
      TakeawayTextView allowanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceInfoText == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If allowanceInfoText is found but this one is not, the
      // message names allowanceOverviewBudgetRCV and the last two ids are never checked.
      id = R.id.allowanceOverviewBudgetRCV;
      RecyclerView allowanceOverviewBudgetRCV = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewBudgetRCV == null) {
        break missingId;
      }

      id = R.id.allowanceOverviewNotification;
      TakeawayTextView allowanceOverviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewNotification == null) {
        break missingId;
      }

      id = R.id.allowanceQuestionsText;
      TakeawayTextView allowanceQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceQuestionsText == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other type fails here with ClassCastException rather
      // than with the missing-id error.
      return new AllowanceOverviewContentBinding((LinearLayout) rootView,
          allowanceInfoText,
          allowanceOverviewBudgetRCV,
          allowanceOverviewNotification,
          allowanceQuestionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
