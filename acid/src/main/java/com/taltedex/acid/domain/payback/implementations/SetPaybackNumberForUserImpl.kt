/*
 * Stores a payback number for the current user: on the current order for guests, or on the session
 * for logged-in users. Each path compares first and completes without writing when the number
 * already matches.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Completable
import javax.inject.Inject

class SetPaybackNumberForUserImpl
@Inject constructor(
    private val userDataSource: UserDataSource,
    private val getCurrentOrder: GetCurrentOrderUseCase,
    private val updateOrder: UpdateOrder
) : SetPaybackNumberForUser {

    override fun invoke(number: String): Completable {
        return userDataSource.get().v2.flatMapCompletable {
            if (it.isGuest) updatePaybackForGuest(number) else updatePaybackForLoggedIn(it, number)
        }
    }

    private fun updatePaybackForGuest(number: String): Completable {
        return getCurrentOrder.invoke().flatMapCompletable {
            when (it) {
                // A guest with no current order has nowhere to keep the number, so the call
                // completes and the number is dropped.
                LocalOrder.NotFound -> Completable.complete()
                is LocalOrder.Found -> with(it.order) {
                    if (paybackNumber == number) Completable.complete()
                    else {
                        // The order is changed in place before it is handed to updateOrder, so the
                        // local object holds the new number even if that update fails.
                        paybackNumber = number
                        updateOrder.call(this, true).toCompletable().v2
                    }
                }
            }
        }
    }

    // apply writes the number into the given session object itself before passing it to
    // updatePayback.
    private fun updatePaybackForLoggedIn(session: UserSession, number: String): Completable {
        return if (session.paybackNumber == number) Completable.complete()
            else userDataSource.updatePayback(session.apply { paybackNumber = number }).v2
    }
}
