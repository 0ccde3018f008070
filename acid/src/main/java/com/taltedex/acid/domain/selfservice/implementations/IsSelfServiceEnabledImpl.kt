/*
 * Combines the backend config with the local feature switch: the switch is consulted only when the
 * config arrives with the feature off, and a config error reaches the subscriber without the
 * switch being read.
 */
package com.taltedex.acid.domain.selfservice.implementations

import com.taltedex.acid.data.config.ConfigDataSource
import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled
import io.reactivex.Single
import javax.inject.Inject

class IsSelfServiceEnabledImpl @Inject constructor(
    private val configDataSource: ConfigDataSource,
    private val featureSwitchProvider: FeatureSwitchProvider
) : IsSelfServiceEnabled {

    /**
     * On when the backend's config turns the feature on, or the feature switch does.
     */
    override fun invoke(): Single<Boolean> = configDataSource.get()
        .map { it.customerSelfServiceConfig.active || featureSwitchProvider.isEnabled(Feature.CUSTOMER_SELF_SERVICE) }
}
