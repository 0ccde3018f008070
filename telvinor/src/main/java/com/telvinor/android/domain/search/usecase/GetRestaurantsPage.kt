/*
 * Fetches one page of restaurant search results, following the same steps as
 * GetDishesPage.execute. Location, country, language and order mode are read from their
 * repositories and combined with a test-restaurant decision into one SearchDomainParameters. The
 * only difference is the final call to searchRepository.searchRestaurants. A missing location or
 * country, and any other thrown failure, becomes an error result mapped to CommonError, but
 * coroutine cancellation is rethrown.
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
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetRestaurantsPage @Inject constructor(
    private val domainConstants: DomainConstants,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val searchRepository: SearchRepository,
    private val userFlagRepository: UserFlagRepository,
    private val takeawayConfiguration: TakeawayConfiguration
) {

    suspend fun execute(params: Params): TResult<SearchRestaurantsPageDomainModel, CommonError> {
        val result: TResult<SearchRestaurantsPageDomainModel, Throwable> = try {
            // Throwing here, rather than returning early, sends the missing-location case through
            // the same catch and error mapping as every other failure.
            val selectedLocation =
                selectedLocationRepository.selectedLocation ?: throw NullPointerException("no selected location")

            val key = selectedLocation.deliveryAreaId
            val latitude = selectedLocation.latitude
            val longitude = selectedLocation.longitude
            // A null country is handled the same way as a null location, so both end up as error
            // results.
            val country = countryRepository.country ?: throw NullPointerException("no selected country")
            val countryCode = country.isoCode
            // Only evaluated when the user has test restaurants enabled
            val isTestAddress by lazy {
                selectedLocation.description in country.testRestaurantAreasAllowedList
            }
            val isDebugOrCanary = takeawayConfiguration.isDebug || takeawayConfiguration.isCanary
            // Evaluates as (flag && isTestAddress) || isDebugOrCanary. If the user flag is false,
            // isTestAddress is never computed. A debug or canary build turns the filter on
            // regardless of address. Example: flag on, description in the allowed list, release
            // build gives true.
            val isTestRestaurantEnabled =
                userFlagRepository.hasTestRestaurantsEnabled && isTestAddress || isDebugOrCanary

            val languageCode = languageRepository.getCurrentLanguage().iso
            val orderModeEnum = orderModeAndOrderFlowRepository.orderModeDomainEnum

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

            success(searchRepository.searchRestaurants(domainParams))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(e)
        }
        // The Throwable error side is converted here, so the public signature exposes only
        // CommonError.
        return result.mapThrowableToCommonError()
    }

    /**
     * Only the search text and page number vary per call; the page size is fixed by
     * domainConstants.searchPageSize.
     */
    class Params(val searchText: String, val page: Int)
}
