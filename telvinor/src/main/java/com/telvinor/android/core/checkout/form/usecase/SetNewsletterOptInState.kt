/*
 * Saves the newsletter opt-in choice made on the checkout form through the repository.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) {

    /**
     * Returns Completed once setOptInState returns; an exception from it propagates instead.
     */
    suspend fun execute(optedIn: Boolean): CompletableResult {
        newsletterOptInRepository.setOptInState(optedIn)
        return CompletableResult.Completed
    }
}
