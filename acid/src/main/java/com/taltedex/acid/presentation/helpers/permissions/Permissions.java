package com.taltedex.acid.presentation.helpers.permissions;

import android.Manifest;

/**
 * The runtime permissions the app asks for together, by feature.
 */
final class Permissions {
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private Permissions() {
    }
}
