/*
 * Pairs each of two health states with its lowercase string value.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

enum class HealthStatus(val value: String) {
    UNREACHABLE("unreachable"),
    OFFLINE("offline")
}
