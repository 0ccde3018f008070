/*
 * Combines the payback state, the user session and the current order into one Payback. Whether the
 * user is a guest decides where the card number comes from: guests read it from the current order,
 * logged-in users from their session. A null or blank number, or no order, gives
 * PaybackCard.NotFound.
 */
package com.taltedex.acid.domain.payback.implementations

import com.taltedex.acid.domain.payback.GetPaybackState
import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.payback.PaybackCard
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class GetPaybackStateWithCardImpl @Inject constructor(
    private val getPaybackState: GetPaybackState,
    private val getUserSession: GetUserSession,
    private val getCurrentOrder: GetCurrentOrderUseCase
) : GetPaybackStateWithCard {

    override fun invoke(): Single<Payback> {
        // Single.zip emits only when all three sources succeed, and an error from any one of them
        // fails the whole result.
        return Single.zip(
            getPaybackState.invoke(),
            getUserSession.invoke(),
            getCurrentOrder.invoke(),
            Function3<PaybackState, UserSession, LocalOrder, Payback> { state, userSession, order ->
                Payback(state, extractCard(userSession, order))
            }
        )
    }

    private fun extractCard(from: UserSession, withOrder: LocalOrder): PaybackCard {
        // The order is fetched by zip on every call, but only the guest path reads it.
        return if (from.isGuest) extractCardForGuestUser(withOrder)
                else extractCardForLoggedInUser(from)
    }

    private fun extractCardForGuestUser(withOrder: LocalOrder): PaybackCard {
        return when (withOrder) {
            LocalOrder.NotFound -> PaybackCard.NotFound
            is LocalOrder.Found -> withOrder.order.paybackNumber
                .takeIf { !it.isNullOrBlank() }
                ?.let { PaybackCard.Found(it) }
                ?: PaybackCard.NotFound
        }
    }

    private fun extractCardForLoggedInUser(session: UserSession): PaybackCard {
        return session.paybackNumber
            .takeIf { !it.isNullOrBlank() }
            ?.let { PaybackCard.Found(it) }
            ?: PaybackCard.NotFound
    }
}
