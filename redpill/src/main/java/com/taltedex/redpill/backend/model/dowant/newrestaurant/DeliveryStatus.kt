/*
 * Pairs each delivery state with a string code that differs from its name, as CANNOT_DELIVER has
 * dont_deliver.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

/* Inner enum name: DeliveryStatus*/
enum class DeliveryStatus(val value: String) {
    CAN_DELIVER("delivers"),
    CANNOT_DELIVER("dont_deliver"),
    NOT_PRECISE("not_precise"),
    NO_ADDRESS("empty_address")
}
