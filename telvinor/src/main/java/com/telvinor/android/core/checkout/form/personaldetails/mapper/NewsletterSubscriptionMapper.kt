/*
 * Turns a newsletter lookup result into a model holding just its subscribed flag.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionResult
import javax.inject.Inject

class NewsletterSubscriptionMapper @Inject constructor() {

    data class NewsletterSubscription(val subscribed: Boolean)

    fun map(result: NewsletterSubscriptionResult) = NewsletterSubscription(result.subscribed)
}
