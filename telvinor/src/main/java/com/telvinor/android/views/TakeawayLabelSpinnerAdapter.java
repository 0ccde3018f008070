package com.telvinor.android.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Spinner adapter whose closed spinner shows a fixed label instead of the selected entry, unless showSelection. */
public class TakeawayLabelSpinnerAdapter extends TakeawaySpinnerAdapter {

    private final String label;
    private final boolean showSelection;

    public TakeawayLabelSpinnerAdapter(Context context, int selectedLayout, int dropDownLayout, List<String> items,
                                       String label, boolean showSelection) {
        super(context, selectedLayout, dropDownLayout, items);
        this.label = label;
        this.showSelection = showSelection;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (!showSelection) {
            ((TextView) view).setText(label);
        }
        return view;
    }
}
