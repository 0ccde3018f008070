/*
 * Reads a restaurant's XML record into fields with Simple XML, then exposes the raw codes as typed
 * values. Every element is optional, so a missing one keeps its field default. The derived
 * properties are recomputed on each read from the stored codes and lists: weekly windows are
 * grouped by weekday and dated exceptions by date, with every time parsed through TimeUtils into a
 * TimeWindow. RestaurantRemoteDataSource passes the parsed object to
 * RestaurantDataCheckoutLegacyConverter to build a Restaurant.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.menu.model.fallback.TimeLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A restaurant as the web service describes it ({@code <rd>}). Order method 1 delivery, 2 both,
 * 3 pickup; opening status 0 open, 1 pre-order, 2 closed; tip policy 1 directly to the courier.
 * Opening times per weekday ({@code <t d="2" s="11:00" e="22:00"/>}) and per date
 * ({@code <x date="2024-12-25" s="" e=""/>}, no times: closed that day).
 */
@Root(name = "rd", strict = false)
class RestaurantDataCheckoutLegacy : RequestResult() {
    @field:Element(name = "id", required = false) var id: String = ""
    @field:Element(name = "ah", required = false) private var orderMethod: Int = 2
    @field:Element(name = "nm", required = false) var name: String = ""
    @field:Element(name = "fr", required = false) var franchise: String? = null
    @field:Element(name = "nt", required = false) var restaurantInfo: String = ""
    @field:Element(name = "tn", required = false) var phoneNumber: String = ""
    @field:Element(name = "rt", required = false) var rating: Float = 0f
    @field:Element(name = "rc", required = false) var ratingCount: Int = 0
    @field:Element(name = "ad", required = false) var address: Address = Address()
    @field:Element(name = "lu", required = false) var logoImageUrl: String = ""
    @field:Element(name = "hu", required = false) var headerImageUrl: String = ""
    @field:ElementList(name = "das", entry = "da", required = false) var deliveryAreas: ArrayList<DeliveryArea> = arrayListOf()
    /**
     * The weekly delivery and pickup lists share the entry name t and the TimeLegacy type; only
     * the parent element, dt or pt, tells them apart.
     */
    @field:ElementList(name = "dt", entry = "t", required = false) private var deliveryTimeList: ArrayList<TimeLegacy> = arrayListOf()
    @field:ElementList(name = "dx", entry = "x", required = false) private var deliveryExceptionList: ArrayList<ExceptionTimeLegacy> = arrayListOf()
    @field:ElementList(name = "pt", entry = "t", required = false) private var pickupTimeList: ArrayList<TimeLegacy> = arrayListOf()
    @field:ElementList(name = "px", entry = "x", required = false) private var pickupExceptionList: ArrayList<ExceptionTimeLegacy> = arrayListOf()
    @field:ElementList(name = "pms", entry = "pm", required = false) var restaurantPaymentsDataModel: ArrayList<PaymentLegacy> = arrayListOf()
    @field:Element(name = "at", required = false) var allowsTipping: Boolean = false
    @field:Element(name = "ps", required = false) private var polygon: Int = 0
    @field:Element(name = "ds", required = false) var distance: Double = 0.0
    @field:Element(name = "ft", required = false) var hasFoodTracker: Boolean = false
    /**
     * A record without the element counts as online.
     */
    @field:Element(name = "on", required = false) var isOnline: Boolean = true
    @field:Element(name = "tdp", required = false) private var tipPolicy: Int = 0
    @field:Element(name = "pn", required = false) var isProductNoteEnabled: Boolean = false
    @field:Element(name = "sm", required = false) var smileyId: String = ""
    @field:Element(name = "sb", required = false) var isScooberRestaurant: Int = 0
    @field:Element(name = "sc", required = false) var hasStampCards: Boolean = false
    /**
     * Keeps the raw type string; the default makes a missing element read as RESTAURANT.
     */
    @field:Element(name = "ptp", required = false) private var partner: String = PartnerType.RESTAURANT.type
    @field:Element(name = "em", required = false) var email: String? = null
    @field:Element(name = "do", required = false) private var deliveryOpen: Int = 0
    @field:Element(name = "po", required = false) private var pickupOpen: Int = 0

    /**
     * Only 1 and 3 pick a single mode; 2, which is also the default, and any unknown code such as
     * 7 give DELIVERY_AND_PICKUP.
     */
    val orderMode: OrderMode
        get() = when (orderMethod) { 1 -> OrderMode.DELIVERY; 3 -> OrderMode.PICKUP; else -> OrderMode.DELIVERY_AND_PICKUP }
    /**
     * An unknown polygon code falls back to the first PolygonStatus constant in declaration order,
     * not to a named value.
     */
    val polygonStatus: PolygonStatus
        get() = PolygonStatus.values().firstOrNull { it.type == polygon } ?: PolygonStatus.values().first()
    /**
     * Only code 1 means directly to the courier; 0, a missing element or any other code gives
     * DISTRIBUTED_BY_RESTAURANT.
     */
    val tipDistributionPolicy: TipDistributionPolicy
        get() = if (tipPolicy == 1) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT
    /**
     * Matched by string equality; an unrecognised string also gives RESTAURANT.
     */
    val partnerType: PartnerType
        get() = PartnerType.values().firstOrNull { it.type == partner } ?: PartnerType.RESTAURANT
    /**
     * The code is taken as a position in OpeningStatus's declared order, so reordering that enum
     * changes the meaning of every code; a code outside the range, such as 3 or -1, gives CLOSED.
     */
    val deliveryOpeningStatus: OpeningStatus
        get() = OpeningStatus.values().getOrElse(deliveryOpen) { OpeningStatus.CLOSED }
    val pickupOpeningStatus: OpeningStatus
        get() = OpeningStatus.values().getOrElse(pickupOpen) { OpeningStatus.CLOSED }
    /**
     * Keys are weekday numbers and the XML order is kept within a day: two entries with d="2" give
     * key 2 with two windows. Each read parses every time again.
     */
    val deliveryTimes: Map<Int, List<TimeWindow>>
        get() = deliveryTimeList.groupBy({ it.day }, { window(it.start, it.end) })
    val pickupTimes: Map<Int, List<TimeWindow>>
        get() = pickupTimeList.groupBy({ it.day }, { window(it.start, it.end) })
    val deliveryExceptionTimes: Map<String, List<TimeWindow>>
        get() = exceptions(deliveryExceptionList)
    val pickupExceptionTimes: Map<String, List<TimeWindow>>
        get() = exceptions(pickupExceptionList)

    private fun window(start: String, end: String) = TimeWindow(TimeUtils.parseTime(start), TimeUtils.parseTime(end))

    /**
     * Entries sharing a date merge under one key. Entries with an empty start are dropped only
     * after grouping, so a date whose only entry has no times keeps its key with an empty list
     * instead of disappearing; the end is not checked.
     */
    private fun exceptions(list: List<ExceptionTimeLegacy>) =
        list.groupBy { it.date }.mapValues { (_, times) -> times.filter { it.start.isNotEmpty() }.map { window(it.start, it.end) } }

    @Root(name = "x", strict = false)
    class ExceptionTimeLegacy {
        /**
         * Dates stay raw strings and become map keys unchanged, so two spellings of one date give
         * two keys.
         */
        @field:Attribute(name = "date", required = false) var date: String = ""
        @field:Attribute(name = "s", required = false) var start: String = ""
        @field:Attribute(name = "e", required = false) var end: String = ""
    }

    /** A payment method the restaurant takes, with its fixed or percentage transaction cost. */
    @Root(name = "pm", strict = false)
    class PaymentLegacy {
        @field:Element(name = "id", required = false) var id: String = ""
        /**
         * Both costs stay null when absent, so a missing cost can be told from a zero one.
         */
        @field:Element(name = "tf", required = false) var transactionFixed: BigDecimal? = null
        @field:Element(name = "tp", required = false) var transactionPercentage: BigDecimal? = null
    }
}
