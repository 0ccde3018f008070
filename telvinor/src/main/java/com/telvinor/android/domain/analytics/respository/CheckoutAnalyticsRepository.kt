/*
 * Records which delivery-area validations ran at checkout, whether all of them succeeded, and an
 * error message that may be null.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking

interface CheckoutAnalyticsRepository {
    fun trackHasUsedDeliveryAreaValidation(
        activeValidations: List<DeliveryAreaValidationTypeTracking>,
        allValidationsSucceeded: Boolean,
        errorMessage: String?
    )
}
