/*
 * Fetches the promotion campaign for an order by first resolving the user session, then asking the
 * campaign service for that order id with the session and the device's screen density bucket name,
 * lower-cased.
 */
package com.taltedex.acid.domain.usecases.clicktoclaim.implementations

import com.taltedex.acid.domain.external.android.DensityProvider
import com.taltedex.acid.domain.usecases.clicktoclaim.GetPromotionCampaign
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.campaign.PromoCampaign
import com.taltedex.redpill.service.campaign.CampaignService

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

internal class GetPromotionCampaignImpl @Inject constructor(
        private val campaignsService: CampaignService,
        private val getUserSession: GetUserSession,
        densityProvider: DensityProvider
) : GetPromotionCampaign {
    private val deviceDensityBucket by lazy { densityProvider.getDensityBucket().name.toLowerCase(Locale.ENGLISH) }

    /**
     * @param orderId Order id.
     * @return campaign
     */
    override operator fun invoke(orderId: String): Single<PromoCampaign> {
        // The service call starts only after the session emits, so a session error fails the
        // returned Single without calling the service.
        return getUserSession().flatMap { session ->
            campaignsService
                    .get(session, orderId, deviceDensityBucket)
                    .toSingle().v2
        }
    }
}
