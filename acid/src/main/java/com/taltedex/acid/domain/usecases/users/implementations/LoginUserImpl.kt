/*
 * Logs a user in and, when GetCurrentOrderUseCase reports LocalOrder.Found, moves that order to
 * the account. Blank name fields in the session are first filled from the order's address. The
 * session is then saved through UserDataSource, and the order is copied to that user before the
 * session is emitted. With any other result, the session is emitted unchanged.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.order.CopyOrderToUser
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.users.LoginUser
import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.Authorization
import com.taltedex.redpill.model.user.UserSession
import javax.inject.Inject
import rx.Completable
import rx.Observable

class LoginUserImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val copyOrderToUser: CopyOrderToUser,
    private val getCurrentOrder: GetCurrentOrderUseCase
) : LoginUser {

    override fun call(authorization: Authorization): Observable<UserSession> =
        userDataSource.get(authorization)
            .flatMapObservable {
                copyOrderIfNecessary(it)
            }

    private fun copyOrderIfNecessary(toSession: UserSession) =
        getCurrentOrder().v1.toObservable().flatMap {
            when (it) {
                is LocalOrder.Found -> saveDataFromOrder(toSession, it.order)
                else -> Observable.just(toSession)
            }
        }

    private fun saveDataFromOrder(session: UserSession, order: Order) =
        with(session) {
            // This changes the session object in place before update is subscribed, so the changes
            // stay even if saving fails. Only empty strings are replaced; a name of " " is not
            // empty and is kept.
            if (this.name.isEmpty()) this.name = order.address.name
            if (this.lastName.isEmpty()) this.lastName = order.address.lastName
            thenCopy(userDataSource.update(this), order, this)
        }

    /**
     * The copy starts only after update completes, so an update error skips it. The session is
     * emitted once for each item that copyOrderToUser emits.
     */
    private fun thenCopy(completable: Completable, order: Order, toUser: UserSession) =
        completable.andThen(copyOrderToUser.call(toUser, order, restaurant(order)))
            .map { toUser }

    /**
     * Only id is set; every other Restaurant field keeps its constructor value.
     */
    private fun restaurant(forOrder: Order) =
        Restaurant().apply { id = forOrder.restaurantId }
}
