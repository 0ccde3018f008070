/*
 * Reports whether a single permission is currently granted.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.support.annotation.NonNull;

public interface PermissionsChecker {
    boolean isGranted(@NonNull String permission);
}
