/*
 * Maps each ordering availability state to the string code held in its value property.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

/* Inner enum name: AvailabilityStatus*/
enum class AvailabilityStatus(val value: String) {
    CANNOT_ORDER("cannot_order"),
    ORDER_ONLY("only_order"),
    PREORDER_ONLY("only_preorder"),
    OPEN_FOR_ALL("order_and_preorder")
}
