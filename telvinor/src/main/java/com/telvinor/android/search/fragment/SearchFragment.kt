/*
 * Builds its view in code, stacking a toolbar, a tab layout and a RecyclerView vertically.
 * showList swaps the RecyclerView's adapter between three sources: the recent-search controller
 * when the query is blank, the dishes controller on the dishes tab, and otherwise a plain
 * restaurant adapter. Typing sends the query to SearchViewModel, whose LiveData streams feed the
 * controllers, the adapter and the tab counters. Injection happens in onCreate, and the view model
 * comes from the injected provider through a custom factory. Clicks save the query and report to
 * the parent fragment or the activity.
 */
package com.telvinor.android.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.search.di.DaggerSearchComponent
import com.telvinor.android.search.epoxy.controller.DishesEpoxyController
import com.telvinor.android.search.epoxy.controller.EmptyStateEpoxyController
import com.telvinor.android.search.mapper.TabStateUiMapper
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.SearchViewModel
import com.telvinor.android.ui.util.SearchClickListener
import com.telvinor.android.ui.widget.SearchTabLayout
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.commonkotlin.paging.PageState
import javax.inject.Inject
import javax.inject.Provider

/**
 * Search of restaurants and dishes over the restaurant list: the query field, the two result
 * tabs, and the recent searches while the field is empty. Opening a result goes to the host.
 */
class SearchFragment : Fragment() {

    /**
     * Used only through the factory below, so ViewModelProvider keeps a single view model for this
     * fragment.
     */
    @Inject
    lateinit var searchViewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var tabStateUiMapper: TabStateUiMapper

    /**
     * Lazy, so the first access happens after onCreate has injected the provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = searchViewModelProvider.get() as T
        })[SearchViewModel::class.java]
    }

    /**
     * Read on each access. If a parent fragment exists but does not implement SearchClickListener,
     * the activity is not tried and clicks only save the query.
     */
    private val listener get() = (parentFragment ?: activity) as? SearchClickListener
    /**
     * Changed only by selectTab.
     */
    private var tab = SearchTabLayout.SearchTabState.RESTAURANTS
    /**
     * Set in onCreateView. onLanguageChanged and countryChanged check the toolbar is initialized
     * because the host may call them before the view exists.
     */
    private lateinit var list: RecyclerView
    private lateinit var toolbar: SearchableToolbar

    /**
     * Each entry is a restaurant id paired with its display name.
     */
    private val restaurantsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var restaurants = emptyList<Pair<String, String>>()
        override fun getItemCount() = restaurants.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TakeawayTextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (id, name) = restaurants[position]
            (holder.itemView as TakeawayTextView).text = name
            // The query is saved before the host is told about the click.
            holder.itemView.setOnClickListener {
                viewModel.saveQuery()
                listener?.onRestaurantItemClick(id)
            }
            // Reported on every bind in either scroll direction, so the value is the most recently
            // bound row.
            viewModel.setLastVisibleRestaurant(position)
        }
    }

    /**
     * Created on the first dishes update. The bound reference viewModel::retryDishes is fixed at
     * that moment.
     */
    private val dishesController by lazy {
        DishesEpoxyController(
            onDishClick = { dish, _, _ ->
                viewModel.saveQuery()
                listener?.onDishItemClick(dish.restaurantId, dish.id)
            },
            onRefreshPage = viewModel::retryDishes,
            onGoToRestaurants = { selectTab(SearchTabLayout.SearchTabState.RESTAURANTS) },
            onGoBackToRestaurantList = { setSearchVisible(false) },
            onOmnibusInfoClick = { listener?.onOmnibusInfoClickFromSearch() }
        )
    }

    private val emptyStateController by lazy {
        EmptyStateEpoxyController(
            onRecentSearchClicked = { toolbar.searchQuery = it.text },
            onClearRecentSearches = viewModel::clearRecentSearches,
            onRecentSearchLongPress = { viewModel.removeRecentSearch(it.text) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before fragment creation
        // continues. A new component is built for each fragment instance.
        DaggerSearchComponent.factory().create(TakeawayApplication.getComponent()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        toolbar = SearchableToolbar(context)
        // The tabs are not kept in a field. onViewCreated and setContainsGroceries find them again
        // as child 1 of the root.
        val tabs = SearchTabLayout(context).apply { setOnSearchTabSelectedListener(::selectTab) }
        list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(tabs)
            // A height of 0 with weight 1 makes the list fill the space left below the toolbar and
            // tabs.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on the child order set in onCreateView: toolbar at 0, tabs at 1, list at 2.
        val tabs = (view as ViewGroup).getChildAt(1) as SearchTabLayout
        // Every text change also re-picks the adapter, so emptying the field returns to the recent
        // searches.
        toolbar.setAfterTextChangedListener { query ->
            viewModel.setQuery(query)
            showList()
        }
        // Observers are tied to the view's lifecycle and stop when the view is destroyed.
        viewModel.recentSearches.observe(viewLifecycleOwner) { emptyStateController.uiRecentSearches = it }
        viewModel.dishes.observe(viewLifecycleOwner) { resource ->
            dishesController.dishesResource = resource
            ((resource as? SearchResourceState.PagesUpdate)?.pages?.list?.firstOrNull() as? PageState.Success)?.let {
                // Updated only when the first page of a PagesUpdate is a Success. While that page
                // is loading or failed, the counter keeps its last value.
                tabs.updateDishesCounter(it.page.dishesCount)
            }
        }
        viewModel.restaurants.observe(viewLifecycleOwner) { resource ->
            val pages = (resource as? SearchResourceState.Success)?.pages?.list.orEmpty()
                .filterIsInstance<PageState.Success<RestaurantPageUiModel>>()
            restaurantsAdapter.restaurants = pages.flatMap { page -> page.page.restaurants.map { it.id to it.name } }
            // Rebinds every row, which also reports the last visible restaurant again through
            // onBindViewHolder.
            restaurantsAdapter.notifyDataSetChanged()
            // The total is taken from the first successful page.
            pages.firstOrNull()?.let { tabs.updateRestaurantsCounter(it.page.totalRestaurants) }
        }
        // The tab mode starts as if there were no groceries; setContainsGroceries can change it
        // later.
        tabStateUiMapper.mapToUi(false).let(tabs::selectSearchMode)
        // Recent searches are loaded once each time the view is created.
        viewModel.loadRecentSearches()
        // The query is blank at this point, so the recent searches are shown first.
        showList()
    }

    /**
     * Changes only the local tab; the tab widget's selection is not touched here.
     */
    private fun selectTab(state: SearchTabLayout.SearchTabState) {
        tab = state
        showList()
    }

    private fun showList() {
        // A blank query wins over the tab. For example, "  " on the dishes tab still shows the
        // recent searches.
        list.adapter = when {
            toolbar.searchQuery.isBlank() -> emptyStateController.adapter
            tab == SearchTabLayout.SearchTabState.DISHES -> dishesController.adapter
            else -> restaurantsAdapter
        }
    }

    fun setSearchVisible(visible: Boolean) {
        // commit only schedules the transaction, so the toolbar changes below run before it
        // executes.
        parentFragmentManager.beginTransaction().apply { if (visible) show(this@SearchFragment) else hide(this@SearchFragment) }.commit()
        toolbar.setSearchModeEnabled(visible)
        // clear runs only when hiding.
        if (!visible) toolbar.clear()
    }

    /** With groceries around, the search opens on the dishes tab. */
    fun setContainsGroceries(containsGroceries: Boolean) {
        ((view as? ViewGroup)?.getChildAt(1) as? SearchTabLayout)?.selectSearchMode(tabStateUiMapper.mapToUi(containsGroceries))
    }

    /**
     * Lets the host clear the recent searches through the view model.
     */
    fun clearRecentSearches() = viewModel.clearRecentSearches()

    fun removeRecentSearch(recentSearch: String) = viewModel.removeRecentSearch(recentSearch)

    /** The texts come from the new language; the results are fetched again. */
    fun onLanguageChanged() {
        // Sends the current query to the view model again; it does nothing before the view exists.
        if (::toolbar.isInitialized) viewModel.setQuery(toolbar.searchQuery)
    }

    /** Results depend on the country; a country change starts the search over. */
    fun countryChanged() {
        // The toolbar is cleared only once built. setQuery("") always runs and needs the view
        // model, so onCreate must have run first.
        if (::toolbar.isInitialized) toolbar.clear()
        viewModel.setQuery("")
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = SearchFragment()
    }
}
