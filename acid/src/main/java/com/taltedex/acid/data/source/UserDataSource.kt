/*
 * Declares user session operations in RxJava 1 types: getting a session with no arguments, by
 * credentials, or by Authorization; getting a validated session; a stream of SessionUpdate events;
 * and completables for updating and clearing.
 */
package com.taltedex.acid.data.source

import com.taltedex.redpill.model.user.Authorization
import com.taltedex.redpill.model.user.UserSession
import rx.Completable
import rx.Observable
import rx.Single

interface UserDataSource {
    fun get(): Single<UserSession>
    fun get(registrationEmail: String, password: String): Single<UserSession>
    fun get(auth: Authorization): Single<UserSession>
    fun getValidated(): Single<UserSession>
    /**
     * Emits SessionUpdate values; because that class is sealed, a when over its variants can be
     * exhaustive.
     */
    fun getSessionUpdates(): Observable<SessionUpdate>

    @Deprecated("This method should be removed when the checkout process is implemented")
    fun updateLocal(user: UserSession): Completable
    fun update(user: UserSession): Completable
    fun updatePayback(user: UserSession): Completable
    fun clear(): Completable
}
