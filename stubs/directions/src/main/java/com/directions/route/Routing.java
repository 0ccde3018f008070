package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the routing library's Routing and its Builder (see AbstractRouting).
 */
public class Routing extends AbstractRouting {
    private Routing(Builder builder) {
        super(builder.waypoints, builder.listener);
    }

    public static class Builder {
        private final List<LatLng> waypoints = new ArrayList<>();
        private RoutingListener listener;

        public Builder waypoints(LatLng... points) {
            waypoints.addAll(Arrays.asList(points));
            return this;
        }

        /** The directions service key; no service is asked here. */
        public Builder key(String key) {
            return this;
        }

        /** The route runs straight whatever the travel mode. */
        public Builder travelMode(TravelMode travelMode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
