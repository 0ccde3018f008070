/*
 * Shows a titled list of Lmiv entries as a vertical RecyclerView. Each bindData call picks the
 * item and header layouts from the display mode. It then installs a new LmivContentAdapter holding
 * the resolved title and the entries, which replaces any adapter set before.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.lmiv.delegates.PackagedGoodsDisplayMode
import com.taltedex.redpill.model.allergens.Lmiv

class LmivCardContent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun bindData(@StringRes title: Int, contents: List<Lmiv>, displayMode: PackagedGoodsDisplayMode) {

        // These when expressions have no else branch, so a new display mode needs its own branch
        // in both.
        val itemLayout = when (displayMode) {
            PackagedGoodsDisplayMode.MAIN -> R.layout.item_lmiv
            PackagedGoodsDisplayMode.LEGEND -> R.layout.item_lmiv_legend
        }

        val headerLayout = when (displayMode) {
            PackagedGoodsDisplayMode.MAIN -> R.layout.item_header
            PackagedGoodsDisplayMode.LEGEND -> R.layout.item_header_legend
        }

        adapter = LmivContentAdapter(context, itemLayout, headerLayout).apply {
            // The title arrives as a string resource id and is resolved to text here.
            this.title = resources.getString(title)
            this.content = contents
            notifyDataSetChanged()
        }
    }
}
