/*
 * Loads a restaurant's menu from three sources, tried in order: a map in memory keyed by
 * parameters, a response stored in the database's request cache under its URL, and the remote data
 * source. The server is asked conditionally with the stored Last-Modified value. Every menu that
 * get accepts goes through keep, which fills both the map and the state flow that cache and
 * getMenuForRestaurant read.
 */
package com.telvinor.android.repositories.menu

import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Keeps the last menu per parameters in memory and every loaded menu in the database's CDN cache,
 * whose Last-Modified date makes the next request conditional.
 */
class MenuRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRemoteDataSource,
    private val database: ApplicationDatabase
) : MenuRepository {

    /**
     * The last accepted response for each set of parameters, so each restaurant and language pair
     * has its own entry.
     */
    private val memory = mutableMapOf<MenuParameters, MenuResponse>()
    /**
     * Starts as null, so cache is null and getMenuForRestaurant emits nothing until a first menu
     * has been kept.
     */
    private val latest = MutableStateFlow<MenuResponse?>(null)

    override val cache: MenuResponse?
        get() = latest.value

    override suspend fun get(
        menuParameters: MenuParameters,
        forceRefresh: Boolean,
        connected: Boolean,
        allowFallback: Boolean
    ): RequestResponse<MenuResponse> {
        val cached = memory[menuParameters]
        // Memory wins unless a refresh is asked for while connected; offline, even forceRefresh
        // returns the menu in memory. Status 304 marks an answer that did not come fresh from the
        // server.
        if (cached != null && (!forceRefresh || !connected)) return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cached)
        val url = remoteDataSource.getFastlyUrl(menuParameters.restaurantId, menuParameters.language.iso)
        val stored = database.requestCacheDao().query(url)
        val storedResponse = stored?.requestResult as? MenuResponse
        if (!connected) {
            // Offline with no stored menu gives 503 without a body.
            return storedResponse?.let { keep(menuParameters, it); RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
                ?: RequestResponse(HttpURLConnection.HTTP_UNAVAILABLE)
        }
        // The stored date is sent only when the stored row holds a MenuResponse, so a 304 from the
        // server always has a body to fall back on.
        val response = remoteDataSource.request(menuParameters, stored?.lastModifiedDate?.takeIf { storedResponse != null })
        val body = response.successBody
        return when {
            response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED && storedResponse != null -> {
                keep(menuParameters, storedResponse)
                RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, storedResponse)
            }
            response.isSuccessful && body != null -> {
                keep(menuParameters, body)
                // Stores the menu with this answer's Last-Modified header, if any, for the next
                // conditional request to the same URL.
                database.requestCacheDao().insert(FastlyRequestCache(url, response.headers?.get("Last-Modified") ?: "", body))
                response
            }
            // With allowFallback, a failed request returns the memory copy before the stored one,
            // as 304, without updating memory or the flow.
            allowFallback && (cached ?: storedResponse) != null -> RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cached ?: storedResponse)
            else -> response
        }
    }

    /**
     * The StateFlow gives a new collector the current menu first and then each one kept later.
     */
    override fun getMenuForRestaurant() = latest.filterNotNull().map { it.menu }

    private fun keep(parameters: MenuParameters, response: MenuResponse) {
        memory[parameters] = response
        latest.value = response
    }
}
