/*
 * Fetches a restaurant's hygiene rating as a ResultUseCase: execute passes the restaurant id to
 * the hygiene rating repository and wraps what it returns in Result.Success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

// The restaurant's food inspections.
class GetHygieneRating @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    restaurantRepository: RestaurantRepository,
    private val hygieneRatingRepository: HygieneRatingRepository
) : ResultUseCase<GetHygieneRating.Parameters, HygieneRatingDomainModel>() {

    /**
     * Carries only the restaurant id, which is passed through unchanged.
     */
    data class Parameters(val restaurantId: String)

    /**
     * Only RequestError is caught and turned into Result.Error with the error attached; any other
     * exception from the repository reaches the caller.
     */
    override suspend fun execute(params: Parameters): Result<HygieneRatingDomainModel> = try {
        Result.Success(hygieneRatingRepository.getHygieneRating(params.restaurantId))
    } catch (error: RequestError) {
        Result.Error(requestError = error)
    }
}
