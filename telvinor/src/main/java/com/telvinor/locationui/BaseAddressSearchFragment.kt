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
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.service.RequestError

/**
 * The suggestions of the address search: the autocomplete results, saved and recent addresses and
 * the current location, as the activity's AddressSearchViewModel finds them for the query typed in
 * the host's toolbar. Picking one submits it.
 */
abstract class BaseAddressSearchFragment : Fragment() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    protected val viewModel: AddressSearchViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AddressSearchViewModel::class.java]
    }

    private lateinit var adapter: ArrayAdapter<String>
    private var nominatims: List<Nominatim> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ArrayAdapter(inflater.context, R.layout.row_address_geocode, R.id.nominatimMessageGeocode, mutableListOf())
        return ListView(inflater.context).apply {
            adapter = this@BaseAddressSearchFragment.adapter
            setOnItemClickListener { _, _, position, _ -> nominatims.getOrNull(position)?.let { viewModel.submit(it) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.autocompleteResult.observe(viewLifecycleOwner) { results ->
            nominatims = results.orEmpty()
            adapter.clear()
            adapter.addAll(nominatims.map { it.title.orEmpty() })
        }
        viewModel.requestError.observe(viewLifecycleOwner) { it?.let { error -> handleRequestError(error) } }
    }

    open fun handleRequestError(error: RequestError) {
        AlertDialog.Builder(requireActivity())
            .setTitle(TextProviderImpl.get("takeaway", "dialog", "notification_title"))
            .setMessage(error.message ?: TextProviderImpl.get("takeaway", "dialog", "connection_problem_message"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            viewModel.loadInitialLocation(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }
}
