/*
 * Shows a card's title and its labelled entries as a vertical list. The adapter is built and
 * attached when the view is constructed, and bindData later replaces its title and entries.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.taltedex.acid.presentation.screens.lmiv.LabelledDescription

class ProductInfoCardContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : 
        RecyclerView(context, attrs) {

    private val contentAdapter = ProductContentAdapter(context)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = contentAdapter
    }

    fun bindData(@StringRes title: Int, contents: List<LabelledDescription>) {
        contentAdapter.title = resources.getString(title)
        contentAdapter.content = contents
        // Both title and entries are replaced together, so every row is refreshed at once.
        contentAdapter.notifyDataSetChanged()
    }
}
