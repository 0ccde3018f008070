package com.telvinor.android.repositories.deliveryarea.model

/**
 * Amounts arrive as text; a missing maximum means no upper bound.
 */
data class DeliveryCostRangeDataModel(val minimumOrderValue: String, val maximumOrderValue: String?, val deliveryCost: String)
