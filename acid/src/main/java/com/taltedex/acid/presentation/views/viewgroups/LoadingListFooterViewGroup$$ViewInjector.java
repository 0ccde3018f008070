/*
 * Finds the view with id loading_list_progress_bar in source, failing if it is absent, casts it to
 * AcidProgressBar and stores it in target.progressBar. reset nulls that field.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.view.View;

import butterknife.ButterKnife;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.views.components.AcidProgressBar;

public class LoadingListFooterViewGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoadingListFooterViewGroup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_list_progress_bar, "field 'progressBar'");
    target.progressBar = (AcidProgressBar) view;
  }

  public static void reset(LoadingListFooterViewGroup target) {
    target.progressBar = null;
  }
}
