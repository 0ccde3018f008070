package com.taltedex.redpill.service.user;

import com.taltedex.redpill.model.newsletter.NewsletterSubscription;
import com.taltedex.redpill.model.user.Authorization;
import com.taltedex.redpill.model.user.UserSession;

import java.util.List;

import lombok.NonNull;

import rx.Observable;

/**
 * Null arguments break the contract; the Dowant implementation throws NullPointerException for
 * them synchronously. Missing fields inside an argument arrive as an Observable error instead.
 * create needs no token. validateToken authenticates with the given token. register needs the
 * session id and email. update needs id and token and rejects is_guest or created_at. login and
 * forgottenPassword need an email. subscribeNewsletter needs the session token.
 */
public interface UserService {

    /**
     * For the provided token create a user session.
     *
     * @param token     User or Guest ID token.
     * @return          Observable returning a {@link UserSession}
     */
    Observable<UserSession> validateToken(@NonNull String token);

    /**
     * Create a guest user session.
     *
     * @return          Observable returning a {@link UserSession}
     */
    Observable<UserSession> create();

    /**
     * Register a guest user session.
     *
     * Should turn a {@link UserSession} constructed through {@link #create()} into an user
     * account.
     *
     * @param session   Previously created session.
     * @param password  Password to set for new account.
     * @return          Registered {@link UserSession}
     */
    Observable<UserSession> register(@NonNull UserSession session, @NonNull String password);

    /**
     * Update a user session.
     *
     * The login session.id will be used to call the server.
     * The login session.token will be used in request headers.
     *
     * @param session  {@link UserSession}
     * @return         Observable returning a {@link UserSession}
     */
    Observable<UserSession> update(@NonNull UserSession session);

    /**
     * Update payback data in a user session.
     *
     * The login session.id will be used to call the server.
     * The login session.token will be used in request headers.
     *
     * @param session  {@link UserSession}
     * @return         Observable returning a {@link UserSession}
     */
    Observable<UserSession> updatePayback(@NonNull UserSession session);

    /**
     * Login a user session.
     *
     * @param authorization  {@link Authorization}
     * @return               Observable returning a {@link UserSession}
     */
    Observable<UserSession> login(@NonNull Authorization authorization);

    /**
     * Call forgotten password endpoint for user
     *
     * @param authorization  {@link Authorization}
     * @return               Observable returning Errors#getErrors
     */
    Observable<List<com.taltedex.redpill.model.error.Error>> forgottenPassword(@NonNull Authorization authorization);

    /**
     * Subscribe to newsletter information.
     *
     * @param session session to get the token from
     * @param subscription NewsletterSubscription information to subscribe to/unsubscribe from
     */
    Observable<NewsletterSubscription> subscribeNewsletter(@NonNull UserSession session,
                                                           @NonNull NewsletterSubscription subscription);
}
