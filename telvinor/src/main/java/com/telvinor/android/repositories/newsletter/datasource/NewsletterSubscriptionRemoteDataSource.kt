/*
 * Calls the "newsletter" web service through requestWs with the injected RequestHelper, and reads
 * the answer as a NewsletterSubscriptionResult.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionResult
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

/** "newsletter": e-mail, authenticated (1/0), subscribe ("" to read, 1, 0), country code, language. */
class NewsletterSubscriptionRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionResult> {

    override suspend fun request(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionResult> = requestWs(
        requestHelper, NewsletterSubscriptionResult::class.java, "newsletter",
        params.email, if (params.isAuthenticated) 1 else 0, params.listMonk?.let { if (it) 1 else 0 } ?: "",
        params.country.countryInternalCode, params.language.iso
    )
}
