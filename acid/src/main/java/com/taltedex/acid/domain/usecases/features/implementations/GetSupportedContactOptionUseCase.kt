/*
 * Chooses the contact option in two stages: self-service is checked first and wins outright, and
 * only when it reports false do the feature switch and the restaurant's phone decide.
 */
package com.taltedex.acid.domain.usecases.features.implementations

import com.taltedex.acid.data.features.Feature
import com.taltedex.acid.data.features.FeatureSwitchProvider
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled
import com.taltedex.acid.domain.usecases.features.ContactOption
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption

import io.reactivex.Single

import javax.inject.Inject

class GetSupportedContactOptionUseCase @Inject constructor(
    private val featureProvider: FeatureSwitchProvider,
    private val isSelfServiceEnabled: IsSelfServiceEnabled,
) : GetSupportedContactOption {
    override fun invoke(restaurantHasPhone: Boolean): Single<ContactOption> {
        // The choice runs inside map, so it happens only after the self-service Single emits, and
        // an error from that Single passes through unchanged.
        return isSelfServiceEnabled().map { enabled ->
            if (enabled) ContactOption.SELF_SERVICE else getContactOption(restaurantHasPhone)
        }
    }

    private fun getContactOption(restaurantHasPhone: Boolean) =
        if (featureProvider.isEnabled(Feature.CUSTOMER_CARE_PHONE)) {
            ContactOption.CUSTOMER_CARE_PHONE
        } else {
            // With the switch off, a restaurant with a phone gives RESTAURANT_PHONE, and one
            // without falls back to CUSTOMER_CARE_PHONE.
            if (restaurantHasPhone) ContactOption.RESTAURANT_PHONE else ContactOption.CUSTOMER_CARE_PHONE
        }
}
