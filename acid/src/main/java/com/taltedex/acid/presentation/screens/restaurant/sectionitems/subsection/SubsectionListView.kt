/*
 * A RecyclerView that shows one subsection through an injected SubsectionListAdapter. consume must
 * inject the adapter before bindData runs or the view is attached to a window, since both read the
 * lateinit field. On attach, it sets the adapter and a vertical LinearLayoutManager.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.redpill.model.restaurant.Section

import javax.inject.Inject

class SubsectionListView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0) : RecyclerView(context, attrs, defStyle), ScopedGraphConsumer {

  @Inject
  lateinit var subsectionAdapter: SubsectionListAdapter

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs on every attach and relies on consume having already run.
    adapter = subsectionAdapter.asRecyclerAdapter()
    layoutManager = LinearLayoutManager(context)
  }

  override fun consume(supplier: ScopedGraphSupplier) {
    // Builds a scoped graph from the given supplier and injects this view's @Inject fields.
    ScopedGraphBuilder()
        .supplier(supplier)
        .build()
        .inject(this)
  }

  fun bindData(subsection: Section, packagedGoodCards: List<PackagedGoodCard>, menuItemDesign: MenuItemDesign) {
    subsectionAdapter.setSubsection(subsection, packagedGoodCards, menuItemDesign)
  }
}
