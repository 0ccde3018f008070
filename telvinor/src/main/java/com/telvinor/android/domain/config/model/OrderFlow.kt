/*
 * The ordering mode: regular, dine-in or order-and-pay.
 */
package com.telvinor.android.domain.config.model

enum class OrderFlow {
    REGULAR,
    DINE_IN,
    ORDER_AND_PAY
}
