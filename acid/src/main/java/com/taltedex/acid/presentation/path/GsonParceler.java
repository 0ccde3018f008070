/*
 * Converts Flow path objects to and from a Bundle for saved state. wrap stores the object's
 * runtime class name and its Gson JSON under two keys. unwrap reads both back, loads that class by
 * name and has the same Gson instance rebuild an object of it.
 */
package com.taltedex.acid.presentation.path;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;

import flow.StateParceler;

/**
 * Saves Flow paths as JSON, together with their class name.
 */
public class GsonParceler implements StateParceler {
    private static final String TYPE = "type";
    private static final String JSON = "json";

    private final Gson gson;

    public GsonParceler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Parcelable wrap(Object instance) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, instance.getClass().getName());
        bundle.putString(JSON, gson.toJson(instance));
        return bundle;
    }

    @Override
    public Object unwrap(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        try {
            return gson.fromJson(bundle.getString(JSON), Class.forName(bundle.getString(TYPE)));
        } catch (ClassNotFoundException e) {
            // A class name that no longer loads becomes an unchecked IllegalStateException, so
            // restoring fails loudly instead of returning null.
            throw new IllegalStateException(e);
        }
    }
}
