package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsPaymentMethodMapper
import com.telvinor.android.activity.content.AnalyticsTippingStatusConverter
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.consts.AnalyticsConst
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.ui.widget.CardState
import java.math.BigDecimal
import javax.inject.Inject

class TipDriverFragmentImpl : TipDriverFragment() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper

    @Inject
    lateinit var analyticsTippingStatusConverter: AnalyticsTippingStatusConverter

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and the trackers are
        // already set when the base class's onCreate runs. If no feature component is available,
        // nothing is injected, and the first read of any of these lateinit fields throws
        // UninitializedPropertyAccessException.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun trackTippingButtonClick(
        percentage: Int,
        amount: BigDecimal,
        currency: String,
        paymentMethod: Int,
        tryAgain: Boolean
    ) {
        // A retry after a failed tip is tracked under its own event name. The rest of the payload
        // stays the same.
        val title = if (tryAgain) AnalyticsConst.EVENT_HAS_CLICKED_TRY_AGAIN else AnalyticsConst.EVENT_HAS_CLICKED_ADD_TIP
        trackingManager.trackTippingButtonClick(
            title,
            percentage,
            amount,
            currency,
            analyticsPaymentMethodMapper.map(paymentMethod),
            ANALYTICS_TIP_THE_COURIER
        )
    }

    override fun trackHasAddedTip(
        percentage: Int,
        transactionId: String,
        amount: BigDecimal,
        currency: String,
        paymentMethod: Int,
        paymentStatus: CardState
    ) {
        trackingManager.trackHasAddedTip(
            AnalyticsConst.EVENT_HAS_ADDED_TIP,
            percentage,
            transactionId,
            amount,
            currency,
            analyticsPaymentMethodMapper.map(paymentMethod),
            analyticsTippingStatusConverter.convert(paymentStatus)
        )
    }

    override fun trackHasTipInfoClicked(orderId: String) {
        trackingManager.trackHasClickedTippingInfo(AnalyticsConst.EVENT_HAS_CLICKED_TIPPING_INFO, orderId)
    }

    companion object {

        /**
         * Returns the base type, so callers depend only on TipDriverFragment.
         */
        fun create(): TipDriverFragment {
            return TipDriverFragmentImpl()
        }

        /**
         * Sent as the last argument of every tipping button click event from this screen.
         */
        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"
    }
}
