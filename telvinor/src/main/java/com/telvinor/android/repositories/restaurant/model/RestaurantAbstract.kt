/*
 * Serializable base model for a restaurant listing: identity, rating, distance, address, supported
 * order mode and opening availability. Delivery and pickup opening statuses are computed from
 * availability against a server time and cached in fields, so validateOpeningStatus must run
 * before getOpeningStatus gives real results. The class also builds display strings for the
 * address and distance and converts the rating to a star value.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.enums.OnlineStatus
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.PolygonStatus
import com.telvinor.android.repositories.time.Availability

import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar

open class RestaurantAbstract : Serializable {

    lateinit var id: String
    lateinit var name: String
    var logoImageUrl: String? = null
    var rating: Int = 0
    var ratingCount: Int = 0
    var distance: Double = 0.0
    var address: Address = Address()
    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON
    var cacheKey: String? = null
    var hasFoodTracker: Boolean = false
    var estimatedDeliveryTime: Int = 0
    lateinit var orderMode: OrderMode
    var hasDiscounts: Boolean = false
    var franchise: String? = null

    var availability = Availability()
    var availabilityTomorrow = Availability()

    var onlineStatus: OnlineStatus = OnlineStatus.ONLINE
    /**
     * Both statuses stay null until a validateOpeningStatus overload runs; getOpeningStatus then
     * treats them as OPEN.
     */
    var deliveryOpeningStatus: OpeningStatus? = null
    var pickupOpeningStatus: OpeningStatus? = null

    /**
     * A restaurant with a polygon is keyed by its id with the suffix "_POLYGON"; one without a
     * polygon by its id alone.
     */
    val storageIdentifier: String
        get() = if (polygonStatus == PolygonStatus.NO_POLYGON) id else id + "_POLYGON"

    companion object {
        private const val serialVersionUID: Int = -1
    }

    /**
     * Refreshes both cached statuses and then answers for the requested mode, so a later
     * getOpeningStatus call with the other mode needs no recomputation.
     */
    fun validateOpeningStatus(serverTime: Calendar, orderMode: OrderMode): OpeningStatus {
        //We have a real order mode provided, perform check against it
        deliveryOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.DELIVERY)
        pickupOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.PICKUP)
        return getOpeningStatus(orderMode)
    }

    fun validateOpeningStatus(serverTime: Calendar) {
        // check both availabilities
        deliveryOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.DELIVERY)
        pickupOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.PICKUP)
    }

    /**
     * When the statuses were not yet computed, it only prints a warning and reports OPEN. Any mode
     * other than DELIVERY or PICKUP, such as DELIVERY_AND_PICKUP, is also reported as OPEN.
     */
    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus {
        if (deliveryOpeningStatus == null || pickupOpeningStatus == null) {
            println("Call validateOpeningStatus first!")
        }

        return when (orderMode) {
            OrderMode.DELIVERY -> deliveryOpeningStatus ?: OpeningStatus.OPEN
            OrderMode.PICKUP -> pickupOpeningStatus ?: OpeningStatus.OPEN
            else -> OpeningStatus.OPEN
        }
    }

    /**
     * A DELIVERY_AND_PICKUP restaurant accepts any requested mode; otherwise the mode must match
     * exactly.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean
            = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    /**
     * Street "Main", house number "5", postcode "1234" and city "Town" give "Main 5, 1234 Town".
     * The postcode and city are added only when the street or house part is non-empty and the
     * postcode is non-empty; the city is never added without a postcode.
     */
    fun getFormattedAddress(includePostcodeAndCity: Boolean): String {
        var formattedAddress = ""

        address.street.let {
            if (!it.isNullOrEmpty()) {
                formattedAddress = formattedAddress.plus(it)
            }
        }

        // The house number is appended even when the street is empty, with no leading space, and
        // an empty number adds nothing.
        address.houseNumber?.let {
            if (!it.isNullOrEmpty() && formattedAddress.isNotEmpty())
                formattedAddress = formattedAddress.plus(" ")

            formattedAddress = formattedAddress.plus(it)

        }

        if (includePostcodeAndCity)
            if (formattedAddress.isNotEmpty())
                address.postcode?.let {
                    if (!it.isNullOrEmpty()) {
                        formattedAddress = formattedAddress.plus(", ").plus(it)

                        if (formattedAddress.isNotEmpty())
                            address.city?.let { city ->
                                formattedAddress = formattedAddress.plus(" ").plus(city)
                            }
                    }
                }

        return formattedAddress
    }

    /**
     * A negative distance yields an empty string. From 1 km upward it shows one decimal, so 2.34
     * gives "2.3 km"; below 1 km it converts to whole metres, so 0.42 gives "420 m".
     */
    private val formattedDistance: String
        get() {
            if (distance < 0)
                return ""

            val df = DecimalFormat("#0.0")
            return if (distance >= 1)
                df.format(distance) + " km"
            else
                "${DecimalFormat("####").format(distance * 1000)} m"
        }

    /**
     * Halves the stored rating, so a rating of 7 gives 3.5 stars.
     */
    val ratingStars: Float
        get() = rating / 2.0f


}
