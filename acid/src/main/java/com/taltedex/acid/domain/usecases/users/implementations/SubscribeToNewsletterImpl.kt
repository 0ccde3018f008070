/*
 * Subscribes the session to a newsletter through the user service and then requests the user
 * session again. The session fetch starts only after the subscription emits, and its result is
 * dropped, so callers see only completion or error.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter
import com.taltedex.redpill.model.newsletter.NewsletterSubscription
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.user.UserService
import rx.Completable
import javax.inject.Inject

class SubscribeToNewsletterImpl @Inject constructor(
    private val userService: UserService,
    private val getUserSession: GetUserSession) : SubscribeToNewsletter {

  override fun call(session: UserSession, subscription: NewsletterSubscription): Completable =
      userService.subscribeNewsletter(session, subscription)
          .flatMap { getUserSession.call() }
          .toCompletable()
}
