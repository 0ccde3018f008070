/*
 * Parses the restaurant list answer with Simple XML into the searched location, the restaurants,
 * any sub-areas and a banner message. Every element is optional, so missing parts keep their
 * defaults: restaurants stays an empty list while subareas stays null. Each restaurant item keeps
 * backend codes in private fields and turns them into typed values on every read. Its delivery
 * costs and time range are nested records, and FreeDeliveryFromConverter reduces the cost ranges
 * to one free-delivery threshold.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.deliveryarea.fallback.SearchedLocation
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/** The web service's answer to "restaurantlist". */
@Root(name = "rl", strict = false)
class RestaurantListLegacy : RequestResult() {
    @field:Element(name = "cp", required = false) var searchedLocation: SearchedLocation? = null
    @field:ElementList(name = "rss", entry = "rs", required = false) var restaurants: ArrayList<RestaurantListItemLegacy> = arrayListOf()
    /**
     * Null, not empty, when the answer has no sub-areas element, so "no sub-areas sent" can be
     * told from an empty list.
     */
    @field:ElementList(name = "sas", entry = "sa", required = false) var subareas: ArrayList<RestaurantListSubArea>? = null
    @field:Element(name = "bm", required = false) var bannerMessage: String? = null
}

/**
 * A restaurant of the list. Order method 1 delivery, 2 both, 3 pickup; opening status 0 open,
 * 1 pre-order, 2 closed; opening times "HH:mm:ss".
 */
@Root(name = "rs", strict = false)
class RestaurantListItemLegacy {
    @field:Element(name = "id", required = false) var id: String = ""
    @field:Element(name = "nm", required = false) var name: String = ""
    @field:Element(name = "ah", required = false) private var orderMethod: Int = 2
    @field:Element(name = "fr", required = false) var franchise: String? = null
    @field:Element(name = "lu", required = false) var imageUrl: String = ""
    @field:Element(name = "ad", required = false) var address: Address = Address()
    @field:Element(name = "hu", required = false) var headerImageUrl: String? = null
    @field:Element(name = "ps", required = false) private var polygon: Int = 0
    /**
     * Cuisine ids as strings; RestaurantList.withCuisines later resolves them by comparing against
     * each country cuisine's id.toString().
     */
    @field:ElementList(name = "cs", entry = "c", required = false) var subCuisines: ArrayList<String> = arrayListOf()
    @field:Element(name = "hd", required = false) var hasDiscounts: Boolean = false
    @field:Element(name = "sc", required = false) var hasStampCards: Boolean = false
    @field:Element(name = "et", required = false) var estimatedDeliveryTime: Int = 0
    @field:Element(name = "rt", required = false) var rating: Float = 0f
    @field:Element(name = "rc", required = false) var ratingCount: Int = 0
    @field:Element(name = "ft", required = false) var hasFoodTracker: Boolean = false
    @field:Element(name = "ds", required = false) var distance: Double = 0.0
    /**
     * A record without the element counts as online.
     */
    @field:Element(name = "on", required = false) var isOnline: Boolean = true
    @field:Element(name = "do", required = false) private var deliveryOpen: Int = 0
    @field:Element(name = "po", required = false) private var pickupOpen: Int = 0
    @field:Element(name = "tp", required = false) var isTip: Boolean = false
    @field:Element(name = "nw", required = false) var isNew: Boolean = false
    @field:Element(name = "pr", required = false) var isPromoted: Boolean = false
    @field:ElementList(name = "pms", entry = "pm", required = false) var paymentMethods: ArrayList<String> = arrayListOf()
    @field:Element(name = "dot", required = false) var deliveryOpeningTime: String? = null
    @field:Element(name = "pot", required = false) var pickupOpeningTime: String? = null
    @field:ElementList(name = "svs", entry = "sv", required = false) private var sortingValueList: ArrayList<SortingValueLegacy> = arrayListOf()
    @field:Element(name = "mdc", required = false) var minimumDeliveryCosts: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "moc", required = false) var minimumOrderCosts: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "di", required = false) var supportsDineIn: Boolean = false
    @field:Element(name = "it", required = false) var imageType: String? = null
    @field:Element(name = "sl", required = false) var slug: String = ""
    /**
     * Null when absent; FreeDeliveryFromConverter then reports zero.
     */
    @field:Element(name = "dc", required = false) var deliveryCost: DeliveryCostLegacy? = null
    @field:Element(name = "etr", required = false) var estimatedDeliveryTimeRange: DeliveryTimeRangeLegacy? = null
    /**
     * Keeps the raw type string; the default makes a missing element read as RESTAURANT.
     */
    @field:Element(name = "pt", required = false) private var partner: String = PartnerType.RESTAURANT.type

    /**
     * Only 1 and 3 pick a single mode; 2, which is also the default, and any unknown code give
     * DELIVERY_AND_PICKUP.
     */
    val orderMode: OrderMode
        get() = when (orderMethod) { 1 -> OrderMode.DELIVERY; 3 -> OrderMode.PICKUP; else -> OrderMode.DELIVERY_AND_PICKUP }
    /**
     * An unknown polygon code falls back to the first PolygonStatus constant in declaration order.
     */
    val polygonStatus: PolygonStatus
        get() = PolygonStatus.values().firstOrNull { it.type == polygon } ?: PolygonStatus.values().first()
    /**
     * The code is taken as a position in OpeningStatus's declared order; a code outside the range,
     * such as 3 or -1, gives CLOSED.
     */
    val deliveryOpeningStatus: OpeningStatus
        get() = OpeningStatus.values().getOrElse(deliveryOpen) { OpeningStatus.CLOSED }
    val pickupOpeningStatus: OpeningStatus
        get() = OpeningStatus.values().getOrElse(pickupOpen) { OpeningStatus.CLOSED }
    /**
     * Each entry's numeric type is matched against SortingValue types. Unknown types are dropped,
     * and when two entries share a type the later one wins in toMap. With entries of type 3 worth
     * 1.5 and type 99 worth 2, where only 3 matches, the map holds just 3 to 1.5.
     * RestaurantList.sortedBy reads a missing type as zero.
     */
    val sortingValues: Map<SortingValue, BigDecimal>
        get() = sortingValueList.mapNotNull { value -> SortingValue.values().firstOrNull { it.type == value.type }?.let { it to value.value } }.toMap()
    val partnerType: PartnerType
        get() = PartnerType.values().firstOrNull { it.type == partner } ?: PartnerType.RESTAURANT
}

@Root(name = "sv", strict = false)
class SortingValueLegacy {
    @field:Attribute(name = "t", required = false) var type: Int = 0
    /**
     * The element's text is the value and its t attribute the type code.
     */
    @field:Text(required = false) var value: BigDecimal = BigDecimal.ZERO
}

/** Delivery costs by order value and the token of a dynamic delivery fee. */
@Root(name = "dc", strict = false)
class DeliveryCostLegacy {
    /**
     * An empty list when absent, which FreeDeliveryFromConverter turns into a zero threshold.
     */
    @field:ElementList(name = "rgs", entry = "rg", required = false) var ranges: ArrayList<DeliveryCostRangeLegacy> = arrayListOf()
    @field:Element(name = "ddf", required = false) var dynamicDeliveryFeeTokenApiModel: DynamicDeliveryFeeTokenApiModel? = null
}

@Root(name = "rg", strict = false)
class DeliveryCostRangeLegacy {
    /**
     * A range costing zero whose from is above zero counts toward free delivery. A free range
     * starting at zero is ignored there, so it never produces a zero threshold by itself. A range
     * from 0 costing 2.50 and one from 15 costing 0 give 15.
     */
    @field:Element(name = "fr", required = false) var from: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "to", required = false) var to: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "ct", required = false) var cost: BigDecimal = BigDecimal.ZERO
}

@Root(name = "etr", strict = false)
class DeliveryTimeRangeLegacy {
    /**
     * Both default to 0 when absent, giving a 0 to 0 range rather than null; only a missing etr
     * element leaves the range null.
     */
    @field:Element(name = "mn", required = false) var min: Int = 0
    @field:Element(name = "mx", required = false) var max: Int = 0
}
