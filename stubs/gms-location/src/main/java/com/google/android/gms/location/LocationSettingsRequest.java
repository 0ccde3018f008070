package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-location's LocationSettingsRequest: the location requests whose providers must be on.
 * Where one is off, the answer asks the user to turn it on in the device's location settings; setAlwaysShow says
 * whether the app needs location to go on.
 */
public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    /** SUCCESS when every request's provider is enabled, else RESOLUTION_REQUIRED with the settings screen to open. */
    Status check(Context context) {
        for (LocationRequest request : requests) {
            if (!FusedLocationProviderApi.manager(context).isProviderEnabled(LocationRequest.provider(request.priority))) {
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        alwaysShow ? "Location is needed: turn it on" : "Location is off", settings);
            }
        }
        return new Status(LocationSettingsStatusCodes.SUCCESS);
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests), alwaysShow);
        }
    }
}
