/*
 * Looks up the required item_text view in the source, stores it as the view holder's text field,
 * and clears that field again on reset.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.pizza.R;

// Generated code from Butter Knife. Do not modify!
public class InfoItemAdapter$InfoItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InfoItemAdapter.InfoItemViewHolder target, Object source) {
    View view;
    // Butter Knife throws if item_text is missing from the source; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.item_text, "field 'text'");
    target.text = (TextView) view;
  }

  public static void reset(InfoItemAdapter.InfoItemViewHolder target) {
    target.text = null;
  }
}
