/*
 * Turns the payback section of the loaded config into a PaybackState on each call. The feature
 * switch is only checked when the config is active, so an inactive config gives Inactive whatever
 * the switch says.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.data.config.ConfigDataSource
import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider
import com.taltedex.acid.domain.payback.GetPaybackState
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.redpill.model.config.PaybackConfig
import io.reactivex.Single
import javax.inject.Inject

class GetPaybackStateImpl
@Inject constructor(
    private val configDataSource: ConfigDataSource,
    private val featureSwitchProvider: FeatureSwitchProvider
) : GetPaybackState {

    override fun invoke(): Single<PaybackState> {
        return configDataSource.get().map { state(it.payback) }
    }

    private fun state(paybackConfig: PaybackConfig): PaybackState {
        return when {
            // Order matters: this branch must come before the plain active one, because `when`
            // takes the first match.
            paybackConfig.active && featureSwitchProvider.isEnabled(Feature.PAYBACK_AD_KILL_SWITCH) -> PaybackState.ActiveWithoutAds
            paybackConfig.active -> PaybackState.Active(paybackConfig.basePoints, paybackConfig.revenue)
            else -> PaybackState.Inactive
        }
    }
}
