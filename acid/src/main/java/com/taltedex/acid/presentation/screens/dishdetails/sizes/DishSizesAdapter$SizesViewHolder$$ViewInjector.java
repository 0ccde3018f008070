/*
 * Finds the four views of a size row by id and stores each one, cast to its widget type, in the
 * matching holder field. findRequiredView fails if one of these ids is missing from the source.
 * reset sets those fields back to null.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class DishSizesAdapter$SizesViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DishSizesAdapter.SizesViewHolder target, Object source) {
    View view;
    // The string names the target field and is used in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.single_choice_item_root, "field 'mRoot'");
    target.mRoot = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.single_choice_item_name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.single_choice_radio_button, "field 'mRadioButton'");
    target.mRadioButton = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.single_choice_item_price, "field 'mPrice'");
    target.mPrice = (TextView) view;
  }

  public static void reset(DishSizesAdapter.SizesViewHolder target) {
    target.mRoot = null;
    target.mName = null;
    target.mRadioButton = null;
    target.mPrice = null;
  }
}
