/*
 * Turns a checkout error kind into a display string by looking up a three-part key in
 * TextProviderImpl, with every key under the "checkout2" group.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.TextProviderImpl
import javax.inject.Inject

class AnalyticsCheckoutCardErrorMessageMapper @Inject constructor() {

    /**
     * The when is an expression over every ErrorType, so a new constant fails to compile until it
     * gets its own key here.
     */
    fun mapToErrorMessage(error: ErrorType): String {
        return when (error) {
            ErrorType.FORM -> TextProviderImpl.get("checkout2", "checkout_overview", "error_personal_details")
            ErrorType.DELIVERY_TIME -> TextProviderImpl.get("checkout2", "time_selection", "time_not_set_delivery")
            ErrorType.PICKUP_TIME -> TextProviderImpl.get("checkout2", "time_selection", "time_not_set_pickup")
        }
    }

    enum class ErrorType {
        FORM,
        DELIVERY_TIME,
        PICKUP_TIME
    }
}
