/*
 * Names delivery-area validation kinds, each carrying a fixed string value.
 */
package com.telvinor.android.domain.analytics.model.deliveryarea

enum class DeliveryAreaValidationTypeTracking(val value: String) {

    MOV("MOV"),
    DELIVERY_AREA_RANGE("delivery area range"),
    DELIVERY_COST("delivery cost")
}
