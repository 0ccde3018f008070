/*
 * Handles permission request results and the events that trigger requests, between register and
 * unregister calls.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.support.annotation.NonNull;

public interface PermissionsListener {

    void register();

    void unregister();

    void onRequestPermissionsResult(PermissionRequestId requestCode, @NonNull int[] grantResults);

}
