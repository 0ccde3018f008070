/*
 * Declares the Retrofit calls for user accounts: creating a session, reading the current user,
 * logging in, the password reset request, registering, updating profile data and subscribing to
 * the newsletter. Every call takes the same four headers first and returns an Observable. Three
 * methods PUT to the same /users/{userId}/ URL and differ only in their body type. Two of those
 * three share the name update as overloads.
 */
package com.taltedex.redpill.backend.service.dowant.user;

import com.taltedex.redpill.backend.model.dowant.user.DowantPayback;
import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession;
import com.taltedex.redpill.backend.model.dowant.user.General;
import com.taltedex.redpill.backend.service.dowant.RestPath;
import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.newsletter.NewsletterSubscription;
import com.taltedex.redpill.model.user.Authorization;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DowantUserService {
    /**
     * Posts to /users/ with headers only and no body, and reads the reply as a DowantUserSession.
     */
    @POST(RestPath.USERS)
    Observable<DowantUserSession> create(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent
    );

    /**
     * Uses the singular /user/ path, which carries no user ID, unlike the /users/ paths.
     */
    @GET(RestPath.USER)
    Observable<DowantUserSession> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent
    );

    /**
     * Posts the Authorization body to /authorization/ and reads a DowantUserSession back.
     */
    @POST(RestPath.AUTHORIZATION)
    Observable<DowantUserSession> login(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Body Authorization authorization
    );

    /**
     * Sends a PUT to the same path that login posts to. It adds op and email as query parameters
     * alongside the Authorization body, and reads the reply as Errors rather than as a session.
     */
    @PUT(RestPath.AUTHORIZATION)
    Observable<Errors> forgottenPassword(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Body Authorization authorization,
            @Query("op") String op,
            @Query("email") String email
    );

    /**
     * register and both update overloads send a PUT to the same URL, such as /users/42/. Only the
     * body type, here an Authorization, tells these requests apart.
     */
    @PUT(RestPath.USERS + "{userId}/")
    Observable<DowantUserSession> register(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userId") String userId,
            @Body Authorization authorization
    );

    /**
     * Java picks this overload when the body argument is a DowantPayback.
     */
    @PUT(RestPath.USERS + "{userId}/")
    Observable<DowantUserSession> update(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userId") String userId,
            @Body DowantPayback userSession
    );

    /**
     * Java picks this overload when the body argument is a General; the reply is still read as a
     * DowantUserSession.
     */
    @PUT(RestPath.USERS + "{userId}/")
    Observable<DowantUserSession> update(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userId") String userId,
            @Body General userSession
    );

    /**
     * Posts a NewsletterSubscription body to /newsletter-subscription/ and reads the same type
     * back. The parameter name userSession has no effect on what is sent.
     */
    @POST(RestPath.NEWSLETTER)
    Observable<NewsletterSubscription> subscribeNewsletter(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Body NewsletterSubscription userSession
    );
}
