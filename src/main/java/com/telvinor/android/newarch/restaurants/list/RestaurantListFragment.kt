/*
 * Shows restaurants from a shared RestaurantsViewModel in a RecyclerView and turns a tap on a row
 * into a launch of MenuActivity. Injection in onCreate must come first, because both view models
 * are built lazily from the injected factory on first access. The empty-state observer is attached
 * once per fragment in onCreate, while the list observers are attached for each view in
 * onViewCreated. A row tap goes from the adapter's position callback to the item at that position,
 * and then to an intent that also needs the selected location from AddressSearchViewModel and the
 * current delivery type.
 */
package com.telvinor.android.newarch.restaurants.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurants.IRestaurantsViewModel.EmptyState
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.HorizontalDividerItemDecoration
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import javax.inject.Inject

class RestaurantListFragment : TakeawayFragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private lateinit var restaurantListAdapter: RestaurantListAdapter

    /**
     * Scoped to the host activity rather than to this fragment, so any other fragment in the same
     * activity that asks for RestaurantsViewModel gets this same instance and its LiveData. The
     * first access reads factory, so it must not happen before injection.
     */
    private val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(activity!!, factory as ViewModelProvider.Factory).get(RestaurantsViewModel::class.java)
    }

    private val addressViewModel: AddressSearchViewModel by lazy {
        ViewModelProviders.of(activity!!, factory as ViewModelProvider.Factory).get(AddressSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before subscribeEmptyState, because that call is the first to touch
        // viewModel, whose lazy initializer casts and reads the lateinit factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        // Observed with the fragment itself as owner, so this one subscription survives view
        // recreation. LiveData delivers only while the fragment is at least started, which is
        // after onViewCreated, so requireView inside the callback finds the inflated layout.
        subscribeEmptyState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.restaurants_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so
        // content updates skip a full relayout of the list.
        requireView().findViewById<RecyclerView>(R.id.restaurantList).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.restaurantList)
            .addItemDecoration(HorizontalDividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.restaurantList).context))

        requireView().findViewById<RecyclerView>(R.id.restaurantList).layoutManager = layoutManager

        // DELIVERY is only the starting type; every submitList call below passes the view model's
        // current delivery type. The click lambda receives an adapter position, and it reads the
        // item from the adapter's current contents at the time of the tap, so a later submitList
        // changes which restaurant a given position maps to.
        restaurantListAdapter = RestaurantListAdapter(DeliveryType.DELIVERY, activity!!, {
            val restaurant = restaurantListAdapter.getContents()[it]
            openNewerNewMenu(restaurant)
        })

        requireView().findViewById<RecyclerView>(R.id.restaurantList).adapter = restaurantListAdapter
        // Called after restaurantListAdapter is assigned, because the observer writes into that
        // lateinit adapter and would throw if it ran first.
        subscribeRestaurants()
    }

    private fun subscribeRestaurants() {
        // viewLifecycleOwner removes these observers when the view is destroyed, so the next
        // onViewCreated adds fresh ones instead of stacking duplicates.
        viewModel.filteredRestaurants.observe(viewLifecycleOwner, Observer { result ->
            val locationType = viewModel.deliveryType.value
            // While deliveryType has no value, a new filtered list is dropped rather than queued;
            // the adapter changes only on a later emission of filteredRestaurants after a type is
            // set.
            if (locationType != null) {
                restaurantListAdapter.submitList(result, locationType)
                // Every new submission jumps back to the first row, so a refilter never leaves the
                // user partway down a list that no longer matches.
                requireView().findViewById<RecyclerView>(R.id.restaurantList).scrollToPosition(0)
            }
        })
        viewModel.requestError.observe(viewLifecycleOwner, Observer { })
    }

    private fun subscribeEmptyState() {
        // The layout is shown for every state except null and NONE. For example, NO_LOCATION makes
        // it VISIBLE, and a later NONE hides it again while leaving the last image and texts in
        // place.
        viewModel.emptyState.observe(this, Observer<EmptyState> { emptyState ->
            requireView().findViewById<LinearLayout>(R.id.emptyLayout).visibility =
                if (emptyState == null || emptyState == EmptyState.NONE) View.GONE else View.VISIBLE
            // NONE reaches the empty else branch, so only visibility changes for it.
            emptyState?.let {
                when (emptyState) {
                    // Each visible state sets the same three views together, namely the image, the
                    // title and the subtitle, so switching states never leaves a mix of texts from
                    // two states.
                    EmptyState.NO_LOCATION -> {
                        requireView().findViewById<ImageView>(R.id.emptyImage).setImageDrawable(
                            VectorDrawableCompat.create(
                                resources,
                                R.drawable.empty_state_location_not_found,
                                null
                            )
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptyTitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_location_found
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptySubtitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_location_found_subtitle
                        )
                    }

                    // NO_FILTER_RESULTS and NO_REQUEST_RESULTS share the title string, but they
                    // differ in the image and in the subtitle: the subtitle points at the name
                    // filter here and at the address in the next branch.
                    EmptyState.NO_FILTER_RESULTS -> {
                        requireView().findViewById<ImageView>(R.id.emptyImage).setImageDrawable(
                            VectorDrawableCompat.create(
                                resources,
                                R.drawable.empty_state_no_results_for_this_restaurant,
                                null
                            )
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptyTitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_restaurants_found
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptySubtitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_restaurants_found_name_subtitle
                        )
                    }

                    EmptyState.NO_REQUEST_RESULTS -> {
                        requireView().findViewById<ImageView>(R.id.emptyImage).setImageDrawable(
                            VectorDrawableCompat.create(
                                resources,
                                R.drawable.empty_state_no_results_for_location,
                                null
                            )
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptyTitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_restaurants_found
                        )
                        requireView().findViewById<TakeawayTextView>(R.id.emptySubtitle).text = TextProvider.get(
                            requireContext(),
                            R.string.restaurants_page,
                            R.string.list_section,
                            R.string.list_no_restaurants_found_address_subtitle
                        )
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Public so that a host can turn off the list's own nested scrolling, for example when it sits
     * inside another scrolling container. The call needs an existing view, because requireView
     * throws otherwise, and the safe call skips the change when no view with this id is found.
     */
    fun setNestedScrollingEnabled(enabled: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.restaurantList)?.let {
            ViewCompat.setNestedScrollingEnabled(requireView().findViewById(R.id.restaurantList), enabled)
        }
    }

    /**
     * Opens the legacy menu card; not called from the list.
     */
    private fun openLegacyMenu(restaurant: RestaurantListItem) {
        val dataset = activity!!.application as Dataset
        addressViewModel.selectedRestaurantListLocation.value?.let { restaurantListLocation ->
            viewModel.restaurants.value?.let { restaurantList ->
                viewModel.deliveryType.value?.let { deliveryType ->
                    BackwardsRestaurantsBridge(
                        dataset,
                        restaurantListLocation,
                        restaurantList,
                        restaurant,
                        deliveryType
                    )
                }
            }
        }
        viewModel.currentCountry_2?.let { currentCountry ->
            viewModel.currentConfig?.let { countryConfigList ->
                BackwardsConfigBridge(dataset, currentCountry, countryConfigList)
            }
        }
        val intent = Intent(activity, MenuCardActivity::class.java)
        startActivity(intent)
    }

    /**
     * Starts MenuActivity only when both a selected list location and a delivery type are present.
     * If either value is missing, the tap does nothing and gives no feedback. The restaurant's id
     * and name travel in the intent, and nothing else from the list item is passed.
     */
    private fun openNewerNewMenu(restaurant: RestaurantListItem) {
        addressViewModel.selectedRestaurantListLocation.value?.let { restaurantListLocation: RestaurantListLocation ->
            viewModel.deliveryType.value?.let { deliveryType: DeliveryType ->
                startActivity(
                    MenuActivity.starterIntent(
                        this.activity!!,
                        restaurant.id,
                        restaurant.name,
                        deliveryType,
                        restaurantListLocation
                    )
                )
            }

        }
    }
}
