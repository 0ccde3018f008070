/*
 * Wraps the Dowant user backend for session handling: validating a token, creating a guest
 * session, registering, updating profile or payback data, logging in, requesting a password reset
 * and subscribing to a newsletter. Every backend call sends authentication, accept, locale and
 * user-agent headers from RetroRedPill. The authentication header is built from a token when the
 * caller supplies one, and the default header is used otherwise. A null argument throws
 * NullPointerException at once, while a missing field inside an argument comes back as an
 * RxException through Observable.error.
 */
package com.taltedex.redpill.service.user;

import com.taltedex.redpill.backend.model.dowant.user.DowantPayback;
import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession;
import com.taltedex.redpill.backend.model.dowant.user.General;
import com.taltedex.redpill.backend.model.dowant.user.Payback;
import com.taltedex.redpill.backend.service.dowant.user.DowantUserService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.newsletter.NewsletterSubscription;
import com.taltedex.redpill.model.user.Authorization;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.RxException;

import java.util.List;

import javax.inject.Inject;

import lombok.NonNull;

import rx.Observable;

public class DowantAcidUserService implements UserService {

    private final RetroRedPill mRedPill;
    private final DowantUserService mDowantService;
    /**
     * The translator is used in both directions: from turns backend replies into UserSession, and
     * to rebuilds a DowantUserSession so update and updatePayback can read its General or Payback
     * part.
     */
    private final Translator<DowantUserSession, UserSession> mTranslator;

    @Inject
    public DowantAcidUserService(
            RetroRedPill redPill,
            DowantUserService dowantService,
            Translator<DowantUserSession, UserSession> translator) {
        mRedPill = redPill;
        mDowantService = dowantService;
        mTranslator = translator;
    }

    /**
     * @return {@link UserSession}
     */
    @Override
    public Observable<UserSession> validateToken(@NonNull final String token) {
        if (token == null) throw new NullPointerException("token");

        // The token being validated travels only as the authentication header, and no other user
        // data is sent.
        String authenticationHeader = mRedPill.getAuthenticationHeader(token);

        return mDowantService.get(
                authenticationHeader,
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent())
                .map(mTranslator.from());
    }

    /**
     * @return {@link UserSession}
     */
    @Override
    public Observable<UserSession> create() {
        // A guest session is requested with the default header, because no user token exists yet.
        return mDowantService.create(
                mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent())
                .map(mTranslator.from());
    }

    @Override
    public Observable<UserSession> register(@NonNull final UserSession session,
                                            @NonNull final String password) {
        if (session == null) throw new NullPointerException("session");
        if (password == null) throw new NullPointerException("password");

        // A missing id or email gives an error Observable instead of a throw. The id is passed to
        // the backend call, and the email goes into the Authorization built below.
        if(session.getId() == null) return Observable
                .error(new RxException("user_id is null"));
        if(session.getEmail() == null) return Observable
                .error(new RxException("email is null"));

        // The header comes from the guest session's own token, so the session passed in should
        // come from create or validateToken.
        String authenticationHeader = mRedPill.getAuthenticationHeader(session.getToken());

        return mDowantService.register(
                authenticationHeader,
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                makeAuthorization(session, password))
                .map(mTranslator.from());
    }

    private Authorization makeAuthorization(
            @NonNull UserSession session,
            @NonNull String password) {
        if (session == null) throw new NullPointerException("session");
        if (password == null) throw new NullPointerException("password");

        Authorization authorization = new Authorization();
        // Errors are set to null, so the outgoing Authorization carries only the email and the
        // password.
        authorization.setErrors(null);
        authorization.setEmail(session.getEmail());
        authorization.setPassword(password);
        return authorization;
    }

    @Override
    public Observable<UserSession> update(@NonNull UserSession session) {
        if (session == null) throw new NullPointerException("session");

        // The General part is extracted before the checks because two of them inspect it, so the
        // whole session is translated back even when the id check then fails.
        General userGeneral = extractGeneralFrom(session);

        if(session.getId() == null) return Observable
                .error(new RxException("user_id is null"));
        if(session.getToken() == null) return Observable
                .error(new RxException("token is null"));
        // isGuest and createdAt must already be null on the session, because update returns an
        // error instead of sending them.
        if(userGeneral.isGuest() != null) return Observable
                .error(new RxException("is_guest should be null"));
        if(userGeneral.getCreatedAt() != null) return Observable
                .error(new RxException("created_at should be null"));

        String authenticationHeader = mRedPill.getAuthenticationHeader(session.getToken());

        return mDowantService.update(
                authenticationHeader,
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                userGeneral)
                .map(mTranslator.from());
    }

    @Override
    public Observable<UserSession> updatePayback(@NonNull UserSession session) {
        if (session == null) throw new NullPointerException("session");

        // Only the Payback part of the backend form is kept and wrapped in a DowantPayback, so
        // this request carries payback data alone. No id or token check runs before the request.
        final Payback payback = mTranslator.to().call(session).getUser().getPayback();

        String authenticationHeader = mRedPill.getAuthenticationHeader(session.getToken());

        // This calls the same backend update method as update, with the overload chosen by the
        // DowantPayback argument.
        return mDowantService.update(
                authenticationHeader,
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                new DowantPayback(payback))
                .map(mTranslator.from());
    }

    private General extractGeneralFrom(@NonNull UserSession session) {
        if (session == null) throw new NullPointerException("session");
        return mTranslator.to().call(session).getUser().getGeneral();
    }

    @Override
    public Observable<UserSession> login(@NonNull Authorization authorization) {
        if (authorization == null) throw new NullPointerException("authorization");

        // Only the email is checked, and the password inside the Authorization is sent as it is.
        if(authorization.getEmail() == null) return Observable
                .error(new RxException("email is null"));

        // Login sends the default header, and the credentials travel in the Authorization body.
        return mDowantService.login(
                mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                authorization)
                .map(mTranslator.from());
    }

    @Override
    public Observable<List<com.taltedex.redpill.model.error.Error>> forgottenPassword(@NonNull Authorization authorization) {
        if (authorization == null) throw new NullPointerException("authorization");
        if(authorization.getEmail() == null) return Observable
                .error(new RxException("email is null"));
        // Besides the Authorization body, the literal "reset" and the email are passed as separate
        // arguments, and the Errors reply is reduced to its list.
        return mDowantService.forgottenPassword(
                mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                authorization,
                "reset",
                authorization.getEmail())
                .map(Errors::getErrors);
    }

    @Override
    public Observable<NewsletterSubscription> subscribeNewsletter(
            @NonNull UserSession session,
            @NonNull NewsletterSubscription subscription) {
        if (session == null) throw new NullPointerException("session");
        if (subscription == null) throw new NullPointerException("subscription");
        // The token is needed to build the header, and when it is null the caller gets an error
        // Observable instead of a throw.
        if(session.getToken() == null) return Observable
                .error(new RxException("token is null"));

        // The backend reply is returned without a translator step because it is already a
        // NewsletterSubscription.
        return mDowantService.subscribeNewsletter(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                subscription);
    }

}
