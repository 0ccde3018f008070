/*
 * Holds a restaurant as the list shows it, with read-only fields, and serves as a RestaurantModel
 * through its delivery and pickup opening statuses. Besides the fields it offers aliases under
 * other names, an order-mode check, the opening time per mode, cuisine names in a language and a
 * straight-line distance from a device location. The cuisines list starts empty and is filled only
 * by copying, as RestaurantList.withCuisines does. Until then getSubCuisinesText returns an empty
 * string.
 */
package com.telvinor.android.repositories.restaurant.model

import android.location.Location
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.RestaurantModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * A restaurant as the restaurant list shows it. Opening times are "HH:mm:ss" of today.
 */
data class RestaurantListItem(
    val id: String,
    val name: String,
    val orderMode: OrderMode,
    val franchise: String?,
    val imageUrl: String,
    val address: Address,
    val headerImageUrl: String?,
    val polygonStatus: PolygonStatus,
    val subCuisines: List<String>,
    val hasDiscounts: Boolean,
    val hasStampCards: Boolean,
    val estimatedDeliveryTime: Int,
    val rating: Float,
    val ratingCount: Int,
    val hasFoodTracker: Boolean,
    val distance: Double,
    val isOnline: Boolean,
    override val deliveryOpeningStatus: OpeningStatus,
    override val pickupOpeningStatus: OpeningStatus,
    val isTip: Boolean,
    val isNew: Boolean,
    val isPromoted: Boolean,
    val isFavorite: Boolean,
    val paymentMethods: List<String>,
    val deliveryOpeningTime: String?,
    val pickupOpeningTime: String?,
    val sortingValues: Map<SortingValue, BigDecimal>,
    val minimumDeliveryCosts: BigDecimal,
    val minimumOrderCosts: BigDecimal,
    val supportsDineIn: Boolean,
    val imageType: String?,
    val slug: String,
    val freeDeliveryFrom: BigDecimal,
    val estimatedDeliveryTimeRange: DeliveryTimeRange?,
    val partnerType: PartnerType,
    val deliveryDetails: DeliveryDetails?,
    val cuisines: List<Cuisine> = emptyList(),
    val dineInDistanceMetres: Int = Int.MAX_VALUE,
    val isWithinDineInDistance: Boolean = false,
    val isBestMatchSorting: Boolean = false,
    val cacheKey: String? = null
) : RestaurantModel, Serializable {

    /**
     * Same value as imageUrl, under the name RestaurantAbstract uses.
     */
    val logoImageUrl: String
        get() = imageUrl

    /**
     * Passed through as is; RestaurantAbstract.ratingStars instead halves its integer rating.
     */
    val ratingStars: Float
        get() = rating

    /** The order value from which delivery is free; zero when it never is. */
    val minimumDeliveryCostFrom: BigDecimal
        get() = freeDeliveryFrom

    /**
     * Same as dineInDistanceMetres, which stays Int.MAX_VALUE unless a distance was given.
     */
    val dineInDistanceFromUserLocationMetres: Int
        get() = dineInDistanceMetres

    /** The distance from the location to the restaurant; Int.MAX_VALUE without a location or coordinates. */
    fun getDineInDistanceToRestaurantMetres(location: Location?): Int {
        val latitude = address.latitude
        val longitude = address.longitude
        // A missing location or either missing coordinate gives Int.MAX_VALUE, so such a
        // restaurant compares as farther than any measured distance.
        if (location == null || latitude == null || longitude == null) return Int.MAX_VALUE
        // distanceBetween writes the distance in metres into the first element of this one-element
        // array.
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        // Truncated toward zero: 153.9 m gives 153.
        return result[0].toInt()
    }

    /**
     * A DELIVERY_AND_PICKUP restaurant accepts any mode asked, including dine-in; otherwise only
     * an exact match counts, so a DELIVERY restaurant asked for PICKUP gives false.
     */
    fun isOrderModeSupported(orderMode: OrderMode) = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    /** The opening time of today for the order mode (pickup for dine-in), or null. */
    fun getOpeningTime(orderMode: OrderMode): String? =
        if (orderMode == OrderMode.DELIVERY) deliveryOpeningTime else pickupOpeningTime

    /** The names of at most max cuisines in the language, comma separated. */
    fun getSubCuisinesText(language: Language, max: Int): String = cuisines.take(max).joinToString(", ") { it.name[language] }
}
