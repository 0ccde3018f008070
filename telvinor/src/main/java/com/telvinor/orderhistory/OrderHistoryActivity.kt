/*
 * Builds the history screen in code: a full-size RecyclerView, with an empty-state panel on top
 * that shows only when the observed list is empty. OrderHistoryViewModel is the single source. Its
 * orders feed the adapter, a row click goes back to it as selectOrder, and its one-off openOrder
 * event calls openOrderDetails. Subclasses supply the navigation and the restart check.
 */
package com.telvinor.orderhistory

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProviderImpl

/**
 * The order history: one row per past order, which opens its details (they offer to order it
 * again); without orders, a way back to the restaurants. The app module says where each of these leads.
 */
abstract class OrderHistoryActivity : AppCompatActivity() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    protected val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[OrderHistoryViewModel::class.java] }

    /**
     * Created along with the activity. The click lambda reads viewModel only when a row is
     * clicked, so the lazy view model is not built here.
     */
    val orderAdapter = OrderAdapter { viewModel.selectOrder(it.orderNumber) }

    abstract fun openOrderDetails(orderNumber: String)

    abstract fun browseRestaurants()

    /**
     * Returning true ends onCreate right after super, with no content or observers set up.
     */
    abstract fun restartApp(): Boolean

    abstract fun onUpButtonClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (restartApp()) return
        title = TextProviderImpl.get("takeaway", "sidebar", "order_history")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
        }
        val emptyState = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(TextView(context).apply { text = TextProviderImpl.get("takeaway", "order_history", "no_orders") })
            addView(Button(context).apply {
                text = TextProviderImpl.get("takeaway", "order_history", "browse_restaurants")
                setOnClickListener { browseRestaurants() }
            })
        }
        setContentView(FrameLayout(this).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added after the list so that it draws above it.
            addView(emptyState)
        })
        // One observer updates both the list and the empty panel, so the two always agree.
        viewModel.orders.observe(this) { orders ->
            orderAdapter.submitList(orders)
            emptyState.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.openOrder.observe(this, ::openOrderDetails)
        // Called on every creation, including after a configuration change.
        viewModel.loadOrders()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes to the subclass; other items keep the default handling.
        if (item.itemId == android.R.id.home) {
            onUpButtonClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class OrderAdapter(private val onClick: (HistoryOrderUiModel) -> Unit) :
        ListAdapter<HistoryOrderUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<HistoryOrderUiModel>() {
            /**
             * Rows count as the same order when their order numbers match. Content changes are
             * detected by data-class equality of all five fields.
             */
            override fun areItemsTheSame(oldItem: HistoryOrderUiModel, newItem: HistoryOrderUiModel) = oldItem.orderNumber == newItem.orderNumber
            override fun areContentsTheSame(oldItem: HistoryOrderUiModel, newItem: HistoryOrderUiModel) = oldItem == newItem
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val order = getItem(position)
            (holder.itemView as TextView).text = "${order.restaurantName}\n${order.date}  ${order.total}"
            // Set again on every bind, so a recycled row calls back with the order it now shows.
            holder.itemView.setOnClickListener { onClick(order) }
        }
    }
}
