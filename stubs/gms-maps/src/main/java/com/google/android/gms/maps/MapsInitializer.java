package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for play-services-maps' MapsInitializer: camera updates can be made once it ran.
 */
public final class MapsInitializer {
    static boolean initialized;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
