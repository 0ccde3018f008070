/*
 * Reports the allergens feature switch wrapped in a Single.
 */
package com.taltedex.acid.domain.usecases.features.implementations

import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider
import com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled

import io.reactivex.Single

import javax.inject.Inject

class IsMcDonaldsAllergensFeatureEnabledUseCase @Inject constructor(
    private val featureProvider: FeatureSwitchProvider,
) : IsMcDonaldsAllergensFeatureEnabled {

    /**
     * Single.just reads the switch when invoke is called, not on subscription, so an already built
     * Single keeps that value.
     */
    override fun invoke(): Single<Boolean> =
        Single.just(featureProvider.isEnabled(Feature.MCDONALDS_ALLERGENS))
}
