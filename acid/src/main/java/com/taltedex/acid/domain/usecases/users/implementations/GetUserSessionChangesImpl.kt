/*
 * Exposes the data source's stream of session updates. call returns that stream directly, and
 * invoke builds its io.reactivex Observable from call, so both read from the same source.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.SessionUpdate
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.utils.rx.v2
import io.reactivex.Observable
import javax.inject.Inject

class GetUserSessionChangesImpl @Inject constructor(
        private val userDataSource: UserDataSource
) : GetUserSessionChanges {

    override fun call() = userDataSource.getSessionUpdates()

    override fun invoke(): Observable<SessionUpdate> = call().v2
}
