/*
 * Fetches a restaurant's menu and top sellers through Retrofit with RxJava 1 and wraps each
 * response in a RequestResponse that carries the HTTP status. Gson is configured with the menu
 * type adapter factory and a deserialization exclusion strategy.
 */
package com.telvinor.android.repositories.menu.datasources

import com.google.gson.GsonBuilder
import com.telvinor.android.repositories.menu.CustomExclusionStrategy
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuTypeAdapterFactory
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestHelper
import com.telvinor.android.repositories.service.api.ApiRequestManager

import retrofit2.Response

import rx.Observable

class MenuApiDataSource(private val requestHelper: ApiRequestHelper) : DataSourceAbstract, IDataSource<MenuParameters, Menu> {
    override fun request(params: MenuParameters): Observable<RequestResponse<Menu>> {
        // A new Gson is built on every call and passed to the request helper, so this request's
        // menu parsing uses these settings.
        val gson = GsonBuilder().addDeserializationExclusionStrategy(CustomExclusionStrategy()).registerTypeAdapterFactory(MenuTypeAdapterFactory()).create()
        return requestHelper.getRestaurantDataRequest(gson).create(ApiRequestManager::class.java)
            .getMenuAndTopSellers(params.restaurantId)
            .map { response: Response<Menu> -> processResponseApi(response) }
    }

    /**
     * A successful response passes on the status and the body, which can be null, for example on
     * 204. Any other status gives a null body plus the error body, so callers check the status
     * before using the menu.
     */
    private fun processResponseApi(response: Response<Menu>): RequestResponse<Menu> {
        val statusCode = response.code()
        val requestResponse: RequestResponse<Menu>
        requestResponse = if (response.isSuccessful) {
            val restaurants = response.body()
            RequestResponse(statusCode, restaurants)
        } else {
            RequestResponse(statusCode, null, response.errorBody())
        }
        return requestResponse
    }
}
