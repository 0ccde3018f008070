/*
 * Loads one page of go-to restaurants for a user session and translates each backend restaurant
 * into the app's Restaurant model. The page supplies the query parameters, and the session token,
 * when present, chooses the authentication header. The remaining headers come from RetroRedPill.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantGotoRestaurants
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantGotoRestaurantService
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.Page
import javax.inject.Inject
import rx.Single

class DowantAcidGotoRestaurantService @Inject constructor(
    private val redPill: RetroRedPill,
    private val dowantGotoRestaurantService: DowantGotoRestaurantService,
    private val translator: Translator<DowantRestaurant, Restaurant>
) : GotoRestaurantService {

    override fun next(page: Page, user: UserSession): Single<List<Restaurant>> {
        return dowantGotoRestaurantService.get(getAuthenticationHeader(user.token), redPill.acceptHeader, redPill.locale, redPill.userAgent, page.makeParameters())
            .map { transformGoTos(it) }
    }

    private fun transformGoTos(it: DowantGotoRestaurants): List<Restaurant> {
        // Keeps the order of the backend data list, producing one Restaurant per entry.
        return it.data.map { translator.from().call(it) }
    }

    private fun getAuthenticationHeader(userToken: String?): String {
        // A null token falls back to the shared default header, so a session without a token still
        // gets a header.
        return userToken?.let { redPill.getAuthenticationHeader(it) } ?: redPill.authenticationHeader
    }
}
