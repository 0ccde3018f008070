/*
 * Models a restaurant's listing data and works out its opening state, the pickup or delivery slots
 * it offers, delivery details per location, its distance from the user and its display strings.
 * The opening and slot methods take a server-time Calendar and read windows from availability.
 * getOpeningStatusByServerTime refreshes the two private status fields that deliveryOpeningStatus,
 * pickupOpeningStatus and isOpenNow read, and isClosed, isPreorder and isOpen all go through it.
 * Delivery details found for a location are cached until clearCache is called. The cache, the
 * status fields and the checkout time fields sit in the class body, so equals, hashCode and copy()
 * leave them out, and a copy starts with them empty.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.RestaurantModel
import com.telvinor.android.repositories.time.Availability
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Restaurant(
    val id: String,
    val orderMode: OrderMode,
    val name: String,
    val franchise: String?,
    val restaurantInfo: String,
    val contactPhoneNumber: String,
    val rating: Float,
    val ratingCount: Int,
    val address: Address,
    val logoImageUrl: String,
    val headerImageUrl: String,
    val deliveryAreas: List<DeliveryArea>,
    val availability: Availability,
    val paymentMethodsIds: List<String>,
    val transactionCosts: Map<String, TransactionCost>,
    val allowsTipping: Boolean,
    val polygonStatus: PolygonStatus,
    val distance: Double,
    val hasFoodTracker: Boolean,
    val isOnline: Boolean,
    val tipDistributionPolicy: TipDistributionPolicy,
    val isProductNoteEnabled: Boolean,
    val smileyRatingId: String,
    val deliveryType: DeliveryType,
    val hasStampCard: Boolean,
    val partnerType: PartnerType = PartnerType.RESTAURANT,
    val email: String?
) : Serializable, RestaurantModel {

    override val deliveryOpeningStatus: OpeningStatus?
        get() = _deliveryOpeningStatus

    override val pickupOpeningStatus: OpeningStatus?
        get() = _pickupOpeningStatus

    /**
     * Sets both cached statuses directly, without reading availability.
     */
    fun updateOpeningStatus(deliveryOpeningStatus: OpeningStatus, pickupOpeningStatus: OpeningStatus) {
        _deliveryOpeningStatus = deliveryOpeningStatus
        _pickupOpeningStatus = pickupOpeningStatus
    }

    /**
     * Returns each availability window for the mode as an HH:mm start and end pair, in the order
     * availability gives them.
     */
    fun getOpeningTimes(serverTime: Calendar, orderMode: OrderMode): List<Pair<String, String>> {
        val openingTimes = arrayListOf<Pair<String, String>>()
        val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        availability.getTimes(serverTime, orderMode).forEach { timeWindow ->
            val startTime = timeFormat.format(timeWindow.startTime.time)
            val endTime = timeFormat.format(timeWindow.endTime.time)
            openingTimes.add(Pair(startTime, endTime))
        }

        return openingTimes
    }

    /**
     * Slot example for delivery with a 12:00–14:00 window at 12:07 while open: now rounds to
     * 12:15, the window spans it, so now moves 45 minutes to 13:00, and slots step 15 minutes to
     * give 13:00, 13:15, 13:30 and 13:45. A 18:00–20:00 window later that day starts at 18:45
     * instead.
     */
    fun getPossibleOrderTimes(serverTime: Calendar, orderMode: OrderMode): Map<String, Long> {
        // First remove time windows that have passed
        val timeWindowsAfterNow = arrayListOf<TimeWindow>()
        availability.getTimes(serverTime, orderMode).forEach { timeWindow ->
            val endTime = timeWindow.endTime

            // A window is kept only if its end, placed on the server's date, is still after server
            // time; when TimeUtils.isMidnight reports true, the end moves a day forward first.
            val endCalendar = TimeUtils.timeToToday(endTime, serverTime)
            if (TimeUtils.isMidnight(endCalendar, serverTime)) endCalendar.add(Calendar.DAY_OF_MONTH, 1)

            if (serverTime < endCalendar) {
                timeWindowsAfterNow.add(timeWindow)
            }
        }

        val preparationTime = getPreparationTime(orderMode)
        val nowCalendar = serverTime.clone() as Calendar

        // Zero seconds and milliseconds
        nowCalendar.set(Calendar.SECOND, 0)
        nowCalendar.set(Calendar.MILLISECOND, 0)

        if (TimeUtils.isMidnight(nowCalendar, serverTime)) nowCalendar.add(Calendar.DAY_OF_MONTH, 1)

        // Round up to next 15 minutes
        nowCalendar[Calendar.MINUTE] = (nowCalendar[Calendar.MINUTE] + 14) / 15 * 15

        // isPreorder also refreshes the cached opening statuses as a side effect.
        if (isPreorder(serverTime, orderMode)) {
            nowCalendar.add(Calendar.MINUTE, preparationTime)
        }

        val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val possibleOrderTimes = mutableMapOf<String, Long>()

        timeWindowsAfterNow.forEach { timeWindow ->
            // Use 'today' for start and end time
            var startCalendar = TimeUtils.timeToToday(timeWindow.startTime, serverTime)
            if (TimeUtils.isMidnight(startCalendar, serverTime)) startCalendar.add(Calendar.DAY_OF_MONTH, 1)

            var endCalendar = TimeUtils.timeToToday(timeWindow.endTime, serverTime)
            if (TimeUtils.isMidnight(endCalendar, serverTime)) endCalendar.add(Calendar.DAY_OF_MONTH, 1)

            // If time window spans now, move now by the preparation time and start from there
            if (startCalendar < nowCalendar && endCalendar > nowCalendar) {
                // This moves the shared nowCalendar, so any window checked after it is compared
                // with the moved time.
                nowCalendar.add(Calendar.MINUTE, preparationTime)
                startCalendar = nowCalendar.clone() as Calendar
            } else if (startCalendar >= nowCalendar && endCalendar > nowCalendar) {
                // Window starts later: add the preparation time to its start
                startCalendar.add(Calendar.MINUTE, preparationTime)
            } else {
                return@forEach
            }

            while (startCalendar < endCalendar) {
                if (startCalendar >= nowCalendar) {
                    val startTimeString = timeFormat.format(startCalendar.time)
                    // Keys are HH:mm, so a slot string that repeats in a later window replaces the
                    // earlier entry and its millis.
                    possibleOrderTimes.put(startTimeString, startCalendar.timeInMillis)
                }

                // The step is 15 minutes for delivery and 5 for pickup or dine-in.
                startCalendar.add(Calendar.MINUTE, getPreparationMarginTime(orderMode))
            }
        }

        // Sort open times
        // The map is sorted by millis, not by string, so slots after midnight come last. It is
        // never null, but it may be empty.
        return possibleOrderTimes.toList()
            .sortedBy { it.second }
            .toMap()
    }

    /**
     * An offline restaurant returns CLOSED without touching the cached statuses, so they keep
     * whatever they held before. Otherwise it refreshes both modes and then hands the chosen mode
     * to getOpeningStatus.
     */
    fun getOpeningStatusByServerTime(serverTime: Calendar, orderMode: OrderMode): OpeningStatus {
        if (!isOnline) {
            return OpeningStatus.CLOSED
        }

        _deliveryOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.DELIVERY)
        _pickupOpeningStatus = availability.getOpeningStatus(serverTime, OrderMode.PICKUP)
        return getOpeningStatus(orderMode)
    }

    /**
     * Returns null when availability has no opening time for the mode; otherwise it returns that
     * time as HH:mm.
     */
    fun getPreorderOpeningTime(serverTime: Calendar, orderMode: OrderMode): String? {
        val openingTime: Calendar = availability.getOpeningTime(serverTime, orderMode) ?: return null

        val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return timeFormat.format(openingTime.time)
    }

    fun isClosed(serverTime: Calendar, orderMode: OrderMode): Boolean {
        val openingTime = getOpeningStatusByServerTime(serverTime, orderMode)
        return openingTime == OpeningStatus.CLOSED
    }

    fun isPreorder(serverTime: Calendar, orderMode: OrderMode): Boolean {
        return getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.PREORDER
    }

    fun isOpen(serverTime: Calendar, orderMode: OrderMode): Boolean {
        return getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.OPEN
    }

    /**
     * Pickup and dine-in get 15 minutes; every other mode, delivery included, gets 45.
     */
    private fun getPreparationTime(orderMode: OrderMode): Int {
        return when (orderMode) {
            OrderMode.PICKUP, OrderMode.DINE_IN -> PREPARATION_TIME_PICKUP
            else -> PREPARATION_TIME_DELIVERY
        }
    }

    private fun getPreparationMarginTime(orderMode: OrderMode): Int {
        return when (orderMode) {
            OrderMode.PICKUP, OrderMode.DINE_IN -> ORDER_MARGIN_TIME_PICKUP
            else -> ORDER_MARGIN_TIME_DELIVERY
        }
    }

    // Cache of delivery details per selected location
    private val deliveryDetailsCache: MutableMap<SelectedLocation, DeliveryDetails> = linkedMapOf()

    /**
     * The first delivery area that returns details wins and is cached for that location. A
     * location no area covers is not cached, so each later call scans all areas again.
     */
    fun getDeliveryDetails(selectedLocation: SelectedLocation): DeliveryDetails? {
        val deliveryDetailsCached = deliveryDetailsCache[selectedLocation]

        if (deliveryDetailsCached == null) {
            deliveryAreas.forEach { deliveryArea ->
                deliveryArea.getDeliveryDetails(selectedLocation)?.let { deliveryDetails ->
                    deliveryDetailsCache[selectedLocation] = deliveryDetails
                    return deliveryDetails
                }
            }
        } else {
            return deliveryDetailsCached
        }

        return null
    }

    /**
     * Uses the haversine formula with an Earth radius of 6371, giving kilometres. It returns 0.0
     * when the restaurant's latitude or longitude is null.
     */
    fun getDistance(userLat: Double, userLng: Double): Double {
        val lat = address.latitude
        val lng = address.longitude
        var radius = 0.0

        if (lat != null && lng != null) {
            radius = 6371 * 2 * atan2(
                sqrt(
                    sin(Math.toRadians(lat - userLat) / 2) * sin(Math.toRadians(lat - userLat) / 2) + cos(
                        Math.toRadians(
                            userLat
                        )
                    ) * cos(Math.toRadians(lat)) * sin(Math.toRadians(lng - userLng) / 2) * sin(
                        Math.toRadians(lng - userLng) / 2
                    )
                ), sqrt(
                    1 - (sin(Math.toRadians(lat - userLat) / 2) * sin(
                        Math.toRadians(lat - userLat) / 2
                    ) + cos(Math.toRadians(userLat)) * cos(Math.toRadians(lat)) * sin(
                        Math.toRadians(lng - userLng) / 2
                    ) * sin(Math.toRadians(lng - userLng) / 2))
                )
            )
        }

        return radius
    }

    /**
     * A restaurant set to DELIVERY_AND_PICKUP accepts any mode asked, dine-in included; otherwise
     * the mode must match exactly.
     */
    fun isOrderModeSupported(orderMode: OrderMode): Boolean {
        return this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode
    }

    /**
     * For example, street "Main", number "5", postcode "1234" and city "Town" give "Main 5, 1234
     * Town". The postcode is added only when street or number text already exists, and the city
     * only follows a non-empty postcode.
     */
    fun getFormattedAddress(includePostcodeAndCity: Boolean): String {
        var formattedAddress = ""

        address.street?.let {
            if (it.isNotEmpty()) {
                formattedAddress += "$it"
            }
        }

        // A non-empty house number gets a separating space only after a street.
        address.houseNumber?.let {
            if (it.isNotEmpty() && formattedAddress.isNotEmpty()) {
                formattedAddress += " "
            }

            formattedAddress += it
        }

        if (includePostcodeAndCity && formattedAddress.isNotEmpty()) {
            address.postcode?.let { postcodeString ->
                if (postcodeString.isNotEmpty()) {
                    formattedAddress += ", $postcodeString"

                    if (formattedAddress.isNotEmpty()) {
                        address.city?.let { cityString ->
                            formattedAddress += " $cityString"
                        }
                    }
                }
            }
        }

        return formattedAddress
    }

    /**
     * Needed after delivery areas or location data change, since cached details are otherwise
     * returned forever.
     */
    fun clearCache() {
        deliveryDetailsCache.clear()
    }

    /**
     * Null until updateOpeningStatus or getOpeningStatusByServerTime sets it.
     */
    private var _deliveryOpeningStatus: OpeningStatus? = null

    private var _pickupOpeningStatus: OpeningStatus? = null

    /**
     * Computed once at construction, halving the rating, so 8.0 gives 4.0 stars.
     */
    val ratingStars = rating / 2f

    val isAvailable: Boolean
        get() = isOnline

    /**
     * True when either mode's cached status is OPEN; it stays false before any status is set.
     */
    val isOpenNow: Boolean
        get() = _deliveryOpeningStatus == OpeningStatus.OPEN || _pickupOpeningStatus == OpeningStatus.OPEN

    /**
     * Joins the non-null parts with a space, so a null house number gives just the street.
     */
    val street: String
        get() = listOfNotNull(address.street, address.houseNumber).joinToString(" ")

    val city: String
        get() = address.city.orEmpty()

    val phone: String
        get() = contactPhoneNumber

    /** The order time asked for at checkout, and the restaurant's slot for it (blank while it offers none); SetSelectedOrderTime keeps them. */
    var requestedTime: String = ""
    var selectedSlot: String = ""

    companion object {
        private const val serialVersionUID: Int = -1
        /**
         * Minutes added before the first slot; the margin values below are the step between slots.
         */
        private const val PREPARATION_TIME_DELIVERY = 45
        private const val PREPARATION_TIME_PICKUP = 15
        private const val ORDER_MARGIN_TIME_DELIVERY = 15
        private const val ORDER_MARGIN_TIME_PICKUP = 5
    }
}
