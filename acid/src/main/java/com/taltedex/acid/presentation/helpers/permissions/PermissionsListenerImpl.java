/*
 * Runs the location permission flow over the event bus. Once register has subscribed it, a
 * LocationPermissionRequestedEvent posts LocationPermissionGrantedEvent straight away if both
 * location permissions are held, or else asks the requester for them. The platform result,
 * forwarded to onRequestPermissionsResult, posts the granted event when every result is granted.
 * Otherwise it shows a rationale when one is due, or shows the denied message and posts
 * LocationPermissionDeniedEvent.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.events.permissions.LocationPermissionDeniedEvent;
import com.taltedex.acid.presentation.events.permissions.LocationPermissionGrantedEvent;
import com.taltedex.acid.presentation.events.permissions.LocationPermissionRequestedEvent;
import com.taltedex.acid.presentation.views.PermissionRationaleView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class PermissionsListenerImpl implements PermissionsListener {

    private final EventBus mBus;
    private final PermissionRequester mPermissionRequester;
    private final PermissionRationaleView mView;
    private final PermissionsChecker mPermissionChecker;

    @Inject
    public PermissionsListenerImpl(EventBus bus,
                                   PermissionRequester requester,
                                   PermissionRationaleView rationaleView,
                                   PermissionsChecker permissionChecker) {
        mBus = bus;
        mPermissionRequester = requester;
        mView = rationaleView;
        mPermissionChecker = permissionChecker;
    }

    @Override
    public void register() {
        // The bus delivers events to the public onEvent method; unregister must be called to stop
        // delivery and let the bus drop its reference to this listener.
        mBus.register(this);
    }

    @Override
    public void unregister() {
        mBus.unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(PermissionRequestId requestCode, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (isLocationRequest(requestCode)) {
            if (isPermissionsGranted(grantResults)) {
                mBus.post(new LocationPermissionGrantedEvent());
            } else {
                // When a rationale is shown, neither the granted nor the denied event is posted,
                // so the flow stays open.
                if (shouldAskForLocationRationale()) {
                    mView.showLocationRationale();
                } else {
                    mView.showLocationPermissionsDenied();
                    mBus.post(new LocationPermissionDeniedEvent());
                }
            }
        }
    }

    private boolean shouldAskForLocationRationale() {
        // Either permission warranting a rationale is enough, e.g. fine still rationale-worthy
        // while coarse is permanently denied gives true.
        return mPermissionRequester.shouldShowRationale(ACCESS_FINE_LOCATION)
                || mPermissionRequester.shouldShowRationale(ACCESS_COARSE_LOCATION);
    }

    private boolean isLocationRequest(PermissionRequestId requestCode) {
        return PermissionRequestId.LOCATION == requestCode;
    }

    private boolean isPermissionsGranted(final int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length < 1) return false;

        // one of grantResults is denied return false and don't get the location
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    //needs to be public for event bus
    public void onEvent(LocationPermissionRequestedEvent event) {
        if (isLocationPermissionsGranted()) {
            mBus.post(new LocationPermissionGrantedEvent());
        } else {
            // The platform answers later with the LOCATION code, which is what routes the result
            // back into onRequestPermissionsResult's location branch.
            mPermissionRequester.requestPermissions(Permissions.LOCATION, PermissionRequestId.LOCATION);
        }
    }

    private boolean isLocationPermissionsGranted() {
        // Both coarse and fine must be granted; with only coarse granted, a new request is made.
        return mPermissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && mPermissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
