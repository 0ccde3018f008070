/*
 * Backs an expandable list with a list of extras: each extra is a group, and its choices are that
 * group's children. bind replaces the whole list, and every getter indexes straight into it, so
 * group and child positions must lie within the last bound data. Each row view is inflated from a
 * layout and then filled through its own bind method.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.ChoiceView;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.ExtraViewImpl;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel;

import java.util.ArrayList;
import java.util.List;

public class DishExtrasAdapter extends BaseExpandableListAdapter {

  private final List<ExtraViewModel> mExtras = new ArrayList<>();

  /**
   * Copies the given items in place of the previous ones, and an empty list leaves zero groups.
   * Nothing here notifies the list view of the change.
   */
  void bind(@NonNull List<ExtraViewModel> extras) {
    mExtras.clear();
    mExtras.addAll(extras);
  }

  /**
   * Returns the adapter's own list rather than a copy, so changes made through it change what the
   * adapter shows.
   */
  List<ExtraViewModel> getBound() {
    return mExtras;
  }

  @Override public int getGroupCount() {
    return mExtras.size();
  }

  @Override public int getChildrenCount(int groupPosition) {
    return mExtras.get(groupPosition).getChoices().size();
  }

  @Override public ExtraViewModel getGroup(int groupPosition) {
    return mExtras.get(groupPosition);
  }

  @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                     ViewGroup parent) {

    // Inflates a new group row on each call. Before binding, it writes the list's current expanded
    // state into the model, so the row's arrow matches the list.
    ExtraViewImpl groupView = (ExtraViewImpl) View.inflate(parent.getContext(), R.layout.dish_details_group_item, null);
    ExtraViewModel extraViewModel = getGroup(groupPosition);
    extraViewModel.setExpanded(isExpanded);
    groupView.bind(extraViewModel);
    return groupView;
  }

  /**
   * Ids are plain positions, and a child id is its index within its group, so hasStableIds reports
   * false.
   */
  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {

    ChoiceView choiceView = (ChoiceView) View.inflate(parent.getContext(), R.layout.dish_details_child_item, null);
    choiceView.bind(getChild(groupPosition, childPosition));

    return choiceView;
  }

  @Override public ChoiceViewModel getChild(int groupPosition, int childPosition) {
    return mExtras.get(groupPosition).getChoices().get(childPosition);
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
