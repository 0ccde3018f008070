/*
 * Horizontal bar of three translated buttons. The hosting screen supplies each button's action
 * through the setters, and can mark the filter button as selected or hide the search button.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.common.T

/** The bar under the restaurant list: filter, map and search buttons. */
class RestaurantListBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val filterButton = TakeawayButton(context)
    private val mapButton = TakeawayButton(context)
    private val searchButton = TakeawayButton(context)

    init {
        orientation = HORIZONTAL
        filterButton.setTranslatableText(T.restaurants.header.nav_filter)
        mapButton.setTranslatableText(T.restaurants.header.show_map)
        searchButton.setTranslatableText(T.restaurants.header.nav_search)
        // Width 0 with weight 1 gives each visible button an equal share. When search is GONE, the
        // other two buttons split the bar in halves.
        listOf(filterButton, mapButton, searchButton).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    fun setOnFilterButtonClicked(listener: () -> Unit) = filterButton.setOnClickListener { listener() }

    fun setOnMapButtonClicked(listener: () -> Unit) = mapButton.setOnClickListener { listener() }

    fun setOnSearchButtonClicked(listener: () -> Unit) = searchButton.setOnClickListener { listener() }

    /** Marks the filter button while filters are active. */
    fun setFiltersSelected(selected: Boolean) {
        // Only the selected state changes here; how it looks depends on the button's style.
        filterButton.isSelected = selected
    }

    fun setEnableSearch(enabled: Boolean) {
        searchButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
