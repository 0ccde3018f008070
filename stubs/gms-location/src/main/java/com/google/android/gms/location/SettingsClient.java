package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's SettingsClient: the location settings check as a Task, which fails with a
 * ResolvableApiException (opening the device's location settings) when they do not satisfy the request.
 */
public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = request.check(context);
        return status.isSuccess() ? Tasks.forResult(new LocationSettingsResponse()) : Tasks.forException(new ResolvableApiException(status));
    }
}
