/*
 * Answers order-status requests from an in-memory map keyed by the parameter set, and otherwise
 * delegates to the remote data source. A successful remote body is stored as it passes through the
 * stream. The companion object hands out one shared instance until destroyInstance clears it.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import rx.Observable

class OrderStatusRepository private constructor(private val remoteDataSource: OrderStatusRemoteDataSource) : IRepositoryRequest<OrderStatusRequestParameters, OrderLegacy>
{
    // Hold cached Results
    private val cache = mutableMapOf<OrderStatusRequestParameters, OrderLegacy>()

    // Get Data
    override fun get(args: OrderStatusRequestParameters): Observable<RequestResponse<OrderLegacy>>
    {
        // Check in cache
        cache[args]?.apply {
            // A cache hit is reported as HTTP 200 with no error details, and no network call is
            // made.
            val result = RequestResponse(HttpURLConnection.HTTP_OK, this)
            return Observable.just(result)
        }

        return remoteDataSource.request(args).doOnNext(
                { requestResponse: RequestResponse<OrderLegacy> ->
                    requestResponse.successBody?.takeIf { requestResponse.statusCode == HttpURLConnection.HTTP_OK }?.apply {
                        // Stored only for a non-null body with status 200, so a 404 or empty reply
                        // leaves the cache alone and the next call goes remote again.
                        cache += args to this
                    }
                })
    }

    // Singleton
    companion object {

        private var instance: OrderStatusRepository? = null
            private set


        // Singleton implementation



        fun getInstance(orderStatusRemoteDataSource: OrderStatusRemoteDataSource): OrderStatusRepository
        {
            // The first caller's data source is kept, and later arguments are ignored until
            // destroyInstance resets the field.
            if (instance == null)
            {
                instance = OrderStatusRepository(orderStatusRemoteDataSource)
            }
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }

    }
}
