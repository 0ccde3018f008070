package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;

/**
 * Stand-in for play-services-tagmanager's TagManager. No Tag Manager server is reachable here:
 * the container that loads is the app's default one, and hits stay on the device (logged).
 */
public final class TagManager {
    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        return PendingResults.immediatePendingResult(new ContainerHolder(new Container(containerId)));
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void dispatch() {
        Log.d("TagManager", "dispatch: no hits leave the device");
    }
}
