/*
 * Contract for reading the current UserSession, as an io.reactivex Single through invoke or as an
 * rx.Observable through call.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import kotlin.ReplaceWith
import rx.Observable

interface GetUserSession {

    operator fun invoke(): Single<UserSession>

    @Deprecated(message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith("getUserSession()"))
    fun call(): Observable<UserSession>

}
