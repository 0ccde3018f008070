package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the routing library's AbstractRouting. No directions service is reachable here: the
 * route runs straight from waypoint to waypoint, its length is the great-circle distance and its
 * time follows the travel mode's usual speed.
 */
public abstract class AbstractRouting {
    private static final double EARTH_RADIUS_METRES = 6371000;

    public enum TravelMode {
        BIKING(4.2), DRIVING(11.1), WALKING(1.4), TRANSIT(8.3);

        final double metresPerSecond;

        TravelMode(double metresPerSecond) {
            this.metresPerSecond = metresPerSecond;
        }
    }

    private final List<LatLng> waypoints;
    private final TravelMode travelMode;
    private final RoutingListener listener;

    AbstractRouting(List<LatLng> waypoints, TravelMode travelMode, RoutingListener listener) {
        this.waypoints = waypoints;
        this.travelMode = travelMode;
        this.listener = listener;
    }

    public void execute() {
        listener.onRoutingStart();
        if (waypoints.size() < 2) {
            listener.onRoutingFailure(new RouteException("A route needs at least two waypoints"));
            return;
        }
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) metres += distance(waypoints.get(i - 1), waypoints.get(i));
        ArrayList<Route> routes = new ArrayList<>();
        routes.add(new Route(new ArrayList<>(waypoints), (int) Math.round(metres),
                (int) Math.round(metres / travelMode.metresPerSecond)));
        listener.onRoutingSuccess(routes, 0);
    }

    private static double distance(LatLng from, LatLng to) {
        double dLat = Math.toRadians(to.latitude - from.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.latitude))
                * Math.cos(Math.toRadians(to.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
