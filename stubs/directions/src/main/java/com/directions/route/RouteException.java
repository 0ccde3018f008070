package com.directions.route;

/**
 * Stand-in for the routing library's RouteException: why no route could be made.
 */
public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
