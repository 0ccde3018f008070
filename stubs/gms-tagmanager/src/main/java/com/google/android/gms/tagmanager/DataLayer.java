package com.google.android.gms.tagmanager;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for play-services-tagmanager's DataLayer: the events pushed for the tags; logged here.
 */
public final class DataLayer {
    DataLayer() {
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Log.d("TagManager", "event " + eventName + " " + update);
    }
}
