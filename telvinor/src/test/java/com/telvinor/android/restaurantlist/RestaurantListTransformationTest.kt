/*
 * Checks the transformations applied to a RestaurantList: sorting by a chosen value, the
 * minimum-order, free-delivery and rating filters, and the order addFiltersTitle gives the filter
 * page. The three restaurants differ in name, costs, minimum order, distance, rating and sorting
 * values, so each transformation yields its own order. Sorting keeps the value it was last given,
 * so transforming again after a change of currentValue resorts the list.
 */
package com.telvinor.android.restaurantlist

import com.telvinor.android.core.restaurantlist.FiltersTitle
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RatingFilterTransformation
import com.telvinor.android.core.restaurantlist.SortingTransformation
import com.telvinor.android.core.restaurantlist.addFiltersTitle
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RestaurantListTransformationTest {

    /**
     * Restaurant 1 "zeta": cost 1, minimum 20, 3 km, rating 5. Restaurant 2 "Alpha": cost 0,
     * minimum 10, 1 km, rating 3. Restaurant 3 "beta": cost 2, minimum 15, 2 km, rating 4, with no
     * best-match value.
     */
    private val list = RestaurantList(
        listOf(
            restaurant("1", name = "zeta", deliveryCosts = "1", minimumOrder = "20", distance = 3.0, rating = 5f,
                sorting = mapOf(SortingValue.BEST_MATCH_DELIVERY to BigDecimal(1), SortingValue.DELIVERY_COST to BigDecimal(1))),
            restaurant("2", name = "Alpha", minimumOrder = "10", distance = 1.0, rating = 3f,
                sorting = mapOf(SortingValue.BEST_MATCH_DELIVERY to BigDecimal(9), SortingValue.DELIVERY_COST to BigDecimal(0))),
            restaurant("3", name = "beta", deliveryCosts = "2", minimumOrder = "15", distance = 2.0, rating = 4f, sorting = mapOf(SortingValue.DELIVERY_COST to BigDecimal(5))),
        )
    )

    private fun RestaurantList.ids() = map { it.id }

    @Test
    fun sortingOrdersBestFirstAndFlagsOnlyBestMatch() {
        val sorting = SortingTransformation(listOf(SortingValue.BEST_MATCH_DELIVERY, SortingValue.ALPHABETICAL), SortingValue.BEST_MATCH_DELIVERY)
        // The default sorting applies too; the highest best-match value comes first, a missing one counts as zero.
        val best = sorting.transform(list)
        // Best-match values 9, 1 and a missing value counted as 0 give 2, 1, 3.
        assertEquals(listOf("2", "1", "3"), best.ids())
        // Every row carries the best-match flag under this sorting.
        assertTrue(best.all { it.isBestMatchSorting })

        sorting.currentValue = SortingValue.ALPHABETICAL
        val byName = sorting.transform(best)
        // Alpha, beta, zeta gives 2, 3, 1; the rows' earlier best-match order has no effect.
        assertEquals(listOf("2", "3", "1"), byName.ids())
        // The flag is cleared once another value sorts the list.
        assertFalse(byName.any { it.isBestMatchSorting })
        // Distances 1, 2, 3 km give 2, 3, 1; delivery-cost sorting values 0, 1, 5 give 2, 1, 3.
        assertEquals(listOf("2", "3", "1"), list.sortedBy(SortingValue.DISTANCE).ids())
        assertEquals(listOf("2", "1", "3"), list.sortedBy(SortingValue.DELIVERY_COST).ids())
    }

    @Test
    fun filtersApplyOnlyOnceMovedOffTheirDefault() {
        val minimumOrder = MinimumOrderAmountFilterTransformation(listOf(BigDecimal(10), BigDecimal(15)))
        // With no value chosen, the same list instance comes back unfiltered.
        assertSame(list, minimumOrder.transform(list))
        minimumOrder.currentValue = BigDecimal(15)
        // A chosen value of 15 keeps 2 (minimum 10) and 3 (minimum 15) and drops 1 (minimum 20).
        assertEquals(listOf("2", "3"), minimumOrder.transform(list).ids())

        val free = FreeDeliveryTransformation()
        assertSame(list, free.transform(list))
        free.currentValue = true
        // Only restaurant 2 has zero delivery costs.
        assertEquals(listOf("2"), free.transform(list).ids())

        val rating = RatingFilterTransformation()
        rating.currentValue = 4
        // A rating of at least 4 keeps 1 (rating 5) and 3 (rating 4) and drops 2 (rating 3).
        assertEquals(listOf("1", "3"), rating.transform(list).ids())

        // The filter page shows the sorting first, then the title, then the filters.
        val sorting = SortingTransformation(emptyList(), SortingValue.RELEVANT)
        // The input order is minimum order, sorting, free delivery; the result puts sorting first,
        // then FiltersTitle, then the filters in their input order.
        assertEquals(listOf(sorting, FiltersTitle, minimumOrder, free), listOf(minimumOrder, sorting, free).addFiltersTitle())
    }
}
