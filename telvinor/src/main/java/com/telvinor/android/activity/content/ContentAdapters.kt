/*
 * Provides the RecyclerView adapters and diff callbacks for the cuisine popup and the restaurant
 * filter page. CuisinePopupListAdapter shows CuisineListItem rows as horizontal-bar items,
 * collapses every entry that is not a Cuisine, and reports a tap together with the row's current
 * position. RestaurantFilterAdapter builds a bare view for each item at bind time: a RadioGroup
 * for a RadioTransformation, a SwitchCompat for a transformation holding a Boolean, and a title
 * TextView otherwise. Each user choice is written back through viewModel.setFilterValue, labels
 * come from TextProviderImpl, and amounts come from the formatAmount function passed in.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.StampCardFilterTransformation
import com.telvinor.android.core.restaurantlist.RadioTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding
import java.math.BigDecimal

class CategoryViewHolder(val binding: RowHorizontalBarItemBinding) : RecyclerView.ViewHolder(binding.root)

class MenuCategoryViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

/**
 * Identity and contents are both plain equality, so a string that changes is diffed as one removal
 * plus one insertion, never as an in-place update.
 */
val diffUtil = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}

val diffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {
    // Cuisines match by name, so a cuisine whose selection flips stays the same row and is only
    // rebound. Any other subtypes match by class alone, so two non-cuisine entries of the same
    // class count as the same item.
    override fun areItemsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) =
        if (oldItem is CuisineListItem.Cuisine && newItem is CuisineListItem.Cuisine) oldItem.name == newItem.name
        else oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) = oldItem == newItem
}

/**
 * The full list of cuisines to filter by, with search; the chosen ones are selected.
 */
class CuisinePopupListAdapter(private val onItemClick: (CuisineListItem, Int) -> Unit) :
    ListAdapter<CuisineListItem, CategoryViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(RowHorizontalBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // Entries that are not a Cuisine get no text and are set to GONE below, so they take no
        // space in the list.
        holder.binding.horizontalBarItemText.text = (item as? CuisineListItem.Cuisine)?.name
        holder.itemView.isSelected = item.selected
        holder.itemView.visibility = if (item is CuisineListItem.Cuisine) View.VISIBLE else View.GONE
        // The position is read when the tap happens rather than captured at bind time, so a row
        // shifted by a later update still reports its current index. The value is
        // RecyclerView.NO_POSITION (-1) once the row has left the adapter.
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    /**
     * indexOfFirst gives -1 when nothing is selected, and the coercion turns that into 0. An empty
     * list also yields 0.
     */
    fun getSelectedItemPosition() = currentList.indexOfFirst { it.selected }.coerceAtLeast(0)
}

/**
 * The filter page: section titles, filters with choices (radio buttons, amounts in the country's
 * currency) and on/off filters (switches). Choosing sets the filter's value on the view model.
 */
class RestaurantFilterAdapter(
    private val viewModel: RestaurantListViewModel,
    private val formatAmount: (BigDecimal) -> String
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem || oldItem == newItem
    /**
     * Contents never compare equal, so every row kept across submitList is rebound and its radio
     * or switch state is re-read from currentValue.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = false
}) {

    // RadioTransformation is tested first. Among the other transformations, only a Boolean current
    // value makes a switch; any other value or item becomes a title row.
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is RadioTransformation<*> -> TYPE_RADIO
        is RestaurantListTransformation<*> -> if (item.currentValue is Boolean) TYPE_SWITCH else TYPE_TITLE
        else -> TYPE_TITLE
    }

    // Rows are bare framework views built in code, and onBindViewHolder dispatches on the view's
    // class rather than on viewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        when (viewType) {
            TYPE_RADIO -> RadioGroup(parent.context)
            TYPE_SWITCH -> SwitchCompat(parent.context)
            else -> TextView(parent.context)
        }
    ) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SwitchCompat is itself a TextView subclass, so its branch must stay ahead of the
        // TextView branch or switches would be bound as titles.
        when (val view = holder.itemView) {
            is RadioGroup -> {
                val filter = getItem(position) as RadioTransformation<Any?>
                // The listener is removed before the buttons are rebuilt and one is checked, so
                // restoring the stored choice does not call setFilterValue. It is attached again
                // once the group is complete.
                view.setOnCheckedChangeListener(null)
                view.removeAllViews()
                filter.options.forEachIndexed { index, option ->
                    view.addView(RadioButton(view.context).apply {
                        // Ids are the option index plus one, and the listener subtracts one to map
                        // back: the third option gets id 3 and selects options[2].
                        id = index + 1
                        text = label(option)
                        // An option is checked when it equals currentValue; if none does, the
                        // group starts with nothing checked.
                        isChecked = option == filter.currentValue
                    })
                }
                view.setOnCheckedChangeListener { _, checkedId -> viewModel.setFilterValue(filter, filter.options[checkedId - 1]) }
            }
            is SwitchCompat -> {
                val filter = getItem(position) as RestaurantListTransformation<Boolean>
                // The text key follows the filter's class, and any other Boolean filter uses the
                // key "sodexo".
                view.text = TextProviderImpl.get("restaurants", "filter", when (filter) {
                    is FreeDeliveryTransformation -> "free"
                    is DiscountFilterTransformation -> "discounts"
                    is StampCardFilterTransformation -> "stampcards"
                    else -> "sodexo"
                })
                view.setOnCheckedChangeListener(null)
                view.isChecked = filter.currentValue
                // Attached only after isChecked is set, so a rebind does not echo the stored value
                // back to the view model.
                view.setOnCheckedChangeListener { _, checked -> viewModel.setFilterValue(filter, checked) }
            }
            is TextView -> view.text = TextProviderImpl.get("restaurants", "filter", "all_filters")
        }
    }

    // For a Pair, each side is formatted when it is a non-negative Number and shown as "-"
    // otherwise, so Pair(10, -1) reads "<formatted 10> - -". Building the BigDecimal from toString
    // keeps a Double 0.1 as 0.1 rather than its binary expansion.
    private fun label(option: Any?): String = when (option) {
        is Pair<*, *> -> listOf(option.first, option.second).joinToString(" - ") { amount ->
            (amount as? Number)?.takeIf { it.toDouble() >= 0 }?.let { formatAmount(BigDecimal(it.toString())) } ?: "-"
        }
        is SortingValue -> TextProviderImpl.get("restaurants", "sorting", SORTING_KEYS[option] ?: "best_match")
        // Branches are tried in order, so pairs and sorting values never reach this one. Matching
        // uses equals, so an Int 0 or SHOW_ALL gives show_all, while a BigDecimal zero is not
        // equal to Int 0 and is formatted as an amount below.
        MinimumOrderAmountFilterTransformation.SHOW_ALL, 0 -> TextProviderImpl.get("restaurants", "filter", "show_all")
        is BigDecimal -> formatAmount(option)
        else -> option.toString()
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_RADIO = 1
        const val TYPE_SWITCH = 2
        /**
         * These are the text keys for sorting labels. A SortingValue missing from this map is
         * labelled with "best_match".
         */
        val SORTING_KEYS = mapOf(
            SortingValue.REVIEW to "reviews", SortingValue.DISTANCE to "distance", SortingValue.DELIVERY_COST to "delivery_costs",
            SortingValue.ESTIMATED_DELIVERY_TIME to "est_delivery_time", SortingValue.AVERAGE_PRICE to "product_price",
            SortingValue.MINIMAL_ORDER to "min_order_amount", SortingValue.ALPHABETICAL to "alphabetical"
        )
    }
}
