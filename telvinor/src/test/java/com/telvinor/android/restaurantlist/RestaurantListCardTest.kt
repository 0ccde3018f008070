/*
 * Checks how toCardList and toCard turn repository restaurant rows into list cards. Open and
 * pre-order restaurants come first under a header that counts them, and closed ones follow under a
 * header named for the order mode. Each card's detail rows depend on the mode and on its status.
 * Expected texts are English, so TextProviderImpl gets the application and English before every
 * test; the rows come from the restaurant fixture.
 */
package com.telvinor.android.restaurantlist

import org.robolectric.RuntimeEnvironment
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.RestaurantListCard.Restaurant.Detail
import com.telvinor.android.core.restaurantlist.RestaurantListCard.Restaurant.Detail.Icon
import com.telvinor.android.core.restaurantlist.toCard
import com.telvinor.android.core.restaurantlist.toCardList
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantListCardTest {

    @Before
    fun loadTexts() {
        TextProviderImpl.setContext(RuntimeEnvironment.getApplication())
        TextProviderImpl.setUserLanguage(Language.EN)
    }

    /**
     * Wraps toCardList with the fixture country and English, with ETA ranges and groceries turned
     * off.
     */
    private fun RestaurantList.cards(mode: OrderMode, cuisine: String? = null) =
        toCardList(germany, Language.EN, mode, cuisine, showEtaRanges = false, groceriesAvailable = false)

    /**
     * Maps a single row and keeps only its detail rows; freeFrom defaults to false.
     */
    private fun com.telvinor.android.repositories.restaurant.model.RestaurantListItem.details(mode: OrderMode, freeFrom: Boolean = false) =
        toCard(germany, Language.EN, mode, freeFrom).details

    @Test
    fun openCardsComeFirstUnderACountedHeaderAndClosedOnesUnderTheModesClosedHeader() {
        // a and d are closed for delivery; c is pre-order and is counted with the orderable ones.
        val list = RestaurantList(
            listOf(
                restaurant("a", delivery = OpeningStatus.CLOSED), restaurant("b"),
                restaurant("c", delivery = OpeningStatus.PREORDER), restaurant("d", delivery = OpeningStatus.CLOSED)
            )
        )
        val cards = list.cards(OrderMode.DELIVERY)
        // The count 2 covers b and c; within each section the input order is kept.
        assertEquals(RestaurantListCard.SectionHeader("Order from 2 restaurants"), cards[0])
        assertEquals(listOf("b", "c"), cards.subList(1, 3).map { (it as RestaurantListCard.Restaurant).id })
        assertEquals(RestaurantListCard.SectionHeader("Closed for delivery"), cards[3])
        assertEquals(listOf("a", "d"), cards.subList(4, 6).map { (it as RestaurantListCard.Restaurant).id })

        // Pickup reads the pickup status: all open, so there is no closed section.
        assertEquals(5, list.cards(OrderMode.PICKUP).size)
        val single = RestaurantList(listOf(restaurant("e", pickup = OpeningStatus.CLOSED)))
        // The only restaurant is closed for pickup: the closed header and its card, with dropLast
        // removing the card.
        assertEquals(listOf(RestaurantListCard.SectionHeader("Closed for pickup")), single.cards(OrderMode.PICKUP).dropLast(1))
        // A count of one takes the singular "restaurant".
        assertEquals(RestaurantListCard.SectionHeader("Order from 1 restaurant"), single.cards(OrderMode.DELIVERY)[0])
        assertEquals(
            RestaurantListCard.SectionHeader("Order Pizza from 2 restaurants"), list.cards(OrderMode.DELIVERY, "Pizza")[0]
        )
        // An empty list gives no header at all.
        assertTrue(RestaurantList().cards(OrderMode.DELIVERY).isEmpty())
    }

    @Test
    fun preorderShowsTheOpeningTimeOrThePlainTextWhenItCannotBeRead() {
        // Takes the text of the CLOCK detail of a pre-order restaurant with the given opening
        // time.
        fun clock(time: String?) =
            restaurant("p", delivery = OpeningStatus.PREORDER, openingTime = time).details(OrderMode.DELIVERY).first { it.icon == Icon.CLOCK }.text
        // "17:30:00" is cut to hours and minutes; "5pm", null and a blank time fall back to the
        // plain "Order ahead".
        assertEquals("Order ahead for 17:30", clock("17:30:00"))
        assertEquals("Order ahead", clock("5pm"))
        assertEquals("Order ahead", clock(null))
        assertEquals("Order ahead", clock(" "))
    }

    @Test
    fun deliveryDetailsGiveTheTimeCostsAndMinimumOrderOfOpenRestaurantsOnly() {
        // The CLOCK row shows the fixture's 30 as "30 min". Amounts are matched with either
        // decimal separator because the money format can use either, and the minimum "15" is
        // expected with two decimals.
        val paid = restaurant("x", deliveryCosts = "2.50", minimumOrder = "15").details(OrderMode.DELIVERY)
        assertEquals(Detail(Icon.CLOCK, "30 min"), paid[0])
        assertEquals(Icon.BIKE, paid[1].icon)
        assertTrue(paid[1].text, Regex("2[.,]50").containsMatchIn(paid[1].text))
        assertEquals(Icon.BAG, paid[2].icon)
        assertTrue(paid[2].text, paid[2].text.startsWith("Min. order ") && Regex("15[.,]00").containsMatchIn(paid[2].text))

        val free = restaurant("y")
        // Zero costs read "Free", and a zero minimum order adds no BAG row at all.
        assertEquals(listOf(Detail(Icon.CLOCK, "30 min"), Detail(Icon.BIKE, "Free")), free.details(OrderMode.DELIVERY))
        // With freeFrom true, the same "Free" row is coloured green.
        assertEquals(Detail(Icon.BIKE, "Free", Detail.Color.GREEN, Detail.Color.GREEN), free.details(OrderMode.DELIVERY, true)[1])

        val closed = restaurant("z", delivery = OpeningStatus.CLOSED, deliveryCosts = "2.50").toCard(germany, Language.EN, OrderMode.DELIVERY)
        // For a closed restaurant a single red row replaces the time, costs and minimum order.
        assertEquals(listOf(Detail(Icon.CLOCK, "Closed for delivery", Detail.Color.RED, Detail.Color.RED)), closed.details)
        assertTrue(closed.isClosed)
    }

    @Test
    fun pickupDetailsGiveDistanceAndAddressAndAMixedModeIsRefused() {
        // Pickup shows the distance in km and the fixture's address as "street houseNumber, city".
        assertEquals(
            listOf(Detail(Icon.ARROW, "1.5 km"), Detail(Icon.MARKER, "Hauptstraße 1, Berlin")),
            restaurant("q", distance = 1.5).details(OrderMode.PICKUP)
        )
        // A card for the mixed mode DELIVERY_AND_PICKUP is expected to throw
        // IllegalStateException, which runCatching captures.
        val refused = runCatching { restaurant("r").details(OrderMode.DELIVERY_AND_PICKUP) }
        assertTrue(refused.exceptionOrNull() is IllegalStateException)
    }
}
