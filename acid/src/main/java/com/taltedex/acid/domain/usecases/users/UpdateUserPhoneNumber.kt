/*
 * Contract for changing the user's phone number, reporting the outcome as a Status.
 */
package com.taltedex.acid.domain.usecases.users

import io.reactivex.Single

interface UpdateUserPhoneNumber {

    operator fun invoke(phoneNumber: String): Single<Status>

}
