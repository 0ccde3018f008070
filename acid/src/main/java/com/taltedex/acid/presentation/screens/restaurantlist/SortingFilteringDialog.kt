/*
 * Presents a dialog where the user picks one sort order and any number of filters for the
 * restaurant list, then emits the choice as a ListCriteria on onUpdateListEvents. The owner must
 * call init first. It records the category, hides one of two sort radios and builds a row view for
 * each filter that has matching restaurants. show(sortingFilter, selectedFilters) then restores
 * the selections, refreshes the count and opens the window. Each filter tap recounts restaurants
 * through getRestaurantCount, and the confirm button, labeled with that count, is enabled only
 * when the count exceeds zero.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.DistanceSortQueryFilter
import com.taltedex.redpill.service.filters.EstimatedDeliveryTimeQueryFilter
import com.taltedex.redpill.service.filters.MinimumOrderSortQueryFilter
import com.taltedex.redpill.service.filters.RatingSortQueryFilter
import io.reactivex.subjects.PublishSubject

class SortingFilteringDialog(
        context: Context,
        private val imageLoader: ImageLoader,
        private val getRestaurantCount: GetRestaurantCount) :
        Dialog(context, R.style.FilterDialogTheme), RestaurantListingContract.Dialog {

    // The dialog spans six sevenths of the screen width
    private val width by lazy { context.resources.displayMetrics.widthPixels * 6 / 7 }
    private val dialogContents by lazy { layoutInflater.inflate(R.layout.restaurant_list_sorting_and_filter_dialog, null) }

    /**
     * Lookups here use the key's equality, so a sorting filter passed to show must equal one of
     * these keys or no radio gets checked.
     */
    private val sortingOptions: Map<QueryFilter, RestaurantSortingItemRadioContainer> by lazy {
        mapOf(
                DefaultSortQueryFilter() to dialogContents.findViewById(R.id.hero_sorting_view) as RestaurantSortingItemRadioContainer,
                RatingSortQueryFilter() to dialogContents.findViewById(R.id.rating_sorting_view) as RestaurantSortingItemRadioContainer,
                DistanceSortQueryFilter() to dialogContents.findViewById(R.id.distance_sorting_view) as RestaurantSortingItemRadioContainer,
                EstimatedDeliveryTimeQueryFilter to dialogContents.findViewById(R.id.estimated_delivery_time_sorting_view) as RestaurantSortingItemRadioContainer,
                MinimumOrderSortQueryFilter() to dialogContents.findViewById(R.id.mov_sorting_view) as RestaurantSortingItemRadioContainer)
    }

    /**
     * Set only by init; show(sortingFilter, selectedFilters) and the count updates read it, so
     * calling them before init throws.
     */
    private lateinit var selectedCategory: QueryFilter
    private var filterOptions = mapOf<QueryFilter, RestaurantFilterItemView>()
    private val _onUpdateListingClicked = PublishSubject.create<RestaurantListingContract.ListCriteria>()
    override val onUpdateListEvents: PublishSubject<RestaurantListingContract.ListCriteria> = _onUpdateListingClicked

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(dialogContents)
    }

    /**
     * super.show() runs onCreate on the first call, so the content view exists before the width is
     * applied; the height follows the content.
     */
    override fun show() {
        super.show()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var initialized = false

    override fun isInitialized() = initialized

    /**
     * Calling init again rebuilds the filter rows and replaces the confirm button's listener.
     */
    override fun init(selectedCategory: QueryFilter,
                      restaurantsFilters: List<FilterModel>,
                      isEstimatedDeliveryTimeEnabled: Boolean) {
        this.selectedCategory = selectedCategory

        displaySorting(isEstimatedDeliveryTimeEnabled)
        displayFilters(selectedCategory, restaurantsFilters)

        initialized = true

        (dialogContents.findViewById(R.id.restaurant_sorting_and_filter_confirm_button) as TextView).setOnClickListener {
            updateList()
        }
    }

    /**
     * Only one of the distance and delivery-time radios stays visible: with the flag on, distance
     * sorting is hidden, otherwise delivery time is.
     */
    private fun displaySorting(isEstimatedDeliveryTimeEnabled: Boolean) {
        if (isEstimatedDeliveryTimeEnabled) {
            (dialogContents.findViewById(R.id.distance_sorting_view) as RestaurantSortingItemRadioContainer).visibility = GONE
        } else {
            (dialogContents.findViewById(R.id.estimated_delivery_time_sorting_view) as RestaurantSortingItemRadioContainer).visibility = GONE
        }
    }

    private fun updateList() {
        // first throws if no radio is checked; the emitted filters keep the map's insertion order.
        val selectedSorting = sortingOptions.toList().first { it.second.isChecked }.first
        val selectedFilters = filterOptions.filterValues { it.isChecked() }.keys.toList()

        _onUpdateListingClicked.onNext(RestaurantListingContract.ListCriteria(selectedSorting, selectedFilters))

        dismiss()
    }

    override fun show(sortingFilter: QueryFilter,
                      selectedFilters: List<QueryFilter>) {

        setCurrentSelections(selectedFilters, sortingFilter)

        // The count uses the passed selections, which setCurrentSelections has just applied to the
        // views.
        updateRestaurantCount(selectedCategory, selectedFilters)

        this.show()
    }

    private fun setCurrentSelections(selectedFilters: List<QueryFilter>, selectedSorting: QueryFilter) {
        sortingOptions[selectedSorting]?.check()
        filterOptions.forEach { (filterType, filterView) -> filterView.setChecked(selectedFilters.contains(filterType)) }
    }

    private fun displayFilters(selectedCategory: QueryFilter, restaurantsFilters: List<FilterModel>) {

        // Views from a previous init are removed first, so repeated calls don't stack rows.
        filterOptions.values.forEach { (dialogContents.findViewById(R.id.restaurant_list_filtering_items) as LinearLayout).removeView(it) }

        // If two models share a queryFilter, toMap keeps only the later one's view.
        filterOptions = restaurantsFilters.filter { canDisplayFilterOption(selectedCategory, it) }
                .map { it.queryFilter to view(it) }
                .toMap()

        (dialogContents.findViewById(R.id.restaurant_filter_title) as TextView)
                .visibility = if (filterOptions.isEmpty()) GONE else VISIBLE

        filterOptions.values.forEach { filterView ->
            (dialogContents.findViewById(R.id.restaurant_list_filtering_items) as LinearLayout).addView(filterView)
        }
    }

    /**
     * The non-short-circuit or always queries the count; for example, a DynamicFilterModel with
     * showAlways true is shown even when the count is 0.
     */
    private fun canDisplayFilterOption(selectedCategory: QueryFilter, filterModel: FilterModel) =
            (filterModel is DynamicFilterModel && filterModel.showAlways) or
                    (getRestaurantCount.call(listOf(selectedCategory, filterModel.queryFilter)) > 0)

    internal fun updateRestaurantCount() {
        val selectedFilters = filterOptions.filterValues { it.isChecked() }.keys.toList()
        updateRestaurantCount(selectedCategory, selectedFilters)
    }

    /**
     * Counts restaurants matching the category plus all given filters; with 3 matches the button
     * is enabled and shows 3 in the formatted label, with 0 it is disabled.
     */
    private fun updateRestaurantCount(selectedCategory: QueryFilter, queryFilter: List<QueryFilter>) {
        val qualifyingRestaurants = getRestaurantCount.call(listOf(selectedCategory) + queryFilter)
        (dialogContents.findViewById(R.id.restaurant_sorting_and_filter_confirm_button) as TextView).isEnabled = qualifyingRestaurants > 0
        (dialogContents.findViewById(R.id.restaurant_sorting_and_filter_confirm_button) as TextView).text = context.getString(R.string.restaurant_sort_filter_button_show_x_restaurants, qualifyingRestaurants)
    }

    private fun view(from: FilterModel): RestaurantFilterItemView {
        val view = RestaurantFilterItemView(context, imageLoader)
        from.load(view)
        // Toggling before recounting lets updateRestaurantCount see the new checked state.
        view.setOnClickListener {
            view.toggle()
            updateRestaurantCount()
        }
        // Only bottom padding is set, spacing the stacked rows.
        view.setPadding(0, 0, 0, view.context.resources.getDimensionPixelSize(R.dimen.restaurant_list_sorting_filter_padding))
        return view
    }
}
