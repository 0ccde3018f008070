/*
 * Card that lists a dish's sizes vertically and exposes taps on them as a stream. It inflates its
 * own layout and sets up the list. Outside the layout editor, it gets a presenter and adapter from
 * a scoped graph. bind hands the item to the presenter, and showSizes fills the adapter and
 * attaches it.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.restaurant.RestaurantItem
import io.reactivex.Observable
import javax.inject.Inject

class DishSizesView(context: Context) : CardView(context), DishSizes.View {

    @Inject lateinit var presenter: DishSizes.Presenter
    @Inject lateinit var adapter: DishSizesAdapter

    /**
     * The lookup is lazy, so it first runs in setupRecyclerView, after init has inflated the
     * layout that holds this list.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.dish_sizes_list) }

    val clicks: Observable<RestaurantItem>
        get() = adapter.clicks.v2

    init {
        LayoutInflater.from(context).inflate(R.layout.dish_details_sizes_view, this)
        setupRecyclerView()
        // In the layout editor nothing is injected, so bind, clicks and showSizes would hit unset
        // lateinit fields there.
        if (!isInEditMode) {
            val scopedGraph = AcidApplication.getScopedGraph(DishSizesModule(this))
            scopedGraph.inject(this)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    fun bind(item: RestaurantItem, preselectedItemId: String?) {
        presenter.onBind(item, preselectedItemId)
    }

    override fun onDetachedFromWindow() {
        adapter.unsubscribe()
        super.onDetachedFromWindow()
    }

    override fun showSizes(items: List<RestaurantItem>, preselectedItemId: String?) {
        adapter.setRestaurantItems(items)
        adapter.setPreselectedItemId(preselectedItemId)
        recyclerView.adapter = adapter
    }
}
