/*
 * Checks that CampaignUiMapper turns a promotion component into one UI model by choosing the
 * content entry that matches the user's opted-in state, or the DEFAULT entry when there is none.
 * The content helper gives every entry the same colours and a German-only body, so the texts,
 * colours, link and dismissal read from the chosen entry can be compared directly. Each
 * mapFromDomain call stands alone: the user's state picks the content, and the
 * languageIsCountryDefault flag picks which of the comma-separated link URLs is used.
 */
package com.telvinor.android.restaurantlist

import android.graphics.Color
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Content.OptedInState
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Copy
import com.telvinor.android.promotions.mapper.CampaignUiMapper
import com.telvinor.android.promotions.model.PromotionUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How a promotion campaign of the remote feature becomes the banner, modal or toggle the list shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromotionCampaignTest {

    /**
     * Built over the Robolectric application; Robolectric also supplies the real
     * android.graphics.Color that the expected colours are compared against.
     */
    private val mapper = CampaignUiMapper(RuntimeEnvironment.getApplication())

    /**
     * Background "#FF0000" and copy colour "#00FF00" are expected back as Color.RED and
     * Color.GREEN. The body exists only in "de", so with languageIso "en" the test expects an
     * empty white body text and no fallback to the German one.
     */
    private fun content(state: OptedInState, title: String, link: PromotionsDomainModel.Link? = null, dismissal: PromotionsDomainModel.Dismissal? = null) =
        PromotionsDomainModel.Content(
            PromotionsDomainModel.Background("#FF0000", null),
            listOf(
                Copy(listOf(PromotionsDomainModel.Text("en", title)), "#00FF00", Copy.Type.TITLE),
                Copy(listOf(PromotionsDomainModel.Text("de", "Nur deutsch")), "#00FF00", Copy.Type.BODY),
            ),
            dismissal, null, "not a colour", null, link, state
        )

    @Test
    fun theUsersOptInStateChoosesTheContentAndTextsLinksAndDismissalAreRead() {
        // Two entries: DEFAULT with a two-URL locale link and a timed dismissal that resets after
        // 2 hours, and OPTED_IN with an internal link and a "forever" dismissal.
        val banner = PromotionsDomainModel.Component(
            screen = "home", type = ComponentType.BANNER,
            content = listOf(
                content(OptedInState.DEFAULT, "For everyone", PromotionsDomainModel.Link("https://a.example,https://b.example", "locale_url"),
                    PromotionsDomainModel.Dismissal(true, "timed", PromotionsDomainModel.Dismissal.ResettableAfter(2, "hours"))),
                content(OptedInState.OPTED_IN, "Thanks for joining", PromotionsDomainModel.Link("groceries", "internal"),
                    PromotionsDomainModel.Dismissal(false, "forever", PromotionsDomainModel.Dismissal.ResettableAfter(2, "day"))),
            )
        )
        // Read before mapping so the reset time can be bounded: 2 hours is 7,200,000 ms, and the
        // check allows up to 100,000 ms more for the time the mapping takes.
        val before = System.currentTimeMillis()
        // Opted out, so the DEFAULT entry applies; with no componentId set, the id is expected to
        // come from screen "home" and type BANNER.
        val optedOut = mapper.mapFromDomain(listOf(banner), userOptedIn = false, languageIso = "en", languageIsCountryDefault = false).single()
        assertEquals("homeBanner", optedOut.id)
        assertEquals(PromotionUiModel.ContentType.BANNER, optedOut.type)
        assertEquals(PromotionUiModel.ContentText("For everyone", Color.GREEN), optedOut.content.title)
        assertEquals(listOf(PromotionUiModel.ContentText("", Color.WHITE)), optedOut.content.body)
        assertEquals(Color.RED, optedOut.content.backgroundColor)
        assertNull(optedOut.content.closeIconColor)
        // With languageIsCountryDefault false, the second URL of the comma list is expected; the
        // same call with true yields the first.
        assertEquals(PromotionUiModel.LinkPolicy(PromotionUiModel.LinkType.LOCALE_URL, "https://b.example"), optedOut.linkPolicy)
        assertEquals(PromotionUiModel.PersistenceType.TIMED, optedOut.dismissPolicy!!.persistenceType)
        assertTrue(optedOut.dismissPolicy!!.resetTimestamp!! - before in 7_200_000L..7_300_000L)
        assertEquals("https://a.example", mapper.mapFromDomain(listOf(banner), false, "en", true).single().destination)

        // A set componentId replaces the derived id.
        val optedIn = mapper.mapFromDomain(listOf(banner.copy(componentId = "b1")), userOptedIn = true, languageIso = "en", languageIsCountryDefault = true).single()
        assertEquals("b1", optedIn.id)
        assertEquals("Thanks for joining", optedIn.content.title.text)
        assertEquals(PromotionUiModel.LinkPolicy(PromotionUiModel.LinkType.INTERNAL, "groceries"), optedIn.linkPolicy)
        // The dismissal's false flag carries over unchanged, and "forever" is expected to become
        // EPHEMERAL with no reset timestamp, whatever its resettable value.
        assertEquals(PromotionUiModel.DismissPolicy(false, PromotionUiModel.PersistenceType.EPHEMERAL, null), optedIn.dismissPolicy)

        // A component with neither the user's state nor a default content is left out.
        val onlyOptedIn = banner.copy(content = banner.content.drop(1))
        assertTrue(mapper.mapFromDomain(listOf(onlyOptedIn), false, "en", true).isEmpty())
    }
}
