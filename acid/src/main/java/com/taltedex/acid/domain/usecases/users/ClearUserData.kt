/*
 * Contract for clearing stored user data, as an io.reactivex Completable or an rx.Completable.
 */
package com.taltedex.acid.domain.usecases.users

import io.reactivex.Completable
import kotlin.ReplaceWith

interface ClearUserData {

    operator fun invoke(): Completable

    @Deprecated(message = "Uses outdated RxJava 1 operator",
            replaceWith = ReplaceWith("clearUserData()"))
    fun call(): rx.Completable

}
