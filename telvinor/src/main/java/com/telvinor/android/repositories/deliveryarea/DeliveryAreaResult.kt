package com.telvinor.android.repositories.deliveryarea

/**
 * The areas a restaurant delivers to with one cost scheme.
 */
open class DeliveryAreaResult : DeliveryAreaAbstract() {
    override var areas: List<Area> = emptyList()

    override fun isInArea(id: String) = areas.any { it.id.equals(id, true) }
}
