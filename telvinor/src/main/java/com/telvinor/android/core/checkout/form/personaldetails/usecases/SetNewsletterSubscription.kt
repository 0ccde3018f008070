/*
 * Sends one newsletter subscribe or unsubscribe request for an e-mail address and turns the
 * repository's response into a Result. It reads the country and language from configuration and
 * the login state from the user repository, then passes any successful body to the mapper.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Subscribes an e-mail address to the newsletter or unsubscribes it.
class SetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val newsletterSubscriptionMapper: NewsletterSubscriptionMapper
) {

    data class Parameters(val email: String, val subscribe: Boolean)

    suspend fun execute(params: Parameters): Result<NewsletterSubscriptionMapper.NewsletterSubscription> {
        /**
         * If no country is configured, no request is sent and the caller gets an error result at
         * once.
         */
        val country = configRepository.country ?: return Result.Error("no country")
        /**
         * Kotlin passes these constructor arguments by position, so their order must match
         * NewsletterSubscriptionParameters: e-mail, logged-in flag, subscribe flag, country,
         * language.
         */
        val response = newsletterSubscriptionRepository.get(
            NewsletterSubscriptionParameters(
                params.email, userRepository.user.isLoggedIn, params.subscribe, country, configRepository.currentLanguage
            )
        )
        /**
         * A missing success body gives an error that carries the response's request error instead
         * of a mapped value.
         */
        return response.successBody?.let { Result.Success(newsletterSubscriptionMapper.map(it)) }
            ?: Result.Error(requestError = response.requestError)
    }
}
