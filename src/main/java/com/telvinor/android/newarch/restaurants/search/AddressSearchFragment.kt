/*
 * Shows address suggestions from a view model shared with the host activity and turns taps on them
 * into submissions or location-recovery steps. Suggestion lists arrive through an
 * autocompleteResult observer and replace the adapter's data, and a houseNumberRequired event
 * opens a message dialog. Tapping the user-location row branches on its location result: it opens
 * the system resolution screen, asks for permissions, submits, or retries. The resolution and
 * permission results return through onActivityResult and onRequestPermissionsResult, and both
 * paths end in updateUserLocation. While the fragment is resumed, a GpsSettingReceiver also
 * refreshes the location on provider changes.
 */
package com.telvinor.android.newarch.restaurants.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.R
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.HorizontalDividerItemDecoration
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TouchRecyclerView
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import kotlinx.android.synthetic.main.address_search_fragment.view.*
import javax.inject.Inject

@Deprecated("Not used")
class AddressSearchFragment : TakeawayFragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private lateinit var nominatimAdapter: NominatimAdapter

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this class gets the
     * same instance. The lazy block reads factory, so it must not run before injection.
     */
    internal val viewModel: AddressSearchViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)
                .get(AddressSearchViewModel::class.java)
    }

    // Refreshes the user location whenever the location providers change
    private val gpsSettingReceiver by lazy { GpsSettingReceiver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the subscribe calls, because they are the first to read viewModel and
        // its lazy initialiser needs factory.
        TakeawayApplication.orderFlowComponent?.inject(this)

        // The observers are bound to this fragment's lifecycle, so LiveData delivers only once the
        // fragment is started. By then onViewCreated has assigned the lateinit nominatimAdapter.
        subscribeNominatims()
        subscribeHousenumberRequest()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.address_search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().nominatimList.layoutManager = LinearLayoutManager(context)
        requireView().nominatimList.setHasFixedSize(false)

        // A touch outside the rows closes the screen the same way the back button does.
        requireView().nominatimList.setOnOutsideListClickListener(object : TouchRecyclerView.OnOutsideListClickListener {
            override fun onOutsideListClick() {
                activity.onBackPressed()
            }
        })

        val dividerItemDecoration = HorizontalDividerItemDecoration(requireView().nominatimList.context)
        requireView().nominatimList.addItemDecoration(dividerItemDecoration)

        val nominatims = emptyList<Nominatim>()
        // The list starts empty, and each emission of autocompleteResult swaps in a new list
        // through updateData.
        nominatimAdapter = NominatimAdapter(nominatims, activity) {
            if (it is UserLocationNominatim) {
                // Only the user-location row is branched on. Success submits it, a timeout asks
                // for a fresh location, and the other two cases start a recovery step.
                when (val locationResult = it.locationResult) {
                    is LocationServicesDisabled -> {
                        // The outcome arrives in onActivityResult under the same request code.
                        locationResult.resolvable.startResolutionForResult(activity, REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE)
                        activity.dismissKeyboard()
                    }
                    is LocationPermissionRequired -> {
                        // Below Android M permissions are granted at install time, so no request
                        // is made there and the tap only hides the keyboard.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION_PERMISSION)

                        activity.dismissKeyboard()
                    }
                    is UserLocationSuccess -> viewModel.submit(it)
                    is TimeoutError -> viewModel.updateUserLocation()
                }
            } else {
                viewModel.submit(it)
            }
        }
        requireView().nominatimList.adapter = nominatimAdapter
        ViewCompat.setNestedScrollingEnabled(requireView().nominatimList, false)
    }

    private fun subscribeNominatims() {
        // Null emissions are ignored.
        viewModel.autocompleteResult.observe(this, Observer { it?.let { nominatimAdapter.updateData(it) } })
    }

    private fun subscribeHousenumberRequest() {
        // Each emission opens a new dialog, so repeated events stack dialogs.
        viewModel.houseNumberRequired.observe(this, Observer {
            MessageDialogFragment.Builder()
                    .setTitle("Could not load restaurants")
                    .setMessage("Please enter a house number.")
                    .setPositiveButton("Ok") { }
                    .build()
                    .show(activity.supportFragmentManager)
        })
    }

    fun predict(query: String) {
        viewModel.predict(query)
    }

    fun submit(query: String) {
        viewModel.submit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled resolutions and other request codes are ignored.
        if (requestCode == REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE && resultCode == Activity.RESULT_OK) {
            // Both permissions are required. If either is missing, they are requested and the
            // refresh waits for onRequestPermissionsResult. Otherwise, and always below M, the
            // location is refreshed at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION_PERMISSION)
            } else {
                viewModel.updateUserLocation()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            // An empty result array, as for an interrupted request, counts as not granted.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // Refresh the location shortly after every requested permission was granted
            if (granted) {
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // refresh runs there 500 ms later.
                Handler().postDelayed({
                    viewModel.updateUserLocation()
                }, 500)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregister call in onPause. The lazy property yields the same receiver
        // instance both times, so unregistering matches this registration.
        activity.applicationContext.registerReceiver(gpsSettingReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onPause() {
        super.onPause()

        activity.applicationContext.unregisterReceiver(gpsSettingReceiver)
    }

    companion object {
        const val MAX_NOMINATIMS = 10
        const val REQUEST_CODE_LOCATION_PERMISSION = 4444
        const val REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE = 6666
    }


}
