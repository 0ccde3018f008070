package com.telvinor.android.repositories.enums

/**
 * How a restaurant or an order is served. The numbers 1 to 3 are the stored ordering modes
 * (Dataset.ORDER_DELIVERY, ORDER_BOTH, ORDER_PICKUP); SCOOBER and MARKETPLACE tell who delivers.
 */
enum class DeliveryType(val type: Int) {
    DELIVERY(1),
    DELIVERY_AND_PICKUP(2),
    PICKUP(3),
    SCOOBER(4),
    MARKETPLACE(5);

    /** The lower-case name, as configurations list the types. */
    val typeName: String get() = name.lowercase()

    companion object {
        @JvmStatic
        fun getValue(type: Int): DeliveryType = values().firstOrNull { it.type == type } ?: DELIVERY
    }
}
