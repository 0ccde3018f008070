package com.telvinor.android.deprecateddata

import java.io.Serializable
import java.math.BigDecimal

/**
 * A restaurant of the web service's restaurant list and menu card. Coordinates, grade and rating
 * count are kept as the service's text.
 */
abstract class RestaurantAbstract : Serializable {
    enum class PolygonStatus {
        NO_POLYGON, POLYGON_DELIVERY, POLYGON_NO_DELIVERY, POLYGON_NO_COORDINATES, POLYGON_DIFFERENT_ID, UNKNOWN_ERROR
    }

    var id: String = ""
    var name: String = ""
    var branchName: String? = null
    var logoUrl: String? = null
    var cacheKey: String? = null
    var street: String? = null
    var houseNumber: String? = null
    var postcode: String? = null
    var city: String? = null
    var latitude: String = ""
    var longitude: String = ""
    var distance: Double = 0.0
    var grade: String = ""
    var numOfRatings: String = ""
    var isNew: Boolean = false
    var tip: Boolean = false
    var hasDiscounts: Boolean = false
    var foodTracker: Boolean = false
    var minimumAmount: BigDecimal = BigDecimal.ZERO
    var orderMethods: String? = null
    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON
    var pickUpInfo: DeliveryInfo? = null
    var deliverInfo: DeliveryInfo? = null

    /** "1" open, "0" closed, "2" preorder; mode 1 is delivery, 3 pickup, anything else is closed. */
    fun getOpenClosed(orderingMode: Int): String? = when (orderingMode) {
        1 -> deliverInfo?.openClosed ?: "0"
        3 -> pickUpInfo?.openClosed ?: "0"
        else -> "0"
    }

    /** Polygon restaurants are stored by id with the suffix "_POLYGON"; others by id alone. */
    fun getStorageIdentifier(): String = if (polygonStatus != PolygonStatus.NO_POLYGON) id + "_POLYGON" else id
}
