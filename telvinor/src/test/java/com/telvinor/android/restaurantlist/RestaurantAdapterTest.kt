/*
 * Checks RestaurantAdapter's sticky "Closed" section header on lists that hold the open section,
 * the closed section or both. The card helper builds a minimal Restaurant whose id is also its
 * name and whose closed flag decides its section. Each case submits its own list to a fresh
 * adapter.
 */
package com.telvinor.android.restaurantlist

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.restaurantlistui.RestaurantAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantAdapterTest {

    private fun card(id: String, closed: Boolean) =
        RestaurantListCard.Restaurant(id, id, null, null, emptyList(), "", null, "4.0", "1", "", closed, false)

    /**
     * Every callback does nothing; these checks read only the adapter's item logic.
     */
    private fun adapter() = RestaurantAdapter({ _, _ -> }, {}, {}, {}, false)

    @Test
    fun theClosedSectionHeaderSticksFromItsPositionAndTheFirstClosedRestaurantIsSeenOnce() {
        val adapter = adapter()
        adapter.submitList(
            listOf(
                RestaurantListCard.SectionHeader("Open"), card("a", false), card("b", false),
                RestaurantListCard.SectionHeader("Closed"), card("c", true), card("d", true)
            )
        )
        // Six items less the two section headers gives 4.
        assertEquals(4, adapter.getItemCountWithoutHeader())
        // Positions 0 to 2, the open header and the open cards, are not sticky; from the "Closed"
        // header at 3 onwards they are. Position 6 lies past the end and is not sticky.
        assertEquals(listOf(false, false, false, true, true, true), (0..5).map(adapter::shouldShowStickyHeader))
        assertFalse(adapter.shouldShowStickyHeader(6))
        assertEquals("Closed", adapter.getHeaderTitle())
        // Only position 4, the first closed restaurant after the header, counts as seen; 3 is the
        // header itself and 5 is the second closed card.
        assertEquals(listOf(false, true, false), listOf(3, 4, 5).map(adapter::hasSeenClosedRestaurant))

        // A list with only the open section (its header at the top) has nothing to pin.
        val openOnly = adapter()
        openOnly.submitList(listOf(RestaurantListCard.SectionHeader("Open"), card("a", false)))
        assertFalse(openOnly.shouldShowStickyHeader(1))
        assertFalse(openOnly.hasSeenClosedRestaurant(1))

        // Only closed restaurants: the header at the top is not pinned, but reaching them is seen.
        val closedOnly = adapter()
        closedOnly.submitList(listOf(RestaurantListCard.SectionHeader("Closed"), card("c", true)))
        assertFalse(closedOnly.shouldShowStickyHeader(1))
        assertTrue(closedOnly.hasSeenClosedRestaurant(1))
    }
}
