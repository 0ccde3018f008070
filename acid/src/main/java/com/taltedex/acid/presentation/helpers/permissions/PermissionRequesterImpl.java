/*
 * Issues permission requests and rationale checks through ActivityCompat, casting the injected UI
 * context to Activity in each method.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.taltedex.acid.presentation.views.activities.UiContext;

import javax.inject.Inject;

public final class PermissionRequesterImpl implements PermissionRequester {

    private final Context mContext;

    @Inject
    public PermissionRequesterImpl(@UiContext Context context) {
        mContext = context;
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionRequestId requestCode) {
        // The enum's numeric value becomes the platform request code. The cast throws
        // ClassCastException if the injected context is not an Activity.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, requestCode.getValue());
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        // ActivityCompat returns true when the user denied this permission before without asking
        // not to be asked again.
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, permission);
    }
}
