/*
 * Logs out by clearing user data through ClearUserData, then reading and emitting the session from
 * UserDataSource. invoke and call follow the same steps, each with its own RxJava types.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.users.ClearUserData
import com.taltedex.acid.domain.usecases.users.LogoutUser
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable

class LogoutUserImpl @Inject constructor(
        private val userDataSource: UserDataSource,
        private val clearUserData: ClearUserData
) : LogoutUser {

    /**
     * get() is called while the chain is built, but its result is subscribed only after clearing
     * completes. If clearing fails, the error propagates and no session is emitted.
     */
    override fun invoke(): Single<UserSession> =
            clearUserData()
                    .andThen(userDataSource.get().v2)

    override fun call(): Observable<UserSession> =
            clearUserData.call()
                    .andThen(userDataSource.get().toObservable())
}
