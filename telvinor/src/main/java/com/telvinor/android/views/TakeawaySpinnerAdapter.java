package com.telvinor.android.views;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Spinner adapter with one layout for the closed spinner and another for the drop-down rows. */
public class TakeawaySpinnerAdapter extends ArrayAdapter<String> {

    public TakeawaySpinnerAdapter(Context context, int selectedLayout, int dropDownLayout, List<String> items) {
        super(context, selectedLayout, items);
        setDropDownViewResource(dropDownLayout);
    }
}
