/*
 * Contract for a stream of SessionUpdate events, as an io.reactivex Observable through invoke or
 * an rx.Observable through call.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.acid.data.source.SessionUpdate
import io.reactivex.Observable
import kotlin.ReplaceWith

interface GetUserSessionChanges {

    operator fun invoke(): Observable<SessionUpdate>

    @Deprecated(message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith("getUserSessionChanges()"))
    fun call(): rx.Observable<SessionUpdate>

}
