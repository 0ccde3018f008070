/*
 * Clears the user's payback number by delegating to SetPaybackNumberForUser. It therefore uses the
 * same guest or logged-in routing and skips the write when the stored value already matches.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser
import io.reactivex.Completable
import javax.inject.Inject

class RemovePaybackNumberForUserImpl
@Inject constructor(
    private val setPaybackNumberForUser: SetPaybackNumberForUser
) : RemovePaybackNumberForUser {

    override fun invoke(): Completable {
        // Removal is done by storing an empty number
        return setPaybackNumberForUser.invoke("")
    }
}
