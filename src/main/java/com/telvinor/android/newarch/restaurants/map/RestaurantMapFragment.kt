/*
 * Shows the restaurants from the shared RestaurantsViewModel as clustered pins on a MapView,
 * together with a separate marker for the device's own position. The map arrives asynchronously
 * after onViewCreated, and onMapReady then builds the ClusterManager and starts observing
 * filteredRestaurants, which recentres the camera and replaces all cluster items on each non-empty
 * emission. Tapping a pin slides a detail card into the clickedRestaurant container, and tapping
 * empty map slides it away. The card opens the legacy menu screen, while a pin's info window opens
 * the newer one. Lifecycle callbacks are forwarded to the MapView, and location updates run
 * between onResume and onPause.
 */
package com.telvinor.android.newarch.restaurants.map

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.asCurrencyString
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

import javax.inject.Inject

/**
 * Implements OnMapReadyCallback so it can hand itself to getMapAsync; no map, cluster manager or
 * observer exists until onMapReady runs.
 */
class RestaurantMapFragment : TakeawayFragment(), OnMapReadyCallback {
    /**
     * Set by injection in onCreate and must be present before either lazy view model is first
     * read, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Null until onMapReady; every use goes through ?. so calls made earlier do nothing.
     */
    internal var clusterManager: ClusterManager<RestaurantClusterItem>? = null

    /**
     * Also read by the location callback, so a location fix that arrives before the map is ready
     * adds no marker.
     */
    private var map: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Replaced with a new callback on each onResume; onPause removes whichever callback is
     * current.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Scoped to the host activity, so the restaurant list, delivery type and country data are
     * shared with other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantsViewModel::class.java)
    }
    /**
     * Holds at most one marker; each new fix removes the old one before adding its replacement.
     */
    private var myLocationMarker: Marker? = null
    /**
     * Null means no restaurant is selected; setClickedRestaurant checks it to choose between
     * sliding the card straight in and sliding the old card out first.
     */
    internal var selectedRestaurant: RestaurantListItem? = null
    private val addressViewModel by lazy {
        ViewModelProviders.of(
            activity as FragmentActivity,
            factory
        ).get(AddressSearchViewModel::class.java)
    }
    /**
     * Fixed zoom used each time the restaurant list refits the camera; it does not change when the
     * user zooms.
     */
    internal var zoomLevel: Float = 11f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the component is null, injection is skipped and factory stays uninitialised.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.restaurants_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView must get onCreate with the saved state before getMapAsync; this is done here
        // because the view exists only from this point.
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.restaurantMap)?.getMapAsync(this)
    }

    override fun onMapReady(m: GoogleMap?) {
        if (m != null) {
            map = m
            // A tap on empty map passes null, which slides any open card away and clears the
            // selection.
            map?.setOnMapClickListener { setClickedRestaurant(null) }
            clusterManager =
                    ClusterManager(activity, m)
            // Single restaurants are drawn with the red marker icon
            clusterManager?.renderer =
                    object : DefaultClusterRenderer<RestaurantClusterItem>(activity, m, clusterManager) {
                        // Only single items get the red icon; clusters keep the default renderer's
                        // bubbles.
                        override fun onBeforeClusterItemRendered(
                            item: RestaurantClusterItem,
                            markerOptions: MarkerOptions
                        ) {
                            markerOptions.icon(getMarkerIcon(false))
                        }
                    }
            clusterManager?.setOnClusterItemClickListener {
                setClickedRestaurant(it.restaurant)
                // Returning false lets the map's default marker handling continue, so the info
                // window with title and snippet is shown.
                false
            }
            // Zooms one level in, centred on the cluster, e.g. from 11 to 12; returning true
            // consumes the click.
            clusterManager?.setOnClusterClickListener { cluster ->
                m.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, m.cameraPosition.zoom + 1))
                true
            }
            clusterManager?.setOnClusterItemInfoWindowClickListener {
                openNewMenu(it.restaurant)
            }
            // The manager must receive camera idle events to recluster at the new zoom, and marker
            // and info window clicks so that its own item and cluster listeners above fire.
            m.setOnCameraIdleListener(clusterManager)
            m.setOnMarkerClickListener(clusterManager)
            m.setOnInfoWindowClickListener(clusterManager)
            viewModel.filteredRestaurants.observe(this, Observer {
                // A null or empty list leaves the camera bounds and the existing pins untouched.
                if (!it.isNullOrEmpty()) {
                    val builder = LatLngBounds.Builder()
                    it.forEach {
                        builder.include(getLatLng(it))
                    }
                    val bounds = builder.build()
                    // Keeps the camera target inside the box around all restaurants; with a single
                    // restaurant the box is one point, so the target is held there.
                    m.setLatLngBoundsForCameraTarget(bounds)
                    // Centres on the box's middle at zoomLevel instead of fitting the box, so
                    // far-apart restaurants can lie outside the view.
                    m.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, zoomLevel))
                    // Items are cleared first so that pins from a previous list do not remain
                    // beside the new ones.
                    clusterManager?.clearItems()
                    it.forEach {
                        clusterManager?.addItem(RestaurantClusterItem(it))
                    }
                }
                // Rebuilds the open card so that a changed delivery type shows; it re-renders the
                // stored item, not a matching entry from the new list.
                selectedRestaurant?.let {
                    updateSelectedRestaurantView(it)
                }
            })
        }
    }

    /**
     * Loads the orange drawable for the device position or the red one for restaurants and scales
     * it to the marker dimensions; the cast throws unless the drawable is a BitmapDrawable, and
     * each call makes a new bitmap.
     */
    internal fun getMarkerIcon(myLocation: Boolean): BitmapDescriptor {
        val width = resources.getDimensionPixelSize(R.dimen.marker_width)
        val height = resources.getDimensionPixelSize(R.dimen.marker_height)
        val bitmap = ContextCompat.getDrawable(
            activity,
            if (myLocation) R.drawable.marker_orange else R.drawable.marker_red
        ) as BitmapDrawable
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap.bitmap, width, height, false)

        val smallMarkerIcon = BitmapDescriptorFactory.fromBitmap(resizedBitmap)
        return smallMarkerIcon
    }

    /**
     * With nothing selected, a restaurant slides in over 350 ms and null does nothing; otherwise
     * the old card first slides down over 200 ms and the new one slides up after. E.g. tapping A
     * then B shows A's card dropping, then B's rising.
     */
    private fun setClickedRestaurant(restaurant: RestaurantListItem?) {
        if (selectedRestaurant == null) {
            restaurant?.let {
                updateSelectedRestaurantView(it)
                requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate()
                    .setListener(null)
                    .translationY(0f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(350).start()
            }
        } else {
            // Moving down by the card's own height pushes it fully below its resting position.
            val animator = requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate()
                .translationY(
                    requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).height
                        .toFloat()
                )
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    // Runs once the slide-out finishes; a null restaurant leaves the card hidden
                    // below.
                    override fun onAnimationEnd(animation: Animator?) {
                        restaurant?.let {
                            updateSelectedRestaurantView(it)
                            requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate()
                                .translationY(0f)
                                .setInterpolator(AccelerateInterpolator())
                                .setListener(null)
                                .setDuration(350).start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
            animator?.start()

        }
        // Updated at once rather than at animation end, so a second tap during the slide-out
        // already sees this selection.
        selectedRestaurant = restaurant
    }

    /**
     * Rebuilds the card from scratch each time: it empties the container, inflates a layout for
     * the current delivery type, fills the fields and then attaches the view.
     */
    internal fun updateSelectedRestaurantView(restaurant: RestaurantListItem) {
        val selectedDeliveryType = viewModel.deliveryType.value
        requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).removeAllViews()
        val layoutInflater = LayoutInflater.from(activity)
        val view: View = layoutInflater.inflate(
            when (selectedDeliveryType) {
                DeliveryType.DELIVERY -> {
                    R.layout.restaurants_list_item_delivery
                }
                DeliveryType.PICKUP -> {
                    R.layout.restaurants_list_item_pickup
                }
                else -> {
                    0
                }
            },
            requireView().findViewById<FrameLayout>(R.id.clickedRestaurant),
            false
        )
        // A tap on the card goes to the legacy menu, unlike the info window, which opens the new
        // one.
        view.setOnClickListener {
            openLegacyMenu(restaurant)
        }

        view.findViewById<TextView>(de.pizza.R.id.restaurantName)?.text = restaurant.name
        // E.g. a count of 42 shows as "(42)".
        view.findViewById<TextView>(de.pizza.R.id.reviewCount)?.text = "(" + restaurant.ratingCount + ")"
        view.findViewById<RatingBar>(de.pizza.R.id.ratingBar)?.rating = restaurant.ratingStars
        view.findViewById<TextView>(R.id.kitchenType)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.restImage)?.let {
            Tools.loadImage(view.context, restaurant.logoImageUrl, it, R.color.white)
        }
        view.findViewById<TextView>(R.id.newTag)?.let {
            // NEW takes precedence when a restaurant is both new and a tip.
            if (restaurant.isNew) {
                it.visibility = View.VISIBLE
                it.text = "NEW"
            } else if (restaurant.isTip) {
                it.visibility = View.VISIBLE
                it.text = "TIP"
            } else {
                it.visibility = View.GONE
            }
        }

        when (selectedDeliveryType) {
            DeliveryType.PICKUP -> {
                // Pickup cards show the address as "street, city" and the distance instead of the
                // delivery figures.
                view.findViewById<TextView>(R.id.pickupAddressText)?.text = String.format(
                    "${restaurant.address.street}, " +
                            restaurant.address.city
                )
                view.findViewById<TextView>(R.id.pickupDistanceText)?.text =
                    Tools.getDistanceString(restaurant.distance)
                view.findViewById<TextView>(R.id.openClosedText)?.let {
                    // CLOSED shows a red "CLOSED" badge, PREORDER an orange "FROM" plus the
                    // opening time, and any other status hides the badge; the delivery branch
                    // applies the same rule.
                    if (restaurant.getOpeningStatus(selectedDeliveryType) == OpeningStatus.CLOSED) {
                        it.visibility = View.VISIBLE
                        it.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.background_red_rounded
                            )
                        it.text = "CLOSED"
                    } else if (restaurant.getOpeningStatus(selectedDeliveryType) == OpeningStatus.PREORDER) {
                        it.visibility = View.VISIBLE
                        it.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_orange_rounded
                        )
                        it.text = "FROM " + restaurant.getOpeningTime(selectedDeliveryType)
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
            DeliveryType.DELIVERY -> {
                // A zero delivery cost shows the localised free text, and any other amount is
                // formatted as currency.
                val deliveryCosts = if (Tools.isPriceZero(restaurant.minimumDeliveryCosts)) {
                    TextProvider.get(
                        view.context,
                        R.string.checkout_page, R.string.payment_section, R.string.checkout_free
                    )
                } else {
                    restaurant.minimumDeliveryCosts.asCurrencyString("nl", "nl")
                }

                // A zero minimum order shows "-".
                val minimumCosts: String =
                    if (Tools.isPriceZero(restaurant.minimumOrderCosts)) {
                        "-"
                    } else {
                        restaurant.minimumOrderCosts.asCurrencyString("nl", "nl")
                    }
                view.findViewById<TextView>(R.id.averageDeliveryTime)?.text =
                    "" + restaurant.estimatedDeliveryTime + "min"
                view.findViewById<TextView>(R.id.minimumCost)?.text = minimumCosts
                view.findViewById<TextView>(R.id.deliveryCosts)?.text = deliveryCosts
                view.findViewById<TextView>(R.id.openClosedText)?.let {
                    if (restaurant.getOpeningStatus(selectedDeliveryType) == OpeningStatus.CLOSED) {
                        it.visibility = View.VISIBLE
                        it.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_red_rounded
                        )
                        it.text = "CLOSED"
                    } else if (restaurant.getOpeningStatus(selectedDeliveryType) == OpeningStatus.PREORDER) {
                        it.visibility = View.VISIBLE
                        it.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_orange_rounded
                        )
                        it.text = "FROM " + restaurant.getOpeningTime(selectedDeliveryType)
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).addView(view)
    }

    /**
     * Two overloads: this one places a restaurant by its address, the next places a device fix.
     */
    private fun getLatLng(item: RestaurantListItem): LatLng {
        return LatLng(item.address.latitude, item.address.longitude)
    }

    private fun getLatLng(location: Location): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    /**
     * Copies the location, restaurant list, chosen restaurant and delivery type, then the country
     * data, into the application-wide Dataset through the bridge constructors, then starts
     * MenuCardActivity. The bridges are discarded after construction, so their effect lies in the
     * constructors. The activity starts even when both guards fail.
     */
    private fun openLegacyMenu(restaurant: RestaurantListItem) {
        val dataset: Dataset = activity.application as Dataset
        val location = addressViewModel.selectedRestaurantListLocation.value
        val restaurants = viewModel.restaurants.value
        val deliveryType = viewModel.deliveryType.value
        if (location != null && restaurants != null && deliveryType != null) {
            BackwardsRestaurantsBridge(
                dataset,
                location,
                restaurants,
                restaurant,
                deliveryType
            )
        }
        val currentCountry: Country? = viewModel.currentCountry_2
        val currentConfig: List<Country>? = viewModel.currentConfig
        if (currentCountry != null && currentConfig != null) {
            BackwardsConfigBridge(dataset, currentCountry, currentConfig)
        }
        startActivity(Intent(activity, MenuCardActivity::class.java))
    }

    /**
     * Requires both a selected location and a delivery type; if either is null, nothing starts.
     */
    private fun openNewMenu(restaurant: RestaurantListItem) {
        val location: RestaurantListLocation? = addressViewModel.selectedRestaurantListLocation.value
        if (location != null) {
            viewModel.deliveryType.value?.let { deliveryType ->
                startActivity(
                    MenuActivity.starterIntent(
                        activity, restaurant.id,
                        restaurant.name, deliveryType, location
                    )
                )
            }
        }
    }

    /**
     * An inner class so getPosition can use the fragment's getLatLng; title and snippet feed the
     * marker info window.
     */
    inner class RestaurantClusterItem(val restaurant: RestaurantListItem) : ClusterItem {
        override fun getSnippet(): String = restaurant.address.street

        override fun getTitle(): String = restaurant.name

        override fun getPosition(): LatLng = getLatLng(restaurant)
    }

    /**
     * Every lifecycle callback from here on is forwarded to the MapView, which needs them to
     * manage its own resources.
     */
    override fun onStart() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onStart()
        super.onStart()
    }

    override fun onStop() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Stops updates while paused; onResume registers a fresh callback.
        if (locationCallback != null && fusedLocationClient != null) fusedLocationClient?.removeLocationUpdates(
            locationCallback!!
        )
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onResume()
        // Without fine location permission no updates are requested and no own-position marker is
        // drawn; permission is not requested here.
        val currentContext = context
        if (currentContext != null &&
            ContextCompat.checkSelfPermission(currentContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Uses only the latest fix of each result and replaces the previous marker with it.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    locationResult?.let {
                        it.lastLocation?.let {
                            myLocationMarker?.remove()
                            myLocationMarker = map?.addMarker(
                                MarkerOptions()
                                    .position(getLatLng(it))
                                    .icon(getMarkerIcon(true)).zIndex(888f)
                            )
                        }
                    }
                }
            }
            // Asks for a fix about every 15 seconds and delivers results on the main looper, so
            // the marker calls run on the UI thread.
            fusedLocationClient?.requestLocationUpdates(
                LocationRequest.create().setInterval(15000),
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onLowMemory() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Uses view?. rather than requireView so that these late callbacks do not throw when no view
     * exists.
     */
    override fun onDestroyView() {
        view?.findViewById<MapView>(R.id.restaurantMap)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        view?.findViewById<MapView>(R.id.restaurantMap)?.onDestroy()
        super.onDestroy()
    }
}
