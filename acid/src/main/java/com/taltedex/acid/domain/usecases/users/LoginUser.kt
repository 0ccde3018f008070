/*
 * Contract for turning an Authorization into a UserSession, emitted through an rx.Observable.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.redpill.model.user.Authorization
import com.taltedex.redpill.model.user.UserSession

interface LoginUser {

    fun call(authorization: Authorization): rx.Observable<UserSession>

}
