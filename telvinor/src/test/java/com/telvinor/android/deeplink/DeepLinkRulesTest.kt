/*
 * Checks how DeepLinkRepository classifies URIs, with depizza and depizza-loyalty passed as the
 * accepted schemes, and that it hands out a pending link only once.
 */
package com.telvinor.android.deeplink

import android.app.Application
import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRulesTest {
    private val repository = DeepLinkRepository(DeepLinkDataSource())

    private fun type(link: String) = repository.typeOf(Uri.parse(link), "depizza", "depizza-loyalty")

    @Test
    fun eachLinkOpensItsScreenAndOthersNone() {
        assertEquals(DeepLinkType.MENU, type("depizza://menu/R1"))
        // A menu link needs a restaurant segment after menu. Without it, or with an unknown path
        // or scheme, the type is null.
        assertNull(type("depizza://menu"))
        assertEquals(DeepLinkType.LOYALTY_SHOP, type("depizza://loyaltyshop"))
        // The loyalty shop is reached either as a path under depizza or as the shop host under
        // depizza-loyalty.
        assertEquals(DeepLinkType.LOYALTY_SHOP, type("depizza-loyalty://shop"))
        assertEquals(DeepLinkType.PAY_HUB, type("depizza://payhub/transactions"))
        assertEquals(DeepLinkType.HOME_PAGE_APP_LINK, type("https://www.pizza.de/"))
        assertNull(type("depizza://payment?ec=1"))
        assertNull(type("other://menu/R1"))
    }

    @Test
    fun aPendingLinkIsHandedOutOnce() {
        // JUnit creates a fresh instance for each test method, so this repository starts with no
        // pending link.
        repository.setDeepLink(Uri.parse("depizza://menu/R1"))
        assertEquals("R1", repository.consumeDeepLink()?.lastPathSegment)
        assertNull(repository.consumeDeepLink())
    }
}
