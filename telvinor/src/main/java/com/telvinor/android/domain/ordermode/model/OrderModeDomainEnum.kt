/*
 * Only two modes here, fewer than the four OrderMode values.
 */
package com.telvinor.android.domain.ordermode.model

enum class OrderModeDomainEnum {
    DELIVERY,
    PICKUP
}
