/*
 * Binds InfoViewGroup's toolbar and list fields to views looked up by id in source, failing
 * through findRequiredView if either is absent. reset nulls both fields so the view stops holding
 * them.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class InfoViewGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InfoViewGroup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_info_and_legal, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.infoItemsList, "field 'mInfoItemsList'");
    target.mInfoItemsList = (RecyclerView) view;
  }

  public static void reset(InfoViewGroup target) {
    target.mToolbar = null;
    target.mInfoItemsList = null;
  }
}
