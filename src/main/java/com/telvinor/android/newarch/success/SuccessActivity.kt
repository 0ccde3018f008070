/*
 * Shows the post-order confirmation screen. It reads the restaurant id, delivery type, location
 * and order id from the intent built by starterIntent, and on first creation passes the first
 * three to SuccessViewModel.init. Two LiveData observers fill the toolbar, restaurant header,
 * status text, order number and one inflated row per cart product each time the view model
 * publishes. initUI wires the buttons and requests the map, so that onMapReady can place a marker
 * at the restaurant. It also sets up a bottom sheet whose peek height follows the measured peek
 * layout and whose slide fades the toolbar background and clock image.
 */
package com.telvinor.android.newarch.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.success.SuccessViewModel
import com.telvinor.android.newarch.Toaster
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.location.model.RestaurantListLocation

import javax.inject.Inject

class SuccessActivity : TakeawayActivity(), OnMapReadyCallback {

    /**
     * Set in onCreate before the observers are registered, because the cart observer reads it on
     * every emission.
     */
    private lateinit var orderId: String
    /**
     * Assigned only in initBottomSheet. The header click and the layout listener read it, so they
     * rely on initUI having run.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private var mapView: SupportMapFragment? = null

    /**
     * Lazy, so the injected factory must already be set when this is first touched. In onCreate
     * the inject call runs before the first use.
     */
    private val viewModel: SuccessViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SuccessViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.success_activity)

        // Must run before viewModel is first accessed, or reading the lateinit factory throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        // Needed on every creation, the cart observer reads it after recreation too
        orderId = intent.getStringExtra(BundleConst.ORDER_ID)

        // The view model obtained through ViewModelProviders outlives configuration changes. After
        // a recreation it already holds its state, so init and page tracking run once per fresh
        // launch.
        if (savedInstanceState == null) {
            val deliveryType = intent.getSerializableExtra(BundleConst.RESTAURANT_DELIVERY_METHOD)
            // The cast fails if the extra is missing or of another type, so this activity must be
            // started through starterIntent.
            deliveryType as DeliveryType

            val restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
            val location = intent.getSerializableExtra(BundleConst.LOCATION)
            location as RestaurantListLocation

            viewModel.init(restaurantId, deliveryType, location)

            // track success page
            EventTrackerManager.trackSuccessPage()
        }

        subscribeCurrentRestaurant()
        subscribeCurrentCart()

        initUI()
    }

    private fun subscribeCurrentRestaurant() {
        // Tied to this activity's lifecycle, so updates stop when it is destroyed. Every field
        // reads through the nullable restaurant.
        viewModel.currentRestaurant.observe(this, Observer {
            findViewById<TakeawayTextView>(R.id.toolbarTitle).text = it?.name
            Tools.loadImage(this, it?.logoImageUrl, findViewById<ImageView>(R.id.restaurantImage), R.color.white)
            findViewById<TakeawayTextView>(R.id.restaurantName).text = it?.name
            findViewById<TakeawayTextView>(R.id.restaurantAddress).text = "${it?.address?.street}, ${it?.address?.city}"

            // Fills the template placeholders: {restaurantname} becomes the name, or empty when it
            // is null, and {edt} becomes the string form of estimatedDeliveryTime.
            val to = TextProvider.get(this, R.string.success_page, R.string.order_section, R.string.order_status)
                    .replace("{restaurantname}", it?.name ?: "")
                    .replace("{edt}", "${it?.estimatedDeliveryTime}")

            findViewById<TakeawayTextView>(R.id.orderStatus).text = to
        })
    }

    private fun subscribeCurrentCart() {
        viewModel.currentCart.observe(this, Observer { cart ->
            if (!Tools.isEmptyString(orderId)) {
                val to = TextProvider.get(this, R.string.success_page, R.string.order_section, R.string.order_number)
                        .replace("{orderid}", orderId)
                findViewById<TakeawayTextView>(R.id.orderIdText).text = to
            }

            // Clearing first means each cart emission replaces the rows instead of appending
            // duplicates after the earlier ones.
            findViewById<LinearLayout>(R.id.orderContainer)?.removeAllViews()
            // Each map value becomes one row, added in the map's iteration order.
            cart?.getProducts()?.forEach { cartProduct ->
                showCartProduct(cartProduct.value)
            }
        })
    }

    override fun initUI() {
        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.shareButton).setOnClickListener {
            Toaster.soon(this)
        }

        findViewById<ImageView>(R.id.favoriteButton).setOnClickListener {
            Toaster.soon(this)
        }

        findViewById<LinearLayout>(R.id.orderHeader).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        findViewById<CardView>(R.id.signupButton).setOnClickListener {
            Toaster.soon(this)
        }

        findViewById<CardView>(R.id.helpButton).setOnClickListener {
            Toaster.soon(this)
        }

        // getMapAsync calls back onMapReady later, when the map is ready.
        mapView = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapView?.getMapAsync(this)

        initBottomSheet()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets at or below 0.001, which includes the negative range between peek and
                // hidden, leave the alphas unchanged. At an offset of 0.5 both views sit at 0.5;
                // at 1.0 the toolbar background is opaque and the clock is invisible.
                if (slideOffset >= 0.001) {
                    findViewById<View>(R.id.toolbarBackground)?.alpha = slideOffset
                    findViewById<ImageView>(R.id.bottomClockImage)?.alpha = 1.0f - slideOffset
                }
            }
        })

        // Waits for real measurements, because heights read during onCreate are still zero.
        findViewById<LinearLayout>(R.id.bottomPeekLayout).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Called multiple times when UI layout changes
                if (findViewById<View>(R.id.toolbarBackground).measuredHeight == 0) {
                    return
                }

                // The sheet collapses to exactly the height of the peek layout.
                bottomSheetBehavior.peekHeight = findViewById<LinearLayout>(R.id.bottomPeekLayout).measuredHeight

                val obs = findViewById<LinearLayout>(R.id.bottomPeekLayout).viewTreeObserver
                // Removing the listener after the first successful pass stops later layout changes
                // from resetting the peek height.
                obs?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun showCartProduct(cartProduct: CartProduct) {
        val newProductView = layoutInflater.inflate(R.layout.success_order_item, null)

        val productName = newProductView.findViewById<TakeawayTextView>(R.id.productName)
        val productAdditions = newProductView.findViewById<TakeawayTextView>(R.id.productAdditions)
        val productPrice = newProductView.findViewById<TakeawayTextView>(R.id.productPrice)

        // An amount of 3 gives "Pizza (3x)". An amount of 1 gives "Pizza " with a trailing space,
        // since the separator is always added.
        val amountString = if (cartProduct.amount > 1) "(" + cartProduct.amount + "x)" else ""

        productName.text = cartProduct.productGroup.name + " " + amountString

        // The additions view is hidden when there are none, but its text is still assigned below.
        if (cartProduct.additionNames.isEmpty()) {
            productAdditions.visibility = View.GONE
        }

        productAdditions.text = cartProduct.additionNames
        // The row total is computed with DeliveryType.DELIVERY, whatever delivery type came in the
        // intent.
        productPrice.text = cartProduct.getTotalPrice(DeliveryType.DELIVERY).asCurrencyString("nl", "NL")

        findViewById<LinearLayout>(R.id.orderContainer).addView(newProductView)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val restaurant = viewModel.currentRestaurant.value
        // A missing restaurant, address or coordinate falls back to 0.0, so the marker then sits
        // at latitude 0, longitude 0.
        val latLng = LatLng(restaurant?.address?.latitude ?: 0.0, restaurant?.address?.longitude ?: 0.0)

        googleMap.addMarker(MarkerOptions().position(latLng).title("Your Restaurant"))
        // Moves the camera with an animation to the marker at zoom level 17.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    override fun onBackPressed() {
        // Finishes this activity and those below it with the same affinity, then opens the
        // restaurant list as the screen the user returns to.
        finishAffinity()
        startActivity(RestaurantsActivity.starterIntent(this))
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate. The delivery type and location travel
         * as Serializable extras.
         */
        fun starterIntent(context: Context,
                          restaurantId: String,
                          deliveryType: DeliveryType,
                          location: RestaurantListLocation,
                          orderId: String): Intent {
            val intent = Intent(context, SuccessActivity::class.java)
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.RESTAURANT_DELIVERY_METHOD, deliveryType)
            intent.putExtra(BundleConst.LOCATION, location)
            intent.putExtra(BundleConst.ORDER_ID, orderId)
            return intent
        }
    }
}
