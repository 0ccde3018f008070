/*
 * Contract for logging the user out and emitting the resulting UserSession, as an io.reactivex
 * Single or, through call, an rx.Observable.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import kotlin.ReplaceWith

interface LogoutUser {


    operator fun invoke(): Single<UserSession>

    @Deprecated(message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith("logoutUser()"))
    fun call(): rx.Observable<UserSession>
}
