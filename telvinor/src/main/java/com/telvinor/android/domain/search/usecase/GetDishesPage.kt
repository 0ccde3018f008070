/*
 * Fetches one page of dish search results for the user's current location. It gathers the
 * location, country, language and order mode from their repositories, decides whether test
 * restaurants may appear, and passes everything to the search repository in one parameter object.
 * Any failure, including a missing location or country, comes back as an error result mapped to
 * CommonError, while coroutine cancellation is rethrown.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetDishesPage @Inject constructor(
    private val domainConstants: DomainConstants,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val searchRepository: SearchRepository,
    private val userFlagRepository: UserFlagRepository,
    private val takeawayConfiguration: TakeawayConfiguration
) {

    suspend fun execute(params: Params): TResult<DishesPageDomainModel, CommonError> {
        val result: TResult<DishesPageDomainModel, Throwable> = try {
            // A missing location becomes an exception so that it reaches the general catch below
            // and is returned as an error result instead of escaping.
            val selectedLocation =
                selectedLocationRepository.selectedLocation ?: throw NullPointerException("no selected location")

            val key = selectedLocation.deliveryAreaId
            val latitude = selectedLocation.latitude
            val longitude = selectedLocation.longitude
            val country = countryRepository.country ?: throw NullPointerException("no selected country")
            val countryCode = country.isoCode
            // Only evaluated when the user has test restaurants enabled
            val isTestAddress by lazy {
                selectedLocation.description in country.testRestaurantAreasAllowedList
            }
            val isDebugOrCanary = takeawayConfiguration.isDebug || takeawayConfiguration.isCanary
            // && binds tighter than ||, so this is (flag && isTestAddress) || isDebugOrCanary.
            // With the flag off, the lazy lookup never runs. With the flag on, the location's
            // description must be in the country's allowed list. A debug or canary build allows
            // test restaurants for any address. Example: flag on, description not listed, release
            // build gives false.
            val isTestRestaurantEnabled =
                userFlagRepository.hasTestRestaurantsEnabled && isTestAddress || isDebugOrCanary

            val languageCode = languageRepository.getCurrentLanguage().iso
            val orderModeEnum = orderModeAndOrderFlowRepository.orderModeDomainEnum

            // The page size always comes from domainConstants.searchPageSize; callers only choose
            // which page to fetch.
            val domainParams = SearchDomainParameters(
                searchString = params.searchText,
                deliveryAreaId = key,
                latitude = latitude,
                longitude = longitude,
                countryCode = countryCode,
                languageCode = languageCode,
                orderMode = orderModeEnum,
                page = params.page,
                limit = domainConstants.searchPageSize,
                filterShowTestRestaurants = isTestRestaurantEnabled
            )

            success(searchRepository.searchDishes(domainParams))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(e)
        }
        // Both the success value and any caught throwable pass through this mapping, so callers
        // only ever see CommonError.
        return result.mapThrowableToCommonError()
    }

    /**
     * The page number is forwarded unchanged to SearchDomainParameters.page.
     */
    class Params(val searchText: String, val page: Int)
}
