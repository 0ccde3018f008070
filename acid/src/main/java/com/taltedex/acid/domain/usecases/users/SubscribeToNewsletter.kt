/*
 * Contract for subscribing a session's user to a newsletter; the rx.Completable signals completion
 * or failure.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.redpill.model.newsletter.NewsletterSubscription
import com.taltedex.redpill.model.user.UserSession
import rx.Completable

interface SubscribeToNewsletter {

    fun call(session: UserSession, subscription: NewsletterSubscription): Completable

}
