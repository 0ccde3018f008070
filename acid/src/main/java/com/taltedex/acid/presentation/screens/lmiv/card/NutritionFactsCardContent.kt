/*
 * Displays a titled nutrition table as a vertical RecyclerView. It keeps one NutritionFactsAdapter
 * for its whole lifetime, and each bindData call updates that adapter in place.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.taltedex.acid.presentation.screens.lmiv.TableRow

class NutritionFactsCardContent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    private val contentAdapter = NutritionFactsAdapter(context)

    init {
        adapter = contentAdapter
    }

    fun bindData(@StringRes title: Int, contents: List<TableRow>) {
        // Title and rows are both set before a single notifyDataSetChanged, so the list redraws
        // once with the new data.
        contentAdapter.apply {
            this.title = resources.getString(title)
            this.content = contents
        }.notifyDataSetChanged()
    }
}
