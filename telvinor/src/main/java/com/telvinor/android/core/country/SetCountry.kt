/*
 * Applies a country change in three steps: it stores the new country, clears the selected
 * location, and forces delivery mode when the new country offers no pickup.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Switches the country. A location of the former country no longer applies, and a country
 * without pickup falls back to delivery.
 */
class SetCountry @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : CompletableUseCase<SetCountry.Parameters>() {

    data class Parameters(val country: Country)

    override suspend fun execute(params: Parameters): CompletableResult {
        countryRepository.changeCountry(params.country)
        /**
         * The location is cleared on every call, even when the same country is chosen again.
         */
        selectedLocationRepository.selectedLocation = null
        /**
         * This only ever switches to delivery. A country with pickup keeps whatever order mode was
         * already set.
         */
        if (!params.country.pickupEnabled) orderModeAndOrderFlowRepository.orderMode = OrderMode.DELIVERY
        /**
         * No step here reports failure, so the result is always Completed unless a repository call
         * throws.
         */
        return CompletableResult.Completed
    }
}
