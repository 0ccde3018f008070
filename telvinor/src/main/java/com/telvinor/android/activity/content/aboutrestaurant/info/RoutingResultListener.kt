/*
 * Handles the callbacks of a route request to a restaurant. Start and failure are only logged. On
 * success it takes the route at the shortest index and, if the screen is still alive, finds the
 * first SupportMapFragment among the fragment's children. It then draws the route in blue and fits
 * the camera around the route and the destination.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import android.app.Activity
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.RoutingListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.common.logs.TakeawayLog

/**
 * Draws the shortest route to the restaurant (destination) on the small map of the fragment.
 */
class RoutingResultListener(
    private val activity: Activity,
    private val fragment: Fragment,
    private val destination: LatLng
) : RoutingListener {

    override fun onRoutingStart() = TakeawayLog.log("Route to restaurant requested")

    override fun onRoutingFailure(e: RouteException) = TakeawayLog.log(e)

    override fun onRoutingSuccess(routes: ArrayList<Route>, shortestRouteIndex: Int) {
        // An out-of-range index draws nothing.
        val route = routes.getOrNull(shortestRouteIndex) ?: return
        // The result can arrive after the screen is closing or the fragment was removed; drawing
        // is skipped then.
        if (activity.isFinishing || !fragment.isAdded) return
        // If the fragment holds no child map fragment, nothing is drawn.
        fragment.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().firstOrNull()?.getMapAsync { map ->
            map.addPolyline(PolylineOptions().addAll(route.points).color(Color.BLUE).width(ROUTE_WIDTH))
            val bounds = LatLngBounds.Builder().include(destination)
            route.points.forEach { bounds.include(it) }
            // The bounds include the destination even when the route stops short of it. The
            // padding is 48 pixels.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), ROUTE_PADDING))
        }
    }

    private companion object {
        const val ROUTE_WIDTH = 8f
        const val ROUTE_PADDING = 48
    }
}
