/*
 * Checks translation rules without a server: JSON parsed by plain Gson into backend models goes
 * through translators, model constructors and Page, and the results are compared.
 */
package com.taltedex.redpill

import com.google.gson.Gson
import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Item
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantMenu
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant
import com.taltedex.redpill.backend.translator.dowant.AddressTranslator
import com.taltedex.redpill.backend.translator.dowant.OrderTranslator
import com.taltedex.redpill.backend.translator.dowant.RestaurantTranslator
import com.taltedex.redpill.model.order.Extra
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Credit
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.restaurant.transformItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TranslatorsTest {
    private val gson = Gson()
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, T::class.java)

    @Test fun orderIsSentWithExtrasGroupedBySelection() {
        val item = OrderItem().apply {
            id = "i1"; quantity = 1
            // Selections A, B, A are interleaved: the sent order must gather extras by
            // ingredientSetId, keeping input order within each group, so A gets x1 then x2.
            extras = listOf("A" to "x1", "B" to "y1", "A" to "x2").map { (set, choice) -> Extra().apply { id = choice; ingredientSetId = set } }
        }
        val order = Order().apply { id = "o1"; items = listOf(item); paybackNumber = "42" }
        val sent = DowantOrder(order)
        val groups = sent.sections.single().flavors(0).associate { it.id to it.flavors.items.map { choice -> choice.id } }
        assertEquals(mapOf("A" to listOf("x1", "x2"), "B" to listOf("y1")), groups)
        // The payback number passes through into the order's payback block.
        assertEquals("" to "42", sent.sections[0].items[0].offer.offerId to sent.payback.paybackNumber)
        assertTrue(DowantOrder(Order().apply { id = "o2" }).sections.isEmpty())
    }

    private fun com.taltedex.redpill.backend.model.dowant.order.Section.flavors(index: Int) = items[index].flavors.items

    @Test fun orderTranslationRules() {
        val items = """[{"id":"i1","tags":["other"],"item_size":"L","flavors":{"items":[]}}]"""
        val order = OrderTranslator(AddressTranslator()).from().call(parse("""{"status":"odd","sections":[{"items":$items},
            {"items":[{"id":"i2"}]}],"payment":{"method":{"id":"2"}},"general":{"order_status":"lost"}}"""))
        assertEquals(listOf("i1"), order.items.map { it.id })
        // Without the SIZED_ITEM tag the item_size L is not taken, unlike in ServicesTest's order.
        assertNull(order.items[0].sizeName)
        // Payment method id 2 maps to Credit.
        assertEquals(Credit, order.paymentMethod)
        // Unrecognized status values fall back to the unknown ones rather than failing.
        assertEquals(Order.Status.UNKNOWN to Order.OrderStatus.Unknown, order.status to order.orderStatus)
        assertEquals("", order.thirdPartyOrderId)
        assertNull(order.address)
    }

    @Test fun restaurantAvailabilityFromOpenFlags() {
        fun status(reachable: Boolean, open: Boolean, preorder: Boolean) = RestaurantTranslator().from().call(parse<DowantRestaurant>(
            """{"id":"r1","general":{"reachable":$reachable,"open":$open,"open_for_preorder":$preorder}}""")).availabilityStatus
        // In ServicesTest, reachable and open without preorder gave ORDER_ONLY; here preorder
        // alone gives PREORDER_ONLY, neither flag gives CANNOT_ORDER, and an unreachable
        // restaurant cannot order whatever its other flags.
        assertEquals(AvailabilityStatus.OPEN_FOR_ALL, status(true, true, true))
        assertEquals(AvailabilityStatus.PREORDER_ONLY, status(true, false, true))
        assertEquals(AvailabilityStatus.CANNOT_ORDER, status(true, false, false))
        assertEquals(AvailabilityStatus.CANNOT_ORDER, status(false, true, true))
    }

    @Test fun listMenuKeepsBaseItemsAndPutsPopularFirst() {
        // i1 has base_product_id -1 and i2 has base_product_id i1; section s1 is open on day 1 in
        // two hours, the second without a close time.
        val menu = Menu(parse<DowantMenu>("""{"popular_items":[{"id":"p1"}],"sections":[{"id":"s1","availability":[{"day":"1",
            "hours":[{"open_time":"10:00","close_time":"12:00"},{"open_time":"18:00"}]}],"items":[{"id":"i1","base_product_id":"-1",
            "flavors":{"structure":"-1","items":[{"id":"x1","flavors":{"structure":"1","items":[{"id":"c1","price":1.0}]}}]}},
            {"id":"i2","base_product_id":"i1"}]}]}"""))
        // Popular items come first, as a section with id MOST_POPULAR.
        assertEquals(listOf(Menu.MOST_POPULAR, "s1"), menu.sections.map { it.id })
        val section = menu.sections[1]
        // One day with two hours gives two ranges, even though the second lacks a close time, and
        // having ranges marks the section restricted.
        assertEquals(2 to true, section.availabilityRanges.size to section.isRestricted)
        // i2 is folded under i1, leaving one top-level item.
        val item = section.items.single()
        // The nested flavors of i1 become selection x1 with option c1.
        assertEquals("c1", item.selections.single().options.single().id)
        assertEquals("p1", menu.topItems.single().id)
    }

    @Test(expected = IllegalStateException::class)
    fun menuWithoutBaseItemsIsRejected() {
        // A child whose parent i1 is absent from the map fails instead of being dropped.
        mapOf("i2" to Item(parentId = "i1")).transformItems(emptyMap())
    }

    @Test fun pageAdvancesByServerLimit() {
        // Page(5, 20) starts at offset 5 with limit 20; its own limit overrides the limit filter
        // of 99.
        val page = Page(5, 20).addQueryFilters(QueryFilter("limit", "99"), QueryFilter("lat", "52.5"))
        assertEquals(mapOf("limit" to "20", "offset" to "5", "lat" to "52.5"), page.makeParameters())
        // Server limit 10 and total 30: the offset moves 5 + 10 = 15 and the page limit becomes
        // 10.
        page.onNextPageFetched(parse("""{"total_items":30,"limit":10}"""))
        assertEquals(Triple(15, 10, 30), Triple(page.currentOffset, page.limit, page.totalItems))
        // reset returns to the starting offset 5 and drops the filters.
        page.reset()
        assertEquals(5 to emptySet<QueryFilter>(), page.currentOffset to page.queryFilters)
    }
}
