/*
 * Contract for saving a changed UserSession. Implementers supply call and callLocal, while invoke
 * has a default body built on call, so whatever call does also decides what invoke does.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.user.UserSession
import rx.Completable

interface UpdateUser {

    operator fun invoke(session: UserSession): io.reactivex.Completable = call(session).v2

    fun call(session: UserSession): rx.Completable

    @Deprecated(message = "This method should be removed when the checkout process is implemented")
    fun callLocal(session: UserSession): Completable

}
