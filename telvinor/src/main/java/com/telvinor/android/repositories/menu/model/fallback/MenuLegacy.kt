/*
 * Declares how Simple XML reads the menu answer into objects. Each annotated field takes the
 * element or attribute of the given name. With strict = false, unknown elements are passed over,
 * and with required = false, a missing one leaves the field at its default: null, "", zero or an
 * empty list. The values stay raw, such as order method codes, weekday numbers and "HH:mm"-like
 * time strings. MenuLegacyConverter reads a MenuLegacy and interprets them into the Menu model.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The web service's menu answer: the restaurant ({@code <rd>}), the categories with their products,
 * discounts, the plastic bag, the popular and the automatically added products, and the server
 * time ("yyyy-MM-dd HH:mm:ss").
 */
@Root(name = "menu", strict = false)
class MenuLegacy : RequestResult() {
    @field:Element(name = "rd", required = false)
    var restaurant: RestaurantDataCheckoutLegacy? = null

    /**
     * Categories are converted in this order, and the ProductGroups of the Menu follow the same
     * order.
     */
    @field:ElementList(name = "ca", entry = "c", required = false)
    var categories: ArrayList<CategoryLegacy> = arrayListOf()

    @field:ElementList(name = "ks", entry = "kk", required = false)
    var discounts: ArrayList<DiscountLegacy> = arrayListOf()

    /**
     * When there is no pb element, this stays null and the converted Menu gets no plastic bag.
     */
    @field:Element(name = "pb", required = false)
    var plasticBag: AutoAddProductLegacy? = null

    /**
     * Holds the texts of the id entries; an empty list makes the converter build no
     * PopularCategory.
     */
    @field:ElementList(name = "pp", entry = "id", required = false)
    var popularProductIds: ArrayList<String> = arrayListOf()

    @field:ElementList(name = "aa", entry = "pr", required = false)
    var autoAddProducts: ArrayList<AutoAddProductLegacy> = arrayListOf()

    /**
     * Kept as text; nothing here parses it.
     */
    @field:Element(name = "st", required = false)
    var serverTime: String? = null
}

@Root(name = "c", strict = false)
class CategoryLegacy {
    /**
     * Missing id and name stay "", not null.
     */
    @field:Element(name = "id", required = false) var id: String = ""
    @field:Element(name = "nm", required = false) var name: String = ""
    @field:Element(name = "ds", required = false) var description: String? = null
    @field:Element(name = "pu", required = false) var imagePath: String? = null

    /** Order times; none means the category can always be ordered. */
    @field:ElementList(name = "ot", entry = "t", required = false)
    var orderTimes: ArrayList<TimeLegacy> = arrayListOf()

    /**
     * Products without an id are left out of the Category's id list, but each still becomes a
     * ProductGroup, under the id "".
     */
    @field:ElementList(name = "ps", entry = "pr", required = false)
    var products: ArrayList<ProductLegacy> = arrayListOf()
}

/** A window of a weekday (Calendar.DAY_OF_WEEK): {@code <t d="2" s="11:00" e="14:00"/>}. */
@Root(name = "t", strict = false)
class TimeLegacy {
    /**
     * Windows are grouped by this day, keeping their order, so two entries with d="2" give day 2
     * two TimeWindows; a missing d gives day 0.
     */
    @field:Attribute(name = "d", required = false) var day: Int = 0
    /**
     * Parsed by TimeUtils.parseTime in the converter, like end.
     */
    @field:Attribute(name = "s", required = false) var start: String = ""
    @field:Attribute(name = "e", required = false) var end: String = ""
}

@Root(name = "sz", strict = false)
class AdditionGroupLegacy {
    /**
     * The converter skips a group without an id, together with all its additions.
     */
    @field:Element(name = "id", required = false) var id: String? = null
    @field:Element(name = "nm", required = false) var name: String = ""

    /** 1: one of the choices, 2: any of them. */
    @field:Element(name = "tp", required = false) var type: Int = 1

    /**
     * Each choice is stored once per id in the Menu's addition map, whichever group it came from.
     */
    @field:ElementList(name = "cc", entry = "ch", required = false)
    var additions: ArrayList<AutoAddProductLegacy> = arrayListOf()
}

@Root(name = "fai", strict = false)
class FoodInformationLegacy {
    /**
     * Matched against MeasureUnit codes; a code with no match becomes a null unit.
     */
    @field:Element(name = "un", required = false) var unit: String? = null
    @field:Element(name = "ua", required = false) var unitAmount: BigDecimal? = null
    @field:Element(name = "dpu", required = false) var deliveryPricePerUnit: BigDecimal? = null
    @field:Element(name = "ppu", required = false) var pickupPricePerUnit: BigDecimal? = null
    @field:Element(name = "dep", required = false) var depositAmount: BigDecimal? = null
    @field:Element(name = "alc", required = false) var alcoholPerVolume: BigDecimal? = null
    @field:Element(name = "caf", required = false) var caffeine: String? = null
    @field:Element(name = "nf", required = false) var nutritionFacts: String? = null
    @field:Element(name = "det", required = false) var itemDetails: String? = null
}

/**
 * A discount: type, name, description, price, amount and percentage, the number of products, repeat
 * (1), minimum amount, order method, weekdays and the groups of size ids.
 */
@Root(name = "kk", strict = false)
class DiscountLegacy {
    @field:Element(name = "id", required = false) var id: String = ""
    @field:Element(name = "nm", required = false) var name: String = ""
    @field:Element(name = "ds", required = false) var description: String? = null
    @field:Element(name = "dp", required = false) var price: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "da", required = false) var amount: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "pc", required = false) var percentage: BigDecimal = BigDecimal.ZERO
    /**
     * Defaults to 1 when the element is missing.
     */
    @field:Element(name = "pn", required = false) var productNumber: Int = 1
    /**
     * Only the value 1 turns repeating on; 0, 2 or any other value turns it off.
     */
    @field:Element(name = "rp", required = false) var repeat: Int = 0
    @field:Element(name = "ma", required = false) var minimumAmount: BigDecimal = BigDecimal.ZERO
    /**
     * 1 means delivery and 3 means pickup; the default 2 and any other value mean both.
     */
    @field:Element(name = "ah", required = false) var orderMethod: Int = 2

    @field:ElementList(name = "wd", entry = "d", required = false)
    var weekdays: ArrayList<Int> = arrayListOf()

    /**
     * Each ki entry becomes one list of ids in the Discount.
     */
    @field:ElementList(name = "kg", entry = "ki", required = false)
    var idGroups: ArrayList<IdGroupLegacy> = arrayListOf()
}

@Root(name = "ki", strict = false)
class IdGroupLegacy {
    /**
     * With inline = true, the id entries sit directly inside ki, without a wrapping element.
     */
    @field:ElementList(entry = "id", inline = true, required = false)
    var ids: ArrayList<String> = arrayListOf()
}
