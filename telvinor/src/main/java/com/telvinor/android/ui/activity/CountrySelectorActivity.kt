/*
 * Country picker built on ListPickerActivity. It shows country names from the starting intent with
 * a flag icon per row and pre-checks the initial index. Picking a country that has a url opens
 * that url in a viewing app and leaves this screen open. Any other pick goes to the parent, which
 * returns the position as the result and finishes.
 */
package com.telvinor.android.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.telvinor.android.ui.data.model.Country

/**
 * Country list with flags. A country of another site opens that site; any other returns its
 * position as "picked_index".
 */
class CountrySelectorActivity : ListPickerActivity() {

    /**
     * Lazy so that the intent is read only when first used; a missing list becomes empty.
     */
    private val countries by lazy { intent.getParcelableArrayListExtra<Country>(COUNTRIES).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val icons = intent.getIntArrayExtra(ICONS) ?: IntArray(0)
        // super.onCreate has already set an empty list, because this intent has no items extra;
        // this adapter replaces it.
        list.adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, countries.map { it.name }) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply {
                    // Icons are matched to rows by position. A row beyond the end of the icon
                    // array gets 0, which clears its drawable.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(icons.getOrElse(position) { 0 }, 0, 0, 0)
                }
        }
        val initial = intent.getIntExtra(INITIAL_INDEX, -1)
        // -1, the default, or any out-of-range index leaves no row checked.
        if (initial in countries.indices) list.setItemChecked(initial, true)
    }

    override fun onPicked(position: Int) {
        val url = countries[position].url
        if (url != null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            super.onPicked(position)
        }
    }

    companion object {
        private const val COUNTRIES = "countries"
        private const val ICONS = "icons"

        /**
         * The icons are converted to an IntArray to match getIntArrayExtra in onCreate.
         */
        fun starterIntent(context: Context, hintText: String, countries: ArrayList<Country>, icons: Array<Int>, index: Int): Intent =
            Intent(context, CountrySelectorActivity::class.java)
                .putExtra(HINT, hintText)
                .putParcelableArrayListExtra(COUNTRIES, countries)
                .putExtra(ICONS, icons.toIntArray())
                .putExtra(INITIAL_INDEX, index)
    }
}
