/*
 * Shows the restaurant filter screen as a list whose rows come from the shared
 * RestaurantListViewModel, and changes that view model's filter state. Dependencies are injected
 * in onCreate, the binding is inflated in onCreateView, and onViewCreated sets up the toolbar, the
 * adapter and the LiveData observers. The view model is scoped to the host activity, so the filter
 * state is shared with the activity's other users of that instance. The confirm button applies the
 * filters and hides the screen, and sorting changes are sent to tracking with the current result
 * counts.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.addFiltersTitle
import com.telvinor.android.databinding.FragmentRestaurantFilterBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.util.Locale
import javax.inject.Inject

class RestaurantFilterFragment : Fragment() {

    /**
     * Resolved on first use from the activity's store, so factory must already be injected in
     * onCreate and the fragment must be attached.
     */
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; recyclerView and appbar read it, so both throw if used before the
     * view exists.
     */
    lateinit var binding: FragmentRestaurantFilterBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    val recyclerView: RecyclerView
        get() = binding.filterList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the order-flow component is null, nothing is injected and every lateinit field
        // below stays unset, so later use throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRestaurantFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterToolbar.setTranslatableText("restaurants", "header", "nav_filter")
        binding.filterToolbar.setNavigationOnClickListener { viewModel.setFilterFragmentVisible(false) }

        // Price formatter for the adapter: with a configured country it formats a currency string
        // in the current language, otherwise it falls back to plain toString.
        val adapter = RestaurantFilterAdapter(viewModel) { it ->
            configRepository.country?.let { country ->
                it.asCurrencyString(country, configRepository.getCurrentLanguage())
            }
                    ?: it.toString()
        }

        binding.filterList.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            itemAnimator = null

            // Links list scrolling to the app bar through the appbar getter, which is valid here
            // because binding is already set.
            addOnScrollListener(ElevationScrollListener(this, appbar))
        }

        // The button is disabled only at zero results, and the label key follows the count: 0
        // gives no_matching_restaurants, 1 gives show_one_result, and 7 gives show_x_results with
        // "$" replaced by "7".
        viewModel.filterButtonText.observe(viewLifecycleOwner, { filterText ->
            binding.filterConfirmButton.isEnabled = filterText.resultCount > 0
            binding.filterConfirmButton.setTranslatableText("restaurants", "filter", when(filterText.resultCount) {
                0 -> "no_matching_restaurants"
                1 -> "show_one_result"
                else -> "show_x_results"
            })
            binding.filterConfirmButton.setTranslatableTextValueReplacement("\$", filterText.resultCount.toString())
        })

        viewModel.filterPageFilters.observe(viewLifecycleOwner, {
            // Each emitted filter list gets a title entry added before it is submitted.
            adapter.submitList(it.addFiltersTitle())
        })

        binding.filterConfirmButton.setOnClickListener {
            // Filters are confirmed first, then hiding is requested through the view model rather
            // than by this fragment itself.
            viewModel.confirmFilters()
            viewModel.setFilterFragmentVisible(false)
        }

        viewModel.filterSortingValueChanged.observe(viewLifecycleOwner, {
            // Counts come from the latest button-text value and are reported as 0 until it has
            // emitted. The delivery type is the order mode name lowercased in the default locale.
            trackingManager.trackSortingRestaurantList(
                    analyticsEventTitle = analyticsTitleManager.sortRestaurantList,
                    sortType = it,
                    restaurantCount = viewModel.filterButtonText.value?.resultCount ?: 0,
                    openRestaurantCount = viewModel.filterButtonText.value?.openRestaurantCount
                            ?: 0,
                    deliveryType = viewModel.orderMode.name.lowercase(Locale.getDefault())
            )
        })
    }

    /**
     * Casts the host to TakeawayActivity, which throws for any other host. The listener sets the
     * toolbar's top padding to the system window top inset and keeps its other paddings.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            binding.filterToolbar.setPadding(
                    binding.filterToolbar.paddingLeft,
                    insets.systemWindowInsetTop,
                    binding.filterToolbar.paddingRight,
                    binding.filterToolbar.paddingBottom
            )
        }
    }

    val appbar: AppBarLayout
        get() = binding.filterAppBarLayout
}
