package com.taltedex.acid.domain.selfservice.implementations

import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled
import io.reactivex.Single
import javax.inject.Inject

class IsSelfServiceEnabledImpl @Inject constructor(
    private val featureSwitchProvider: FeatureSwitchProvider
) : IsSelfServiceEnabled {

    /**
     * Read on subscription, so each subscriber sees the current switch.
     */
    override fun invoke(): Single<Boolean> =
        Single.fromCallable { featureSwitchProvider.isEnabled(Feature.CUSTOMER_SELF_SERVICE) }
}
