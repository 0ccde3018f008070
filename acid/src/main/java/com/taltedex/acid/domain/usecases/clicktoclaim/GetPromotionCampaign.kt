/*
 * Loads, as a single async result, the promotion campaign for an order id.
 */
package com.taltedex.acid.domain.usecases.clicktoclaim

import com.taltedex.redpill.model.campaign.PromoCampaign

import io.reactivex.Single

interface GetPromotionCampaign {
    operator fun invoke(orderId: String): Single<PromoCampaign>
}
