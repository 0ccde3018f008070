/*
 * Translates integer polygon status codes 0 to 5 into enum constants and falls back to NO_POLYGON
 * for any other code.
 */
package com.telvinor.android.repositories.enums

enum class PolygonStatus(var type: Int) {
    NO_POLYGON(0),
    POLYGON_DELIVERY(1),
    POLYGON_NO_DELIVERY(2),
    POLYGON_NO_COORDINATES(3),
    POLYGON_DIFFERENT_ID(4),
    UNKNOWN_ERROR(5);

    private fun compare(type: Int): Boolean {
        return this@PolygonStatus.type == type
    }

    companion object {
        @JvmStatic
        fun getValue(id: Int): PolygonStatus {
            for (polygonStatus in values()) {
                if (polygonStatus.compare(id)) {
                    return polygonStatus
                }
            }
            println("Value not found, use default")
            return NO_POLYGON
        }
    }
}
