/*
 * Reads the session through UserDataSource.get(). invoke yields it as an io.reactivex Single, and
 * call turns the same get() result into an rx Observable with toObservable. Every invocation calls
 * get() again.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable

class GetUserSessionImpl @Inject constructor(
        private val userDataSource: UserDataSource
) : GetUserSession {

    override fun invoke(): Single<UserSession> = userDataSource.get().v2

    override fun call(): Observable<UserSession> = userDataSource.get().toObservable()
}
