/*
 * Shows the order history screen and turns list and navigation events into view model calls and
 * screen changes. Dependencies are injected before the base class runs its onCreate. On first
 * creation only, an adapter observer reports loaded or changed orders to the view model in blocks
 * of ten, indexed from zero. The navigation callbacks open order details, go back to the
 * restaurant list, or restart from the splash screen when no country is configured.
 */
package com.telvinor.android.activity.orderhistory

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.orderhistory.OrderHistoryActivity
import javax.inject.Inject

class OrderHistoryActivityImpl : OrderHistoryActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var dataset: Dataset

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate so that the injected fields, including the
        // overridden viewModelFactory, are set before the base class's onCreate uses them; if
        // orderFlowComponent is null, nothing is injected.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        // The observer is registered only on a fresh start, so after a recreation with saved state
        // no scroll tracking is reported.
        if (savedInstanceState == null) {
            orderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // positionStart is ignored here and only the first 20 inserted rows are
                    // reported: inserting 25 tracks block 0 with 10 and block 1 with 10, while
                    // inserting 14 tracks block 0 with 10 and block 1 with 4.
                    if (itemCount > 0) {
                        viewModel.trackHasScrolledOrders(0, if (itemCount > 10) 10 else itemCount)
                        if (itemCount > 10) {
                            viewModel.trackHasScrolledOrders(1, if (itemCount > 20) 10 else itemCount - 10)
                        }
                    }
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    // The block is chosen by integer division of the start position, so a change
                    // starting at 23 is reported as block 2 with the changed count.
                    viewModel.trackHasScrolledOrders(positionStart / 10, itemCount)
                }
            })
        }
    }

    override fun openOrderDetails(orderNumber: String) {
        startActivity(RevampedOrderDetailsActivityImpl.newIntent(
                this,
                orderNumber,
                OrderDetailsReferralScreen.ORDER_HISTORY))
    }

    override fun browseRestaurants() {
        val intent = Intent(this@OrderHistoryActivityImpl, RestaurantListActivity::class.java)
        // CLEAR_TOP makes an existing restaurant list in the back stack come forward, with the
        // activities above it removed, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun restartApp(): Boolean {
        // Returns true only when no country is set: it starts the splash screen and finishes every
        // activity in this task affinity; otherwise it returns false and the screen stays.
        if (configRepository.country == null) {
            val intent = Intent(applicationContext, Splash::class.java)
            startActivity(intent)
            // Close all activities so the app will be restarted again
            finishAffinity()
            return true
        }
        return false
    }

    override fun onUpButtonClicked() {
        val intent = Intent(this@OrderHistoryActivityImpl, RestaurantListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
