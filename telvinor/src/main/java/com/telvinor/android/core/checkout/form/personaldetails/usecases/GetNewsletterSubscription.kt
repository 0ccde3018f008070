/*
 * Looks up the newsletter subscription of an e-mail address for the configured country and
 * language, and falls back to the user's stored address when none is given.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Whether an e-mail address gets the newsletter; an empty one means the logged-in user's.
class GetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val newsletterSubscriptionMapper: NewsletterSubscriptionMapper
) {

    suspend fun execute(email: String): Result<NewsletterSubscriptionMapper.NewsletterSubscription> {
        val user = userRepository.user
        // Only "" triggers the fallback, so " " is sent as it is; a user without an e-mail address
        // leaves the text empty.
        val address = email.ifEmpty { user.email.orEmpty() }
        val country = configRepository.country
        // A missing address and a missing country give the same error, and no request is made.
        if (address.isEmpty() || country == null) return Result.Error("no e-mail address")
        val response = newsletterSubscriptionRepository.get(
            NewsletterSubscriptionParameters(address, user.isLoggedIn, null, country, configRepository.currentLanguage)
        )
        // A response without a success body becomes an error carrying that response's request
        // error.
        return response.successBody?.let { Result.Success(newsletterSubscriptionMapper.map(it)) }
            ?: Result.Error(requestError = response.requestError)
    }
}
