package com.google.android.gms.maps;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' GoogleMap. It draws no map tiles: it keeps the camera, the settings, the
 * markers and lines (its MapView shows them where the camera puts them) and the listeners, and answers them as the
 * real map does: camera moves, marker and info window taps, the map loaded once laid out, and the device's
 * location (from Android's LocationManager) while the my-location layer is on.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationListener locationListener = this::onLocationChanged;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private Marker infoWindowMarker;
    private boolean loaded;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private Location myLocation;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turns the my-location layer on (it needs the location permission) or off. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        LocationManager manager = view.getContext().getSystemService(LocationManager.class);
        if (enabled) {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (myLocation == null || last.getTime() > myLocation.getTime())) myLocation = last;
            }
        } else {
            manager.removeUpdates(locationListener);
            myLocation = null;
        }
        myLocationEnabled = enabled;
    }

    /** The device's location while the my-location layer is on and has a fix, else null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition, view);
        cameraPosition = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        view.cameraMoved();
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        view.addPin(marker, options.getIcon());
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        infoWindowMarker = null;
        polylines.clear();
        view.removePins();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** The callback runs once, when the map has been laid out (at once if it has been). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded) view.runLater(this::runMapLoadedCallback);
    }

    /** A tap on a marker: unless its listener consumes it, the marker's info window opens and the camera centres on it. */
    void onMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        if (marker.getTitle() != null) {
            infoWindowMarker = marker;
            view.showInfoWindow(marker);
        }
        animateCamera(new CameraUpdate((current, map) -> new CameraPosition(marker.getPosition(), current.zoom, current.tilt, current.bearing)));
    }

    void onInfoWindowClick() {
        if (infoWindowMarker != null && onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
    }

    void laidOut() {
        if (loaded) return;
        loaded = true;
        view.runLater(this::runMapLoadedCallback);
    }

    private void runMapLoadedCallback() {
        OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    private void onLocationChanged(Location location) {
        myLocation = location;
        if (onMyLocationChangeListener != null) onMyLocationChangeListener.onMyLocationChange(location);
    }
}
