/*
 * Binds the ratings list header row: it inflates the header layout, sets the title text and, when
 * there is more than one sorting option, fills a spinner with the option names. The spinner starts
 * on the option that matches the current selection's type. When the user picks an option, it is
 * written back into the shared ListHeaderData and its onSelected callback runs.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

class ListHeaderItemDelegate : ItemDelegate<ListHeaderData> {

    override val associatedDataType = ListHeaderData::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        ItemDelegate.Holder(layoutInflater.inflate(R.layout.restaurant_rating_header_subtitle, parent, false))

    override fun bind(view: View, data: ListHeaderData) {
        view.findViewById<TextView>(R.id.rating_list_name).text = data.text
        // With one option or none there is nothing to choose, so the spinner is hidden; visibility
        // is set on both paths because recycled rows keep their earlier state.
        if (data.sortingOptions.size > 1) bindSortingOptions(view, data) else
            view.findViewById<AppCompatSpinner>(R.id.rating_list_spinner).visibility = View.GONE
    }

    private fun bindSortingOptions(view: View, data: ListHeaderData) {
        val adapter = ArrayAdapter<String>(
            view.context,
            R.layout.restaurant_rating_sorting_option,
            data.sortingOptions.map { it.name }
        )
        // Matching is by type only; if no option has the selected type, the first entry (index 0)
        // is used.
        val selectedPosition = data.sortingOptions.indexOfFirst { it.type == data.selectedOption.type }.takeIf { it >= 0 } ?: 0
        view.findViewById<AppCompatSpinner>(R.id.rating_list_spinner).apply {
            visibility = View.VISIBLE
            this.adapter = adapter
            // The selection is set before the listener is attached, and the equality check in the
            // listener stops a repeat report of the current option from running its callback
            // again.
            setSelection(selectedPosition, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val option = data.sortingOptions[position]
                    // This is data-class equality, so name, type and the onSelected function
                    // reference must all match.
                    if (data.selectedOption == option) return
                    data.selectedOption = option
                    option.onSelected()
                }
            }
        }
    }
}
