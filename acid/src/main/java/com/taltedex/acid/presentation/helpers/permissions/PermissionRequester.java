/*
 * Asks the user for runtime permissions and tells whether a rationale should be shown first.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.support.annotation.NonNull;

public interface PermissionRequester {
    void requestPermissions(String[] permissions, PermissionRequestId requestCode);
    boolean shouldShowRationale(@NonNull String permission);
}
