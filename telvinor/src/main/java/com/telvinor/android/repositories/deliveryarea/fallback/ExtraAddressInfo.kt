package com.telvinor.android.repositories.deliveryarea.fallback

import java.io.Serializable

/**
 * An additional part of an address (entrance, floor, door ...) by its type.
 */
data class ExtraAddressInfo(val type: String, val value: String?) : Serializable {
    companion object {
        const val ENTRANCE_TYPE = "entrance"
        const val FLOOR_TYPE = "floor"
        const val DOOR_TYPE = "door"
    }
}
