/*
 * Clears the subscription repository's cache before the opt-in repository's, then reports
 * completion; if the first clearCache throws, the second is not reached.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

// After an order the newsletter subscription and the checkout's tick are looked up afresh.
class ClearNewsletterOptInCache @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository
) {

    suspend fun execute(): CompletableResult {
        newsletterSubscriptionRepository.clearCache()
        newsletterOptInRepository.clearCache()
        // Completion is returned unconditionally; neither clear gives a result to check.
        return CompletableResult.Completed
    }
}
