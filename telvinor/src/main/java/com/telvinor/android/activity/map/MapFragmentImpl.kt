/*
 * Draws the restaurant, and the customer's location when known, on a Google map and fits the
 * camera to both. onCreate copies the MapArguments from the fragment's arguments into its
 * MapViewModel. Each value the view model's arguments LiveData emits redraws the map from scratch
 * once the map is ready.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapArguments
import com.telvinor.android.map.MapViewModel
import javax.inject.Inject

/**
 * Map of the restaurant (and the customer's location when known) from the MapArguments in
 * "arguments".
 */
class MapFragmentImpl : SupportMapFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        requireArguments().getParcelable<MapArguments>(ARGUMENTS)?.let { viewModel.setArguments(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again on every emission while the view exists. map.clear removes the previous
        // markers so they do not pile up.
        viewModel.arguments.observe(viewLifecycleOwner) { arguments ->
            getMapAsync { map ->
                map.clear()
                // Bounds start with the restaurant, so with no current location the camera fits
                // that single point.
                val bounds = LatLngBounds.Builder().include(arguments.destinationLocation)
                map.addMarker(MarkerOptions().position(arguments.destinationLocation).title(arguments.restaurantName))
                arguments.currentLocation?.let {
                    // The customer's marker uses the azure default pin to set it apart from the
                    // restaurant's default one.
                    map.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)))
                    bounds.include(it)
                }
                // The camera move waits for the map to finish loading, because newLatLngBounds
                // needs the map's size. mapPadding is the gap in pixels kept around the bounds.
                map.setOnMapLoadedCallback { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), arguments.mapPadding)) }
            }
        }
    }

    companion object {
        /**
         * Key shared with MapActivityImpl, which reads the intent extra and fills the fragment's
         * arguments under this same name.
         */
        const val ARGUMENTS = "arguments"
    }
}
