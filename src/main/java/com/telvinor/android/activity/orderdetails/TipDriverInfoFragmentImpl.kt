/*
 * Adds analytics tracking to the tipping info screen. onCreate injects the tracking manager from
 * the feature component and then runs the superclass setup. The two overridden hooks pass the
 * support-link click, with its order id, and the screen name on to that manager.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.consts.AnalyticsConst
import com.telvinor.android.tipping.TipDriverInfoFragment
import javax.inject.Inject

class TipDriverInfoFragmentImpl : TipDriverInfoFragment() {

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so trackingManager is assigned before the
        // superclass setup runs. The ?. call skips injection when getFeatureComponent() returns
        // null, which leaves trackingManager unassigned.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun trackHasClickedCustomerSupportLinkInTippingInfo(orderId: String) {
        trackingManager.trackHasClickedCustomerSupportLinkAtTippingInfo(
            AnalyticsConst.EVENT_HAS_CLICKED_CUSTOMER_SUPPORT_LINK_AT_TIPPING_INFO,
            orderId
        ) }

    override fun trackScreenName(analyticsScreenName: AnalyticsScreenName) {
        trackingManager.trackScreenName(analyticsScreenName.screenName)
    }
}
