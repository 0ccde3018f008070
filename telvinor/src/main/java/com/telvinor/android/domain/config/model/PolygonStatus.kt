/*
 * Polygon status values, each paired with an integer code from 0 to 5 in declaration order.
 */
package com.telvinor.android.domain.config.model

enum class PolygonStatus(val type: Int) {
    NO_POLYGON(0),
    POLYGON_DELIVERY(1),
    POLYGON_NO_DELIVERY(2),
    POLYGON_NO_COORDINATES(3),
    POLYGON_DIFFERENT_ID(4),
    UNKNOWN_ERROR(5)
}
