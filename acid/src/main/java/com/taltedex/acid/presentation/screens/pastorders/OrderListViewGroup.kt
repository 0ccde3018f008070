/*
 * Shows the past-orders list as a RelativeLayout that implements the screen's view contract and
 * passes lifecycle events and clicks to an injected presenter. Injection happens in
 * onFinishInflate, so the presenter exists before the view is attached. A scroll listener asks for
 * more orders whenever the last row is visible. One empty-view layout serves both the no-orders
 * state and the logged-out state, with its text and button action swapped. Navigation goes through
 * Flow.
 */
package com.taltedex.acid.presentation.screens.pastorders

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.utils.tracking.LoginContext

import flow.Flow

import javax.inject.Inject

class OrderListViewGroup(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), PastOrderList.View {
    @Inject lateinit var presenter: PastOrderList.Presenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection has to happen here, before attach, because onAttachedToWindow calls the
        // lateinit presenter at once. The scoped module is built from this view.
        AcidApplication.getScopedGraph(OrderListModule(this)).inject(this)
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.order_list_view).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.order_list_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.order_list_view).addOnScrollListener(OrderListOnScrollListener(layoutManager))
    }

    private inner class OrderListOnScrollListener(private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            // This fires on every scroll event while the last row is visible, so requests repeat
            // and depend on the presenter's guard. With 10 items, seeing position 9 triggers it. A
            // list of one item never triggers it, because itemCount must be above 1.
            if (mLayoutManager.itemCount > 1 && mLayoutManager.findLastVisibleItemPosition() == mLayoutManager.itemCount - 1) {
                presenter.onRequestNextPage()
            }
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.orders_toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.orders_toolbar).setNavigationOnClickListener { Flow.get(this).goBack() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The presenter is told first, so its subscriptions are disposed before the superclass
        // detach runs.
        presenter.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun setOrderListViewAdapter(orderListAdapter: PastOrderList.Adapter) {
        // Succeeds only if the adapter implementation is also a RecyclerView.Adapter; any other
        // type fails the cast.
        findViewById<RecyclerView>(R.id.order_list_view).adapter = orderListAdapter as RecyclerView.Adapter<*>
    }

    override fun showEmptyListView() {
        // Uses the same layout as showLoggedOutView. Each call resets the hint, the label and the
        // click listener, so the method called last decides what the button does.
        findViewById<RelativeLayout>(R.id.order_list_empty_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_empty_hint).setText(R.string.orders_reviews_empty_hint)
        findViewById<Button>(R.id.button_empty_view_action).setText(R.string.orders_reviews_empty_cta)
        findViewById<Button>(R.id.button_empty_view_action).setOnClickListener { presenter.onOrderNowButtonClicked() }
    }

    override fun showLoggedOutView() {
        findViewById<RelativeLayout>(R.id.order_list_empty_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_empty_hint).setText(R.string.orders_reviews_guest_hint)
        findViewById<Button>(R.id.button_empty_view_action).setText(R.string.login)
        findViewById<Button>(R.id.button_empty_view_action).setOnClickListener { presenter.onLoginButtonClicked() }
    }

    override fun hideEmptyListView() {
        // Hides the shared layout in both the empty and the logged-out state, since both use the
        // same view.
        findViewById<RelativeLayout>(R.id.order_list_empty_view).visibility = View.GONE
    }

    override fun goToCategoryDashboard() {
        Flow.get(this).set(CategoryDashboardScreen.getInstance())
    }

    override fun goToLoginScreen() {
        Flow.get(this).set(AuthenticationScreen.Tab.LOGIN.asScreen(LoginContext.DRAWER_PAST_ORDERS))
    }
}
