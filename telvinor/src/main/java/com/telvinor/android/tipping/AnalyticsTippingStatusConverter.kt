package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.orderdetails.uimodel.TippingState
import java.util.Locale
import javax.inject.Inject

/** A tip payment state as analytics records it: its name in lower case. */
class AnalyticsTippingStatusConverter @Inject constructor() {
    fun convert(state: TippingState) = AnalyticsPaymentStatus(state.name.lowercase(Locale.ROOT))
}
