package com.telvinor.android.data;

/** Told when the Dataset finished loading the configuration. */
public interface DatasetLoadedListener {
    void onDatasetLoaded();
}
