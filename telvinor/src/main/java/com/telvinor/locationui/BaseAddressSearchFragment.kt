/*
 * Fills a plain ListView with address suggestions taken from an AddressSearchViewModel that is
 * shared with the activity. Every observed change calls show. show rebuilds the suggestions from
 * the view model's current values and replaces the adapter rows with their titles, so rows and
 * nominatims stay in the same order. A click passes the matching suggestion to submit. Choosing
 * the current location may first ask for the location permission, whose answer comes back through
 * onRequestPermissionsResult.
 */
package com.telvinor.locationui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.PermissionUtils
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestError

/**
 * The suggestions of the address search: the autocomplete results, saved and recent addresses and
 * the current location, as the activity's AddressSearchViewModel finds them for the query typed in
 * the host's toolbar. Picking one submits it.
 */
abstract class BaseAddressSearchFragment : Fragment() {

    /**
     * Subclasses must set this before the view is created, because the lazy viewModel reads it on
     * first use in onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    protected val viewModel: AddressSearchViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AddressSearchViewModel::class.java]
    }

    private val formatAddress = AddressFormatter()
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * The suggestions behind the adapter rows, index for index; the click handler depends on that
     * match.
     */
    private var nominatims: List<Nominatim> = emptyList()
    /**
     * Cached from its own observer. The other sources are read directly from the view model in
     * show.
     */
    private var history: List<LocationHistoryNominatim> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ArrayAdapter(inflater.context, R.layout.row_address_geocode, R.id.nominatimMessageGeocode, mutableListOf())
        return ListView(inflater.context).apply {
            adapter = this@BaseAddressSearchFragment.adapter
            // getOrNull ignores a position that has no matching suggestion.
            setOnItemClickListener { _, _, position, _ -> nominatims.getOrNull(position)?.let { submit(it) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each source triggers a full rebuild, so the list reflects the current values of all
        // sources, whichever one changed.
        viewModel.autocompleteResult.observe(viewLifecycleOwner) { show() }
        // Before anything is typed: the current location, the saved addresses and the earlier searches.
        viewModel.query.observe(viewLifecycleOwner) { show() }
        viewModel.userAddresses.observe(viewLifecycleOwner) { show() }
        viewModel.locationHistory.observe(viewLifecycleOwner) { history = it.orEmpty(); show() }
        // Null errors are ignored.
        viewModel.requestError.observe(viewLifecycleOwner) { it?.let { error -> handleRequestError(error) } }
    }

    private fun show() {
        val iso = viewModel.country.isoCode
        // A blank query, null included, shows the local suggestions in a fixed order: current
        // location, then saved addresses, then history.
        nominatims = if (viewModel.query.value.isNullOrBlank()) {
            // Saved addresses are formatted with the country's ISO code. Postcode and city are
            // joined with a space and nulls are skipped, so postcode P and city C give "P C",
            // while P alone gives "P". A null result from the formatter becomes an empty title,
            // and the postcode is also kept on the suggestion.
            listOf<Nominatim>(UserLocationNominatim(null, TextProviderImpl.get("takeaway", "location", "current_location"))) +
                viewModel.userAddresses.value.orEmpty().map { address ->
                    LocationHistoryNominatim(
                        formatAddress(address.street, address.houseNumber, null, listOfNotNull(address.postcode, address.city).joinToString(" "), iso).orEmpty(),
                        iso, null, null
                    ).apply { postcode = address.postcode }
                } + history
        } else {
            // A typed query shows only the autocomplete results, which means an empty list until
            // they arrive.
            viewModel.autocompleteResult.value.orEmpty()
        }
        // Clearing and then refilling keeps the rows matched to nominatims exactly. A null title
        // becomes an empty row.
        adapter.clear()
        adapter.addAll(nominatims.map { it.title.orEmpty() })
    }

    // The current location asks for the permission first, whose answer loads it (onRequestPermissionsResult).
    private fun submit(nominatim: Nominatim) = when {
        nominatim !is UserLocationNominatim -> viewModel.submit(nominatim)
        // With the permission already granted, the location is updated at once. Otherwise request
        // code 107 goes to the activity.
        PermissionUtils.isLocationPermissionGranted(requireContext()) -> viewModel.updateUserLocation()
        else -> PermissionUtils.requestLocationPermission(requireActivity(), LOCATION_PERMISSION_REQUEST)
    }

    /**
     * Open, so a subclass can handle errors differently. By default it shows an alert with the
     * error's message, or a generic connection message when there is none.
     */
    open fun handleRequestError(error: RequestError) {
        AlertDialog.Builder(requireActivity())
            .setTitle(TextProviderImpl.get("takeaway", "dialog", "notification_title"))
            .setMessage(error.message ?: TextProviderImpl.get("takeaway", "dialog", "connection_problem_message"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, changes nothing. Otherwise the first
        // result decides whether the location may be loaded; the request code is not checked.
        if (grantResults.isNotEmpty()) {
            viewModel.loadInitialLocation(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private companion object {
        // the request code of the restaurant list, whose answer the list hands to this fragment
        const val LOCATION_PERMISSION_REQUEST = 107
    }
}
