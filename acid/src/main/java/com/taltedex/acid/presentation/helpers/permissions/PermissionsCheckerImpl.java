/*
 * Checks runtime permissions against the injected UI context via ActivityCompat, without prompting
 * the user.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.taltedex.acid.presentation.views.activities.UiContext;

import javax.inject.Inject;

public class PermissionsCheckerImpl implements PermissionsChecker {

    private final Context mContext;

    @Inject
    public PermissionsCheckerImpl(@UiContext Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isGranted(@NonNull String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ActivityCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
