/*
 * Each subscription reads the page's cache row from the database, then asks the web service. When
 * a new successful page comes back, it writes the row again with the answer's Last-Modified
 * header.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import rx.Observable

/**
 * Review pages, asked with the Last-Modified date of the page in the CDN cache; a 304 answer gives
 * the stored page.
 */
class RestaurantReviewsRepository(
    private val remoteDataSource: RestaurantReviewsRemoteDataSource,
    private val database: TakeawayDatabase
) : IRepositoryRequest<RestaurantReviewsParameters, RestaurantReviews?> {

    /**
     * fromCallable defers the database query until subscription, and the row key is built from the
     * restaurant id and page number.
     */
    override fun get(args: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews?>> =
        Observable.fromCallable { database.requestCacheDao().query(remoteDataSource.getFastlyUrl(args.restaurantId, args.pageNr)) }
            .flatMap { cache ->
                val stored = cache?.requestResult as? RestaurantReviews
                // The stored date is sent only when the row holds a RestaurantReviews page;
                // otherwise lastModifiedDate is null and the request carries no date.
                remoteDataSource.request(args.copy(lastModifiedDate = cache?.lastModifiedDate?.takeIf { stored != null }))
                    .map { response ->
                        val body = response.successBody
                        when {
                            // A 304 is answered from the stored page only when one exists. A 304
                            // with nothing stored falls to the else branch.
                            response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED && stored != null ->
                                RequestResponse<RestaurantReviews?>(HttpURLConnection.HTTP_NOT_MODIFIED, stored)
                            else -> {
                                if (response.isSuccessful && body != null) {
                                    // Only a successful answer with a body is written, and a
                                    // missing Last-Modified header is stored as an empty string.
                                    database.requestCacheDao().insert(
                                        FastlyRequestCache(remoteDataSource.getFastlyUrl(args.restaurantId, args.pageNr), response.headers?.get("Last-Modified") ?: "", body)
                                    )
                                }
                                // Copies every field, headers included, to retype the response as
                                // nullable RestaurantReviews.
                                RequestResponse(response.statusCode, body, response.errorBody, response.requestError, response.emergencyMessage, response.headers)
                            }
                        }
                    }
            }
}
