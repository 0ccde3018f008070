package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-location's FusedLocationProviderClient: the device's current location from Android's
 * LocationManager, for the provider that the priority asks for (null when that provider is off or finds none).
 */
public final class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> result = token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        CancellationSignal cancel = new CancellationSignal();
        if (token != null) token.onCanceledRequested(cancel::cancel);
        FusedLocationProviderApi.manager(context).getCurrentLocation(LocationRequest.provider(priority), cancel,
                context.getMainExecutor(), result::trySetResult);
        return result.getTask();
    }
}
