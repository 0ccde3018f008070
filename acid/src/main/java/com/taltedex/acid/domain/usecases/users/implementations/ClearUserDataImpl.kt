/*
 * Clears a user's stored state in a fixed sequence: user data, then orders, then addresses through
 * deleteAllExceptLatest, then the Google sign-in account. invoke builds this sequence from
 * io.reactivex Completables and call builds it from rx Completables, so both chains must keep the
 * same steps in the same order.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccount
import com.taltedex.acid.domain.usecases.users.ClearUserData
import com.taltedex.acid.utils.rx.v1
import com.taltedex.acid.utils.rx.v2
import javax.inject.Inject

class ClearUserDataImpl @Inject constructor(
        private val addressDataSource: AddressDataSource,
        private val userDataSource: UserDataSource,
        private val orderDataSource: OrderDataSource,
        private val logoutGoogleSignInAccount: LogoutGoogleSignInAccount
) : ClearUserData {

    /**
     * Each data-source method is called while the chain is built, but each andThen subscribes its
     * step only after the previous one completes. An error ends the chain, so any later step is
     * never run.
     */
    override fun invoke() =
            userDataSource.clear().v2
                    .andThen(orderDataSource.clear().v2)
                    .andThen(addressDataSource.deleteAllExceptLatest().v2)
                    .andThen(logoutGoogleSignInAccount())

    override fun call() =
            userDataSource.clear()
                    .andThen(orderDataSource.clear())
                    .andThen(addressDataSource.deleteAllExceptLatest())
                    .andThen(logoutGoogleSignInAccount().v1)
}
