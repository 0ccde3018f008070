/*
 * Hosts a Google Maps view and an address entry field, forwarding taps, focus changes, typed text
 * and camera movements to an injected Map.Presenter and exposing the methods that presenter calls
 * back to change the screen. The injected fields must be filled through consume before the view is
 * attached, because onAttachedToWindow builds the map, reads the screen extras, wires lifecycle
 * events, binds the presenter and installs listeners, in that order. onDetachedFromWindow reverses
 * most of this and unbinds the presenter. Camera moves and typed text each reach the presenter
 * only after 400 ms without further change. Two ConstraintSets animate the address container
 * between a top and a bottom layout, and Flow handles all navigation.
 */
package com.taltedex.acid.presentation.screens.map

import android.content.Context
import android.os.Parcelable
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.design.widget.Snackbar
import android.support.transition.ChangeBounds
import android.support.transition.Transition
import android.support.transition.TransitionListenerAdapter
import android.support.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.EditText
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.helpers.DrawableTinter
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.animation.ScreenAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromTopAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToTopAnimation
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesScreen
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.activities.UiContext
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.address.Address
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay

import flow.Flow
import flow.History

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.screen_address_entering_mode.view.*

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.SerialSubscription

import timber.log.Timber

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Map.View, CustomAnimatable, ScopedGraphConsumer {

    override fun setAddressAdapter(adapter: AddressSuggestionsAdapter) {
        // The suggestions adapter is converted with asArrayAdapter before it is handed to the
        // address field, which supplies the dropdown that the focus, back-key and move-to-top code
        // shows and dismisses.
        map_address_entry.setAdapter(adapter.asArrayAdapter())
    }

    override fun setAddressText(address: String) {
        map_address_entry.setText(address)
    }

    /**
     * Filled only by consume; reading any of these injected fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: Map.Presenter
    @Inject
    lateinit var screenBundle: ScreenBundle
    @Inject @UiContext
    lateinit var activityContext: Context
    @Inject
    lateinit var disposables: Disposables
    @Inject
    lateinit var lifecycle: Lifecycle
    @Inject
    lateinit var drawableTinter: DrawableTinter
    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /**
     * Snapshot of the constraints at attach time, so animating back to it restores the layout as
     * first inflated.
     */
    private lateinit var moveToBottom: ConstraintSet
    /**
     * Cloned from the screen_address_entering_mode layout resource; applying it moves the address
     * container to its top position.
     */
    private lateinit var moveToTop: ConstraintSet
    /**
     * Holds at most one text-change subscription; setting a new one unsubscribes the previous, so
     * repeated calls to subscribeToAddressTextView never stack watchers.
     */
    private val addressViewSubscription = SerialSubscription()
    /**
     * When true the toolbar shows no close icon; the value comes from the screen extras or saved
     * state and is passed to presenter.bind.
     */
    private var isMapInitialScreen : Boolean = false
    private val _mapMovedEvents = PublishRelay.create<Ordinal>()
    /**
     * Each read builds a new debounced stream, so only the last position after 400 ms of stillness
     * is emitted; moves at 0, 100 and 200 ms yield one Ordinal at about 600 ms carrying the 200 ms
     * position.
     */
    override val mapMovedEvents: Observable<Ordinal> get() = _mapMovedEvents.debounce(400, TimeUnit.MILLISECONDS)
    /**
     * Created in createMapView; stays null in edit mode, and setupMap then only logs the Play
     * Services status.
     */
    private var mapView: com.google.android.gms.maps.MapView? = null
    /**
     * Stays null until onMapReady runs, so camera and listener calls made earlier are skipped.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Toggled by enableOkButton and disableOkButton; it does not disable the button, it only
     * decides what a click does.
     */
    private var canProgressToSaving = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both sets are rebuilt on every attach; moveToBottom is cloned from this view's current
        // constraints, so it must be taken before any animation has moved the container.
        moveToTop = ConstraintSet().apply { clone(context, R.layout.screen_address_entering_mode) }
        moveToBottom = ConstraintSet().apply { clone(this@MapView) }

        // Skipped in the layout editor so the preview renders without touching injected fields or
        // Google Maps.
        if (!isInEditMode) {
            // The map view must exist before setupMap, and extractExtras must run before
            // initToolBar and presenter.bind because both read isMapInitialScreen.
            createMapView()
            extractExtras()
            subscribeToLifecycleEvents()
            setupMap()
            initToolBar()
            presenter.bind(isMapInitialScreen)
            setupListeners()
        }
    }

    /**
     * Stores isMapInitialScreen next to the superclass state so the toolbar mode survives a state
     * save and restore.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            isInitialScreen = isMapInitialScreen
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as SavedState?

        if (ss != null) {
            // The wrapped superclass state is unpacked first, then the flag is copied back; a null
            // state goes straight to the superclass.
            super.onRestoreInstanceState(ss.superState)
            isMapInitialScreen = ss.isInitialScreen
        } else {
            super.onRestoreInstanceState(state);
        }
    }


    private fun extractExtras() {
        // Extras are keyed by MapScreen's simple class name; a missing or differently typed value
        // leaves isMapInitialScreen unchanged.
        val extras = screenBundle.getExtras(MapScreen::class.java.simpleName)
        if (extras is MapScreen.ExtraWrapper) {
            isMapInitialScreen = extras.isMapInitialScreen
        }
    }

    private fun initToolBar() {
        // On the initial screen the navigation icon is hidden and no click listener is set;
        // otherwise a tinted close icon passes the current Flow history to
        // presenter.onScreenClosed.
        if (isMapInitialScreen) {
            toolbar.navigationIcon?.setVisible(false, true)
        } else {
            toolbar.navigationIcon = drawableTinter.getTintedNavIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                Flow
                    .get(this)
                    .history
                    .let {
                        presenter.onScreenClosed(it)
                    }
            }
        }
    }

    private fun subscribeToLifecycleEvents() {
        // Only resume and pause events reach the presenter; the subscription joins disposables,
        // which onDetachedFromWindow clears.
        val disposable = lifecycle.events.subscribe { lifecycleEvent ->
            when (lifecycleEvent) {
                is Lifecycle.Event.OnResume -> presenter.onResume()
                is Lifecycle.Event.OnPause -> presenter.onPause()
            }
        }

        disposables += disposable
    }

    private fun setupListeners() {
        // Gaining focus dismisses any open suggestions before the presenter is told, so the
        // dropdown reappears only when moveAddressViewToTheTop finishes its transition.
        map_address_entry.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) map_address_entry.dismissDropDown()
            presenter.onAddressFocusChanged(isFocused)
        }

        map_saved_addresses.setOnClickListener {
            presenter.onGoToSavedAddressesClicked()
        }

        map_auto_locate_button.setOnClickListener {
            presenter.onGetCurrentUserLocationRequested()
        }

        map_save_address.setOnClickListener {
            // While saving is disallowed, the click reports the field's current text as an invalid
            // address instead of saving.
            if (canProgressToSaving) {
                presenter.onSaveAddressClicked()
            } else {
                presenter.onInvalidAddressEntered(map_address_entry.text.toString())
            }
        }
    }

    private fun setupMap() {
        // The map view is built in code, so its lifecycle is driven by hand: onCreate with a null
        // bundle restores no map state, then onResume. A NullPointerException hides the
        // auto-locate button and is logged; a null map view only logs the Play Services status.
        mapView?.let { mapView ->
            try {
                mapView.onCreate(null)
                mapView.onResume()
                centerMapMarker()
                initGoogleMaps(mapView)
            }
            catch(ex: NullPointerException) {
                map_auto_locate_button.visibility = View.GONE
                Timber.e(ex, "Unknown issue with Google Maps API")
            }
        } ?: run {
            logPlayServicesStatus()
        }
    }

    private fun logPlayServicesStatus() {
        val statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // The status code is logged with a fresh RuntimeException so the log entry carries a stack
        // trace.
        Timber.e(RuntimeException(), "Google Play Services status code: $statusCode")
    }

    private fun centerMapMarker() {
        // The listener stays registered and re-applies on every layout pass, lifting the marker by
        // half its measured height so its bottom edge sits where its middle was laid out; a 48 px
        // marker gets translationY -24, and a 47 px one gets -23 from integer division.
        map_marker.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                map_marker.translationY =
                    (-map_marker.measuredHeight / 2).toFloat()
            }
        })
    }

    private fun initGoogleMaps(withMapView: com.google.android.gms.maps.MapView) {

        withMapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                // Only zoom gestures are switched on here, with rotate and tilt off;
                // enableMapViewDragging later turns every gesture on.
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                map.isMyLocationEnabled = false
                map.uiSettings.isMyLocationButtonEnabled = false
                map.uiSettings.isRotateGesturesEnabled = false
                map.uiSettings.isTiltGesturesEnabled = false
                map.uiSettings.isZoomControlsEnabled = false
                map.uiSettings.isZoomGesturesEnabled = true

                // The relay listener is installed before googleMap is assigned, so camera moves
                // are reported from the moment the map becomes usable elsewhere.
                sendCameraMoveEventsToPresenter(map)

                googleMap = map
            }
        })
    }

    private fun sendCameraMoveEventsToPresenter(map: GoogleMap) {
        // GoogleMap keeps one camera-move listener, so this replaces whatever
        // unsetReverseGeocodeListener installed, and each move pushes the camera target into the
        // relay.
        map.setOnCameraMoveListener {
            val target = map.cameraPosition.target
            _mapMovedEvents.accept(Ordinal(target.latitude, target.longitude))
        }
    }

    override fun onDetachedFromWindow() {
        // Teardown order: drop Rx subscriptions, pause and destroy the map, clear the toolbar
        // click listener, then unbind the presenter before the superclass detaches.
        disposables.clear()

        mapView?.let { mapView ->
            try {
                mapView.onPause()
                mapView.onDestroy()
            }
            catch (ex: NullPointerException) {
               Timber.e(ex, "Unknown issue with Google Maps API")
            }
        }
        toolbar.setNavigationOnClickListener(null)
        presenter.unbind()

        super.onDetachedFromWindow()
    }

    /**
     * Runs before the keyboard consumes Back. An open suggestion popup is closed together with the
     * keyboard; otherwise, if the auto-locate button is not visible, focus is cleared, which
     * triggers the focus listener and tells the presenter. Both cases consume the key. When
     * neither applies, Back returns false and the superclass is not called.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return when {
                    map_address_entry.isPopupShowing -> {
                        hideKeyboard()
                        map_address_entry.dismissDropDown()
                        true
                    }
                    map_auto_locate_button.visibility != View.VISIBLE -> {
                        map_address_entry.clearFocus()
                        true
                    }
                    else -> false
                }
            }
        }

        return super.dispatchKeyEventPreIme(event)
    }

    override fun showProgress() {
        progress_bar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_bar.visibility = View.GONE
    }

    override fun moveAddressViewToTheTop() {
        // The dropdown and keyboard appear only after the transition ends, with the field already
        // in its top position.
        animateSet(moveToTop, transition {
            map_address_entry.showDropDown()
            keyboardUtil.showKeyboard(map_address_entry)
        })
    }

    private fun animateSet(set: ConstraintSet, withTransition: Transition) {
        // beginDelayedTransition must come before applyTo so the constraint change is captured and
        // animated rather than applied at once.
        TransitionManager.beginDelayedTransition(address_viewgroup_container, withTransition)
        set.applyTo(address_viewgroup_container)
    }

    /**
     * A 450 ms ChangeBounds with anticipate-overshoot tension 1.0; the end callback defaults to
     * doing nothing.
     */
    private fun transition(onTransitionEnd: () -> Unit = { }) = ChangeBounds().apply {
        interpolator = AnticipateOvershootInterpolator(1.0f)
        duration = 450L
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) = onTransitionEnd.invoke()
        })
    }

    override fun moveAddressViewToTheBottom() {
        // The keyboard is hidden before the animation starts. On a retry the whole transition,
        // including this call, runs again.
        hideKeyboard()
        animateSet(moveToBottom, transition {
            if (map_auto_locate_button.visibility == View.VISIBLE && map_auto_locate_button.top <= 0) {
                // Layout not settled yet, run the animation again
                moveAddressViewToTheBottom()
            }
        })
    }

    /**
     * Calls made before the marker or the map is ready are logged and dropped, not queued.
     * MapsInitializer runs before CameraUpdateFactory is used, and the integer zoom becomes a
     * float, so 15 becomes 15f.
     */
    override fun moveMapToCoordinates(latitude: Double, longitude: Double, zoomLevel: Int, animateCamera: Boolean) {
        val marker = map_marker
        if (marker == null) {
            Timber.e("Expected map marker to be set")
            return
        }

        val map = googleMap
        if (map == null) {
            Timber.e("Map object has not been initialized")
            return
        }

        MapsInitializer.initialize(activityContext)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomLevel.toFloat())

        if (animateCamera) {
            googleMap?.animateCamera(cameraUpdate)
        } else {
            googleMap?.moveCamera(cameraUpdate)
        }
    }

    override fun enableOkButton() {
        // Only the flag changes; the button's look and enabled state stay the same.
        canProgressToSaving = true
    }

    override fun disableOkButton() {
        canProgressToSaving = false
    }

    override fun enableAddressView() {
        // Focus is cleared before re-enabling, so the field does not regain focus as it is
        // enabled.
        map_address_entry.clearFocus()
        map_address_entry.isEnabled = true
    }

    override fun disableAddressView() {
        map_address_entry.isEnabled = false
    }

    override fun enableLocateMeButton() {
        map_auto_locate_button.isEnabled = true
    }

    override fun disableLocateMeButton() {
        map_auto_locate_button.isEnabled = false
    }

    override fun enableMapViewDragging() {
        // Goes through getMapAsync, so it takes effect even if called before the map is ready, and
        // it also enables the rotate and tilt gestures that initGoogleMaps turned off.
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                map.uiSettings.setAllGesturesEnabled(true)
            }
        })
    }


    override fun setMarkerResource(@DrawableRes resource: Int) {
        // The view's tag caches the last resource id so the same drawable is not reloaded; with
        // tag 123 and resource 123 nothing happens.
        if (hasDifferentResource(map_marker.tag, resource)) {
            map_marker.tag = resource
            map_marker.setImageResource(resource)
        }
    }

    private fun hasDifferentResource(resourceFromTag: Any?, @DrawableRes resource: Int):Boolean {
        // A null tag counts as different; otherwise the tag's string form is parsed as an int and
        // compared.
        return resourceFromTag == null || Integer.parseInt(resourceFromTag.toString()) != resource
    }

    override fun subscribeToAddressTextView() {
        // skip(1) drops the current text that textChanges emits on subscription. The 400 ms
        // debounce delivers on a background scheduler, so the result is moved back to the main
        // thread before reaching the presenter.
        val textWatcherSubscription = RxTextView.textChanges(map_address_entry)
                .skip(1)
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onAddressQueryChanged(it.toString())
                }

        addressViewSubscription.set(textWatcherSubscription)
    }

    override fun unsubscribeFromAddressTextView() {
        // Unsubscribes only the current watcher; the SerialSubscription stays usable for a later
        // subscribeToAddressTextView.
        addressViewSubscription.get().unsubscribe()
    }

    override fun unsubscribeFromMapMovements() {
        // Removes the camera listener, so the relay and mapMovedEvents stop receiving positions
        // until setReverseGeocodeListener runs.
        googleMap?.setOnCameraMoveListener(null)
    }

    override fun hideKeyboard() {
        keyboardUtil.hideKeyboard(map_address_entry)
    }

    override fun showErrorMessage(@StringRes stringId: Int) {
        Toast.makeText(activityContext, stringId, Toast.LENGTH_SHORT).show()
    }

    override fun unsetReverseGeocodeListener() {
        // Replaces the relay listener, so no coordinates are produced. Instead, every camera move
        // frame, with no debounce, notifies the presenter and clears the address focus.
        googleMap?.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                presenter.onMapMovedFromPreloadedValue()
                map_address_entry.clearFocus()
            }
        })
    }

    override fun setReverseGeocodeListener() {
        // Puts the relay listener back; does nothing while the map is not ready.
        googleMap?.let {
            sendCameraMoveEventsToPresenter(it)
        }
    }

    override fun showConfirmAddressChangeDialog() {
        // Touching outside does not dismiss this dialog; confirming deletes the cart and
        // cancelling keeps it, both through the presenter.
        MaterialDialog.Builder(context)
                .title(R.string.maps_change_address_title)
                .content(R.string.maps_change_address_message)
                .positiveText(R.string.maps_change_address_confirm)
                .positiveColorRes(R.color.accent_primary)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> presenter.onDeleteCartAndProceedClicked() })
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ -> presenter.onKeepCartClicked() })
                .canceledOnTouchOutside(false)
                .show()
    }

    override fun showHouseNumberDialog(address: Address) {
        // If the custom view has no house_number field, the safe call yields null and toString
        // turns it into the text "null", which is what the presenter then receives.
        val addressDialog = MaterialDialog.Builder(context)
                .title(R.string.maps_house_number_dialog_title)
                .customView(R.layout.dialog_house_number, false)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                    val houseNumberStr = getHouseNumberField(dialog)?.text.toString()
                    presenter.onHouseNumberSubmitted(address, houseNumberStr)
                })
                .build()

        // To immediately pop up the keyboard when the dialog is shown
        val houseNumberEditText = getHouseNumberField(addressDialog)
        // The show listener is set before show so the keyboard opens as soon as the dialog
        // appears.
        addressDialog.setOnShowListener { keyboardUtil.showKeyboard(houseNumberEditText) }

        addressDialog.show()
    }

    private fun getHouseNumberField(dialog: MaterialDialog) = dialog.customView?.findViewById<EditText>(R.id.house_number)

    override fun showMissingHouseNumberMessage() {
        Toast.makeText(context, R.string.maps_nonexistent_house_number, Toast.LENGTH_SHORT).show()
    }

    override fun showUnknownHouseNumberDialog(address: Address, houseNumber: String) {
        // Saving keeps the house number as entered; choosing change asks the presenter for a new
        // one for the same address.
        MaterialDialog.Builder(context)
                .title(R.string.maps_unknown_house_number_title)
                .customView(R.layout.dialog_unknown_house_number, false)
                .positiveText(R.string.save)
                .positiveColorRes(R.color.accent_primary)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ -> presenter.onSaveUnknownHouseNumber(address, houseNumber) })
                .negativeText(R.string.change)
                .negativeColorRes(R.color.accent_primary)
                .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ -> presenter.onEnterNewHouseNumber(address) })
                .build().show()
    }

    override fun extractSourceScreen(): String {
        // Looks at the second entry in the history's iteration order; a CategoryDashboardScreen
        // there yields "category_list", and a history with fewer than two entries yields null and
        // so "".
        return Flow.get(this@MapView).history.iterator().asSequence().toList().getOrNull(1).let {
            when (it) {
                is MapScreen -> "map"
                is CategoryDashboardScreen -> "category_list"
                is CheckoutUserDetailsScreen -> "checkout1"
                else -> ""
            }
        }
    }

    override fun showLocationNotFoundError() {
        Snackbar.make(this, R.string.no_location_found, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoginDialog() {
        // Only the positive button has a callback, which opens the login screen; cancelling simply
        // dismisses the dialog.
        MaterialDialog.Builder(context)
                .title(R.string.toolbar_title_authentication)
                .contentColorRes(R.color.text_primary)
                .content(R.string.address_screen_login_dialog_message)
                .positiveText(R.string.login)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .positiveColorRes(R.color.accent_primary)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> goToLogin() })
                .cancelable(true)
                .build()
                .show()
    }

    override fun goToHistory(history: History) {
        // If the dashboard or checkout details screen is anywhere in the current history, this
        // pops back instead of installing the given history.
        if (Flow.get(this).history.any { it is CategoryDashboardScreen || it is CheckoutUserDetailsScreen }) {
            goBack()
        } else {
            Flow.get(this).setHistory(history, Flow.Direction.FORWARD)
        }
    }

    private fun goToLogin() {
        Flow.get(this).set(AuthenticationScreen.Tab.LOGIN.asScreen(LoginContext.MAPVIEW))
    }

    override fun goBack() {
        Flow.get(this).goBack()
    }

    override fun goToCategoryDashboard() {
        // Replaces the whole history with the dashboard alone, so Back cannot return to this
        // screen.
        History.emptyBuilder()
                .push(CategoryDashboardScreen.getInstance())
                .build()
                .let { Flow.get(this).setHistory(it, Flow.Direction.FORWARD) }
    }

    override fun goToSavedAddresses() {
        Flow.get(this).set(SavedAddressesScreen.getInstance())
    }

    /**
     * The exit animation slides up, mirroring the entry animation, which slides in from the top.
     */
    override fun getOutAnimation(): ScreenAnimation {
        return SlideOutToTopAnimation()
    }

    override fun getInAnimation(): ScreenAnimation {
        return SlideInFromTopAnimation()
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier?) {
        // Builds a scoped graph from the supplier plus a MapModule bound to this view and injects
        // every @Inject field; this must happen before the view is attached.
        ScopedGraphBuilder()
            .supplier(scopedGraphSupplier)
            .modules(MapModule(this))
            .build()
            .inject(this)
    }

    private fun createMapView() {
        // Built with the injected activity context and a generated id, then added at index 0 so it
        // draws beneath the marker, toolbar and address views.
        mapView = com.google.android.gms.maps.MapView(activityContext).also {
            it.id = View.generateViewId()
        }
        addView(mapView, 0)
    }
}
