/*
 * Contract for creating an account from email and password, emitting its UserSession.
 */
package com.taltedex.acid.domain.usecases.users

import com.taltedex.redpill.model.user.UserSession

interface RegisterUser {

    fun call(email: String, password: String): rx.Observable<UserSession>

}
