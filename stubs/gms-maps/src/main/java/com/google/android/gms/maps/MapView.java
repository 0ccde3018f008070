/*
 * Each onCreate builds a fresh GoogleMap and serves any getMapAsync calls queued before it.
 * onDestroy clears that map and drops it together with the queue, and a posted callback or action
 * runs only if the map it captured is still the current one. onLayout places the pins and the info
 * window, and onDraw traces the lines from the camera; both do nothing while there is no map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for play-services-maps' MapView (the served map needs Google Play services to show
 * anything). It draws no tiles: from onCreate to onDestroy it holds a GoogleMap, handed to the
 * callbacks of getMapAsync on the main thread, and shows the map's markers (an image each, described
 * by its title), the info window of a tapped marker and the lines, where the camera puts them (Web
 * Mercator, tiles of 256dp, north up).
 */
public class MapView extends FrameLayout {
    private static final float TILE_DP = 256f;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Map<Marker, View> pins = new LinkedHashMap<>();
    private final TextView infoWindow;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Marker infoWindowMarker;
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        infoWindow = new TextView(context);
        infoWindow.setBackgroundColor(Color.WHITE);
        infoWindow.setTextColor(Color.BLACK);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        infoWindow.setPadding(padding, padding, padding, padding);
        infoWindow.setVisibility(GONE);
        infoWindow.setOnClickListener(v -> {
            if (map != null) map.onInfoWindowClick();
        });
        addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The saved state is ignored here, whereas the library's MapView restores map state from it.
     */
    public void onCreate(Bundle savedInstanceState) {
        MapsInitializer.initialize(getContext());
        map = new GoogleMap(this);
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
    }

    /**
     * Here onResume and onPause only show and hide the whole view; the library's MapView leaves
     * its visibility alone and resumes and pauses the map instead.
     */
    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
        setVisibility(INVISIBLE);
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
            map.setMyLocationEnabled(false);
        }
        map = null;
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
            return;
        }
        GoogleMap ready = map;
        mainThread.post(() -> {
            if (map == ready) callback.onMapReady(ready);
        });
    }

    void runLater(Runnable action) {
        GoogleMap current = map;
        mainThread.post(() -> {
            if (map == current) action.run();
        });
    }

    void addPin(Marker marker, BitmapDescriptor icon) {
        ImageView pin = new ImageView(getContext());
        pin.setImageDrawable(icon.toDrawable(getContext()));
        pin.setContentDescription(marker.getTitle());
        pin.setOnClickListener(v -> {
            if (map != null) map.onMarkerClick(marker);
        });
        addView(pin, indexOfChild(infoWindow), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pins.put(marker, pin);
    }

    void removePins() {
        for (View pin : pins.values()) removeView(pin);
        pins.clear();
        showInfoWindow(null);
        invalidate();
    }

    void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        infoWindow.setText(marker == null ? null : marker.getTitle());
        infoWindow.setVisibility(marker == null ? GONE : VISIBLE);
    }

    void cameraMoved() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map == null) return;
        // a marker's image stands on its point, the info window above the image
        for (Map.Entry<Marker, View> entry : pins.entrySet()) {
            Point point = toScreen(entry.getKey().getPosition());
            View pin = entry.getValue();
            int width = pin.getMeasuredWidth();
            pin.layout(point.x - width / 2, point.y - pin.getMeasuredHeight(), point.x - width / 2 + width, point.y);
        }
        View pin = pins.get(infoWindowMarker);
        if (pin != null) {
            int width = infoWindow.getMeasuredWidth();
            int bottomEdge = pin.getTop();
            infoWindow.layout(pin.getLeft() + pin.getWidth() / 2 - width / 2, bottomEdge - infoWindow.getMeasuredHeight(),
                    pin.getLeft() + pin.getWidth() / 2 - width / 2 + width, bottomEdge);
        }
        if (getWidth() > 0 && getHeight() > 0) map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) return;
        for (Polyline polyline : map.polylines) {
            Path path = new Path();
            for (LatLng point : polyline.getPoints()) {
                Point screen = toScreen(point);
                if (path.isEmpty()) path.moveTo(screen.x, screen.y);
                else path.lineTo(screen.x, screen.y);
            }
            linePaint.setColor(polyline.getColor());
            linePaint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, linePaint);
        }
    }

    /** Where the point shows on this view under the map's camera. */
    Point toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return new Point((int) Math.round((worldX(point.longitude) - worldX(camera.target.longitude)) * size + getWidth() / 2.0),
                (int) Math.round((worldY(point.latitude) - worldY(camera.target.latitude)) * size + getHeight() / 2.0));
    }

    /** The camera's target moved by the pixels given. */
    LatLng scrolled(CameraPosition camera, float xPixel, float yPixel) {
        double size = worldSize(camera.zoom);
        return fromWorld(worldX(camera.target.longitude) + xPixel / size, worldY(camera.target.latitude) + yPixel / size);
    }

    /** The camera (north up, no tilt) that shows the bounds as large as fits in this view less the padding. */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        if (getWidth() == 0 || getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        }
        double west = worldX(bounds.southwest.longitude);
        double east = worldX(bounds.northeast.longitude);
        double north = worldY(bounds.northeast.latitude);
        double south = worldY(bounds.southwest.latitude);
        double unit = worldSize(0);
        double zoom = Math.min(Math.log(Math.max(getWidth() - 2 * padding, 1) / ((east - west) * unit)),
                Math.log(Math.max(getHeight() - 2 * padding, 1) / ((south - north) * unit))) / Math.log(2);
        return new CameraPosition(fromWorld((west + east) / 2, (north + south) / 2), (float) zoom, 0, 0);
    }

    private double worldSize(float zoom) {
        return TILE_DP * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double worldX(double longitude) {
        return longitude / 360 + 0.5;
    }

    private static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), (x - 0.5) * 360);
    }
}
