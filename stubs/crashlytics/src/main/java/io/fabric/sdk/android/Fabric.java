package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Fabric (io.fabric.sdk.android.Fabric). No Fabric service is reachable here: it only
 * records that the kits were started.
 */
public final class Fabric {
    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
            Log.d("Fabric", "started " + Arrays.toString(singleton.kits));
        }
        return singleton;
    }
}
