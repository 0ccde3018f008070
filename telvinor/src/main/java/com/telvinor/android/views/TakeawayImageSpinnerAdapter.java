package com.telvinor.android.views;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Spinner adapter of (image, name) pairs; rows show the name. */
public class TakeawayImageSpinnerAdapter extends ArrayAdapter<Pair<String, String>> {

    public TakeawayImageSpinnerAdapter(Context context, int selectedLayout, int dropDownLayout, List<Pair<String, String>> items) {
        super(context, selectedLayout, items);
        setDropDownViewResource(dropDownLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(super.getDropDownView(position, convertView, parent), position);
    }

    private View bind(View view, int position) {
        ((TextView) view).setText(getItem(position).second);
        return view;
    }
}
