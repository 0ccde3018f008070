package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the routing library's AbstractRouting. No directions service is reachable here: the
 * route runs straight from waypoint to waypoint.
 */
public abstract class AbstractRouting {
    public enum TravelMode {
        BIKING
    }

    private final List<LatLng> waypoints;
    private final RoutingListener listener;

    AbstractRouting(List<LatLng> waypoints, RoutingListener listener) {
        this.waypoints = waypoints;
        this.listener = listener;
    }

    public void execute() {
        listener.onRoutingStart();
        if (waypoints.size() < 2) {
            listener.onRoutingFailure(new RouteException("A route needs at least two waypoints"));
            return;
        }
        ArrayList<Route> routes = new ArrayList<>();
        routes.add(new Route(new ArrayList<>(waypoints)));
        listener.onRoutingSuccess(routes, 0);
    }
}
