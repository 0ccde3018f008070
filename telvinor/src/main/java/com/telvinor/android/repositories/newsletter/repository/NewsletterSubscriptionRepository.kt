package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionResult
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse

interface NewsletterSubscriptionRepository {

    /** Reads (kept per e-mail until cleared) or, with listMonk set, changes the subscription. */
    suspend fun get(parameters: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionResult>

    fun clearCache()
}
