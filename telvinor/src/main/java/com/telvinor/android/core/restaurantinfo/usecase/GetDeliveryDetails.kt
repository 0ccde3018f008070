/*
 * Builds delivery-detail parameters from the current language, the country ISO code, the selected
 * location and the caller's restaurant id, then asks the restaurant repository for delivery
 * details. A missing country or location returns an error before any repository call is made, and
 * a non-success repository result is also turned into an error.
 */
package com.telvinor.android.core.restaurantinfo.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * This use case will fetch [DeliveryDetails] for a given restaurant id and the current [SelectedLocation]
 */
class GetDeliveryDetails @Inject constructor(
    val restaurantRepository: RestaurantRepository,
    val selectedLocationRepository: SelectedLocationRepository,
    val languageRepository: LanguageRepository,
    val countryRepository: CountryRepository
) : ResultUseCase<GetDeliveryDetails.Parameters, DeliveryDetails>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<DeliveryDetails> {

        val language = languageRepository.currentLanguage
        /**
         * The country is checked before the location, so when both are missing the result is "no
         * country". A country that exists but has a null isoCode returns the same error.
         */
        val country = countryRepository.country?.isoCode
            ?: return Result.Error("no country")

        val selectedLocation = selectedLocationRepository.selectedLocation
            ?: return Result.Error("no location")

        val deliveryDetailsParameters = DeliveryDetailsParameters(
            country = country,
            language = language,
            restaurantId = params.restaurantId,
            selectedLocation = selectedLocation
        )

        /**
         * getSuccessValueOrNull collapses every repository failure into null, so any failure
         * detail is replaced by the single fixed "no delivery area found" message.
         */
        return restaurantRepository.getDeliveryDetails(deliveryDetailsParameters)
            .getSuccessValueOrNull()?.let {
                Result.Success(it)
            } ?: Result.Error("no delivery area found")
    }
}
