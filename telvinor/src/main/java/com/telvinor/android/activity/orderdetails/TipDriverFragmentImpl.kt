/*
 * Supplies the tipping fragment with its dependencies. onCreate injects four members from the
 * feature component before super.onCreate runs: the tracking manager, the payment-method mapper,
 * the tipping-status converter and the view model factory. create() builds a new instance, typed
 * as the base fragment.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsPaymentMethodMapper
import com.telvinor.android.activity.content.AnalyticsTippingStatusConverter
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.tipping.TipDriverFragment
import javax.inject.Inject

class TipDriverFragmentImpl : TipDriverFragment() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper

    @Inject
    lateinit var analyticsTippingStatusConverter: AnalyticsTippingStatusConverter

    /**
     * Overrides the base fragment's property, so code in TipDriverFragment that reads
     * viewModelFactory gets the injected instance.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Returns a fresh instance each call, typed as TipDriverFragment.
         */
        fun create(): TipDriverFragment {
            return TipDriverFragmentImpl()
        }
    }
}
