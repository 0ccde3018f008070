/*
 * Checks how AdditionalInfoUiMapper, built from four smaller mappers, forms the info rows of a
 * search result card. The rows helper fixes the country, the languages, a delivery time of 30 and
 * the address, and varies only the mode, status, amounts, free flag, distance and ETA. Each row
 * carries an index, a text and strike-through and red flags, which the tests read. Texts are
 * expected in English, so TextProviderImpl is set up before every test.
 */
package com.telvinor.android.search

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.EtaDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper
import com.telvinor.android.search.mapper.DeliveryFeeUiMapper
import com.telvinor.android.search.mapper.DeliveryTimeUiMapper
import com.telvinor.android.search.mapper.DistanceMetresUiMapper
import com.telvinor.android.search.mapper.MinimumOrderUiMapper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The info rows of a search result card: time or status, fee or address, minimum order, free-delivery threshold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchCardInfoTest {

    private val mapper = AdditionalInfoUiMapper(DeliveryTimeUiMapper(), DeliveryFeeUiMapper(), MinimumOrderUiMapper(), DistanceMetresUiMapper())

    @Before
    fun loadTexts() {
        TextProviderImpl.setContext(RuntimeEnvironment.getApplication())
        TextProviderImpl.setUserLanguage(Language.EN)
    }

    private fun rows(
        mode: OrderModeDomainEnum, status: Status, fee: String = "0", freeFrom: String = "0", minimum: String = "0",
        freeFlag: Boolean = false, distance: Int? = null, eta: EtaDomainModel? = null,
    ) = mapper.mapToUi(mode, "DE", "en", "de", status, 30, BigDecimal(fee), BigDecimal(freeFrom), freeFlag, BigDecimal(minimum), "Chausseestraße 12, Berlin", distance, eta)

    @Test
    fun deliveryRowsShowTimeFeeThresholdAndMinimumOnlyWhileOrderable() {
        val open = rows(OrderModeDomainEnum.DELIVERY, Status.Opened, fee = "2.50", freeFrom = "25", minimum = "12", freeFlag = true, eta = EtaDomainModel(20, 40))
        // The list runs time, fee, threshold, minimum, but the threshold row has index 3 and the
        // minimum row index 2, so a row's index differs from its list position.
        assertEquals(listOf(0, 1, 3, 2), open.map { it.index })
        // The ETA range 20 to 40 replaces the fixed delivery time of 30.
        assertEquals("20-40 min", open[0].text)
        // The fee of 2.50 is not struck through even though the free flag is set.
        assertTrue(open[1].text!!, Regex("2[.,]50").containsMatchIn(open[1].text!!) && !open[1].toBeStrikeThrough)
        assertTrue(open[2].text!!, open[2].text!!.startsWith("Free delivery ") && Regex("25[.,]00").containsMatchIn(open[2].text!!))
        assertTrue(open[3].text!!, open[3].text!!.startsWith("Min. order "))

        // Free delivery: the fee row says so (struck through with the flag), no threshold row, no minimum text.
        val free = rows(OrderModeDomainEnum.DELIVERY, Status.PreOrder("17:00"), freeFrom = "25", freeFlag = true)
        // The minimum row is still there, but with no text.
        assertEquals(listOf("Order ahead for 17:00", "Free", null), free.map { it.text })
        assertTrue(free[1].toBeStrikeThrough)
        // Without an ETA, the fixed delivery time of 30 is shown.
        assertEquals("30 min", rows(OrderModeDomainEnum.DELIVERY, Status.Opened)[0].text)

        val closed = rows(OrderModeDomainEnum.DELIVERY, Status.Closed, fee = "2.50", minimum = "12")
        assertEquals(listOf("Closed for delivery"), closed.map { it.text })
        // A closed restaurant gets a single red row; fee and minimum order are left out.
        assertTrue(closed[0].redColor)
    }

    @Test
    fun pickupRowsShowDistanceAndAddressOfOrderableRestaurants() {
        // 850 m stays in metres; 1500 in the next case becomes "1.5 km". With no distance only the
        // address is left, and a closed restaurant shows neither.
        assertEquals(listOf("850 m", "Chausseestraße 12, Berlin"), rows(OrderModeDomainEnum.PICKUP, Status.Opened, distance = 850).map { it.text })
        assertEquals(
            listOf("Order ahead for 18:30", "1.5 km", "Chausseestraße 12, Berlin"),
            rows(OrderModeDomainEnum.PICKUP, Status.PreOrder("18:30"), distance = 1500).map { it.text }
        )
        assertEquals(listOf("Chausseestraße 12, Berlin"), rows(OrderModeDomainEnum.PICKUP, Status.Opened).map { it.text })
        assertEquals(listOf("Closed for pickup"), rows(OrderModeDomainEnum.PICKUP, Status.Closed, distance = 850).map { it.text })
    }
}
