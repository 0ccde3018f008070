/*
 * Fetches a restaurant's ratings as an Observable and translates the backend rating list into the
 * app's RatingList model. It always sends the default authentication header from RetroRedPill and
 * passes the parameters through unchanged.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingListService
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.restaurant.RatingList
import javax.inject.Inject
import rx.Observable

class DowantAcidRestaurantRatingListService @Inject constructor(private val redPill: RetroRedPill,
    private val dowantService: DowantRestaurantRatingListService,
    private val translator: Translator<DowantRatingList, RatingList>) :
    RestaurantRatingListService {
    override fun call(
        restaurantId: String,
        parameters: Map<String, String>
    ): Observable<RatingList> {
        // translator.from() serves directly as the map function, so each emitted backend list
        // becomes one RatingList.
        return dowantService.get(redPill.authenticationHeader, redPill.acceptHeader, redPill.locale, redPill.userAgent, restaurantId, parameters)
                        .map(translator.from())
    }
}
