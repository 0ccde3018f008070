/*
 * Sends a success-page tracking event only when order details were opened from checkout. It passes
 * the analytics title, the restaurant id and the partner type's type value, which is null when
 * type is null.
 */
package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen

internal fun RevampedOrderDetailsViewModel.trackConfirmation(
    referralScreen: OrderDetailsReferralScreen,
    restaurantId: String?,
    type: PartnerType?
) {
    if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
        trackingManager.trackSuccessPage(
            analyticsTitleManager.showSuccess,
            restaurantId,
            type?.type
        )
    }
}
