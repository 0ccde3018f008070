/*
 * Loads a restaurant's menu through MenuRepository and offers it either as a Result from execute
 * or as a TResult from invoke. Every path funnels into the execute overload that takes
 * MenuParameters, the one place that reads the response and records the server time.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * A restaurant's menu together with the restaurant; the web service's time that comes with it sets
 * the server time.
 */
class GetMenuAndRestaurant @Inject constructor(
    private val menuRepository: MenuRepository,
    restaurantRepository: RestaurantRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository
) {

    data class Parameters(val restaurantId: String, val language: Language)

    /**
     * Uses the default clientCache of true, so a cached menu may be returned.
     */
    suspend fun execute(params: Parameters): Result<MenuResponse> = execute(MenuParameters(params.restaurantId, params.language))

    // clientCache false fetches the menu again even when one is cached.
    suspend fun execute(params: MenuParameters, clientCache: Boolean = true): Result<MenuResponse> {
        val response = menuRepository.get(params, forceRefresh = !clientCache)
        /**
         * A missing success body ends the call with the response's requestError, before any server
         * time is set.
         */
        val menu = response.successBody ?: return Result.Error(requestError = response.requestError)
        /**
         * A menu without a server time skips the update.
         */
        menu.serverTime?.let { serverTimeRepository.setServerTime(it.timeInMillis) }
        return Result.Success(menu)
    }

    /**
     * Reads configRepository.currentLanguage at call time. An Error without a requestError is
     * wrapped in an IllegalStateException carrying its message, so the TResult error always holds
     * a throwable.
     */
    suspend operator fun invoke(restaurantId: String): TResult<MenuResponse, Throwable> =
        when (val result = execute(MenuParameters(restaurantId, configRepository.currentLanguage))) {
            is Result.Success -> success(result.value)
            is Result.Error -> error(result.requestError ?: IllegalStateException(result.message))
        }
}
