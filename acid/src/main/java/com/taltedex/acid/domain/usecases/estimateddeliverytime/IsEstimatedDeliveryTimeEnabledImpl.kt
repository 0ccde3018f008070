/*
 * Answers the interface by asking the feature switch provider whether ESTIMATED_DELIVERY_TIME is
 * enabled.
 */
package com.taltedex.acid.domain.usecases.estimateddeliverytime

import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider

import io.reactivex.Single

import javax.inject.Inject

class IsEstimatedDeliveryTimeEnabledImpl @Inject constructor(
    private val featureSwitchProvider: FeatureSwitchProvider
) : IsEstimatedDeliveryTimeEnabled {

    override operator fun invoke(): Single<Boolean> {
        // fromCallable defers the lookup until subscription, so each subscriber reads a fresh
        // value and a thrown exception becomes an error signal.
        return Single.fromCallable {
            featureSwitchProvider.isEnabled(Feature.ESTIMATED_DELIVERY_TIME)
        }
    }
}
