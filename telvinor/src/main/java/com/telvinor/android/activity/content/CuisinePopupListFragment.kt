/*
 * Shows a searchable list of cuisines in a popup sheet, driven by a RestaurantListViewModel shared
 * with the host activity. Injection runs in onCreate, the binding is inflated in onCreateView, and
 * onViewCreated then wires the toolbar, the list and the empty state. User actions such as typing,
 * clearing, the up button, back and item clicks go to the view model. The view model's LiveData
 * values then drive the search overlay's visibility, the adapter contents and analytics events.
 * The host activity's window insets pad the toolbar and the root view.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.databinding.FragmentCuisinePopupListBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.LockableLayoutManager
import javax.inject.Inject

class CuisinePopupListFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    lateinit var binding: FragmentCuisinePopupListBinding

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsSearchQueryMapper: AnalyticsSearchQueryMapper

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Scoped to the activity, so this is the same instance other screens of that activity use;
     * first access must come after injection in onCreate, because factory is lateinit.
     */
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    private lateinit var cuisinePopupListAdapter: CuisinePopupListAdapter

    /**
     * Both getters read binding, so they throw if called before onCreateView has inflated it.
     */
    val appbar: AppBarLayout
        get() = binding.cuisineAppBarLayout
    val recyclerView: RecyclerView
        get() = binding.cuisineList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is nullable; when it is null nothing is injected and the first use of any
        // injected field throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCuisinePopupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onToolbarViewCreated()
        onRecyclerViewCreated()
        onEmptyStateViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Texts are reapplied on every resume; the menu item lookup depends on the menu already
        // being inflated in onToolbarViewCreated, which runs earlier in onViewCreated.
        setToolbarText()
    }

    private fun setToolbarText() {
        binding.cuisineToolbar.setTitle(
            TextProviderImpl.get("accessibility", "menu", "categories_button")
        )
        binding.cuisineSearchToolbar.setHint(
            TextProviderImpl.get("restaurants", "categories_filter", "search")
        )

        binding.cuisineToolbar.menu
            .findItem(R.id.menu_item_search)
            .setTitle(TextProviderImpl.get("restaurants", "header", "nav_search"))
    }

    private fun onEmptyStateViewCreated() {
        with(binding.cuisineListEmptyState) {
            setIcon(R.drawable.ic_emptystate_search)
            setTitle("restaurants", "categories_popup", "no_categories_found")
            setButtonText("restaurants", "categories_popup", "reset_button")

            // The current query is tracked before the field is cleared, so the event still carries
            // the text the user had entered.
            setOnButtonClickListener {
                viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
                binding.cuisineSearchToolbar.clear()
            }
        }
    }

    private fun onToolbarViewCreated() {
        with(binding) {
            cuisineToolbar.setNavigationOnClickListener { viewModel.closeCuisineSheet() }

            with(cuisineToolbar) {
                // The top system inset becomes the search toolbar's top padding so the overlay
                // sits below the status bar; the insets are returned unconsumed.
                setOnApplyWindowInsetsListener { _, windowInsets ->
                    cuisineSearchToolbar.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
                    windowInsets
                }
                inflateMenu(R.menu.menu_cuisine_popup)

                with(menu.findItem(R.id.menu_item_search)) {
                    setOnMenuItemClickListener {
                        // Returning true marks the menu click as handled.
                        cuisineSearchToolbar.setSearchQuery("")
                        true
                    }
                }
            }

            cuisineSearchToolbar.setOnSearchQueryChangeListener { query, _, _, _ ->
                viewModel.onCuisineSearchQueryChanged(query)
            }
            // Analytics for the kitchen search is sent only when the view model emits here; the
            // fragment maps the text and passes it to the tracking manager.
            viewModel.trackCuisineSearchedQuery.observe(viewLifecycleOwner) { text ->
                trackingManager.trackKitchenSelectorSearch(
                    analyticsEventTitle = analyticsTitleManager.hasCompletedKitchenSearch,
                    keyword = analyticsSearchQueryMapper.map(text)
                )
            }
            // Each text change goes through the view model's debounced tracking, while clear and
            // up below track immediately.
            cuisineSearchToolbar.setAfterTextChangedListener { text ->
                viewModel.trackCuisineSearchWithDebounce(text)
            }
            cuisineSearchToolbar.setClearButtonListener { text ->
                viewModel.trackCuisineSearch(text)
            }
            cuisineSearchToolbar.setOnUpButtonClickListener { text ->
                viewModel.trackCuisineSearch(text)
                viewModel.setCuisineSearchVisible(false)
            }

            cuisineToolbar.setNavigationOnClickListener { _ -> viewModel.closeCuisineSheet() }

            // A non-null query fades the search overlay in and focuses it; null fades it out and
            // hides the keyboard, both over 350 ms.
            viewModel.cuisineSearchQuery.observe(viewLifecycleOwner) { cuisineSearchQuery ->
                if (cuisineSearchQuery != null) {
                    cuisineSearchToolbar.animate()
                        .alpha(1.0f)
                        .setDuration(350L)
                        .setListener(ShowOnAnimationStart(cuisineSearchToolbar))
                        .start()
                    cuisineSearchToolbar.focusSearchView()
                } else {
                    cuisineSearchToolbar.animate()
                        .alpha(0.0f)
                        .setDuration(350L)
                        .setListener(HideOnAnimationEnd(cuisineSearchToolbar))
                        .start()

                    activity?.dismissKeyboard()
                }

                // Prefills only an empty field, so typed text is never overwritten: an emitted
                // "pizza" with a blank field sets "pizza", but a field holding "piz" is left as it
                // is.
                if (binding.cuisineSearchToolbar.searchQuery.isBlank() && !cuisineSearchQuery.isNullOrBlank()) {
                    binding.cuisineSearchToolbar.setSearchQuery(cuisineSearchQuery)
                }
            }
        }
    }

    private fun onRecyclerViewCreated() {
        // On a click the current query is tracked first, then the item and its adapter position
        // are reported with viaSearch set to false.
        cuisinePopupListAdapter = CuisinePopupListAdapter { cuisineListItem, position ->
            viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
            viewModel.onCuisineListItemClicked(
                clickedItem = cuisineListItem,
                viaSearch = false,
                itemPosition = position
            )
        }

        with(binding.cuisineList) {
            adapter = cuisinePopupListAdapter
            layoutManager = LockableLayoutManager(requireContext()).apply {
                setScrollUpOnChange(true)
            }

            // The listener is given both the list and the app bar, which it receives as the target
            // of the elevation change on scroll.
            addOnScrollListener(
                ElevationScrollListener(
                    this,
                    binding.cuisineAppBarLayout
                )
            )
        }

        // Every empty emission both fires the no-results tracking and shows the empty state; a
        // non-empty list hides the empty state again.
        viewModel.popupCuisines.observe(viewLifecycleOwner) { cuisines ->
            if (cuisines.isEmpty()) {
                viewModel.trackHasNoKitchenTypeSearchResults()
            }

            binding.cuisineListEmptyState.setVisible(cuisines.isEmpty())

            cuisinePopupListAdapter.submitList(cuisines)
        }
    }

    /**
     * Needs onViewCreated to have run, since the adapter is lateinit; the position comes from the
     * adapter's selection.
     */
    fun scrollToSelectedItem() {
        binding.cuisineList.scrollToPosition(cuisinePopupListAdapter.getSelectedItemPosition())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener { windowInsets ->
            binding.cuisineToolbar.setPadding(
                binding.cuisineToolbar.paddingLeft,
                windowInsets.systemWindowInsetTop,
                binding.cuisineToolbar.paddingRight,
                binding.cuisineToolbar.paddingBottom
            )

            view?.setPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
        }
    }

    /**
     * Returns true when the back press is consumed: a visible search overlay is tracked and
     * hidden; otherwise false lets the caller handle back.
     */
    fun onBackPressed(): Boolean {
        return if (binding.cuisineSearchToolbar.visibility == View.VISIBLE) {
            viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
            viewModel.setCuisineSearchVisible(false)
            true
        } else {
            false
        }
    }
}
