/*
 * Order modes in the data layer: delivery or pickup only.
 */
package com.telvinor.android.data.ordermode.model

enum class OrderModeDataEnum {
    DELIVERY,
    PICKUP
}
