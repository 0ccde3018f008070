/*
 * Looks up the required item_text view in the source, stores it as the version holder's valueText
 * field, and clears that field again on reset.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.pizza.R;

// Generated code from Butter Knife. Do not modify!
public class InfoItemAdapter$VersionInfoViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InfoItemAdapter.VersionInfoViewHolder target, Object source) {
    View view;
    // The same item_text id as the info row holder, because both holders inflate the same row
    // layout.
    view = finder.findRequiredView(source, R.id.item_text, "field 'valueText'");
    target.valueText = (TextView) view;
  }

  public static void reset(InfoItemAdapter.VersionInfoViewHolder target) {
    target.valueText = null;
  }
}
