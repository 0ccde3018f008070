/*
 * Serves a newsletter subscription from a per-e-mail cache when the request only reads it.
 * Otherwise it asks the remote source and caches any success body under the e-mail.
 */
package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionResult
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

class NewsletterSubscriptionRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsletterSubscriptionRemoteDataSource,
    private val localDataSource: NewsletterSubscriptionLocalDataSource
) : NewsletterSubscriptionRepository {

    override suspend fun get(parameters: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionResult> {
        if (parameters.listMonk == null) {
            // Only a plain read (listMonk null) can be answered from the cache, with status 304
            // and the kept result. A change always goes to the remote source.
            localDataSource.get(parameters.email)?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
        }
        // A failed response has no success body, so the cached entry stays as it was.
        return remoteDataSource.request(parameters).also { response ->
            response.successBody?.let { localDataSource.set(parameters.email, it) }
        }
    }

    override fun clearCache() = localDataSource.clear()
}
