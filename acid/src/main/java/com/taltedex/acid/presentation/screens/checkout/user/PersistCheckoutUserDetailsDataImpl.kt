/*
 * Writes the entered user details into the user session, the current address and the current
 * order, in that order, as one Completable. The address lookup starts only after the user update
 * completes. The saved address is then passed on and set on the order. Any NotFound result ends
 * the chain with an IllegalStateException, and nothing here undoes the writes that already
 * finished.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.address.SaveAddress
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.domain.usecases.users.UpdateUser
import com.taltedex.redpill.model.address.Address
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PersistCheckoutUserDetailsDataImpl @Inject constructor(private val getCurrentAddress: GetCurrentAddress,
                                                             private val saveAddress: SaveAddress,
                                                             private val getUserSession: GetUserSession,
                                                             private val getCurrentOrder: GetCurrentOrderUseCase,
                                                             private val updateOrder: UpdateOrder,
                                                             private val updateUser: UpdateUser) : PersistCheckoutUserDetailsData {

    /**
     * andThen subscribes to the address and order steps only after updateUserSession completes, so
     * a failed user update skips both.
     */
    override fun invoke(userDetails: UserDetails): Completable = updateUserSession(userDetails)
            .andThen(updateCurrentAddress(userDetails).flatMapCompletable { address -> updateOrder(userDetails, address) })

    /**
     * Mutates the fetched session object in place and then saves it with updateUser. Note that
     * firstName is stored in the name field.
     */
    private fun updateUserSession(userDetails: UserDetails) = getUserSession.invoke()
            .flatMapCompletable {
                it.email = userDetails.email
                it.name = userDetails.firstName
                it.lastName = userDetails.lastName
                it.phone = userDetails.phone
                updateUser(it)
            }

    /**
     * Copies the details onto the found address in place: firstName goes to name, and extraInfo
     * goes to comments. The address is emitted only after saveAddress completes, so updateOrder
     * receives the saved object.
     */
    private fun updateCurrentAddress(userDetails: UserDetails) = getCurrentAddress()
            .flatMap {
                when (it) {
                    is LocalAddress.Found -> {
                        it.address.name = userDetails.firstName
                        it.address.lastName = userDetails.lastName
                        it.address.company = userDetails.company
                        it.address.comments = userDetails.extraInfo
                        it.address.email = userDetails.email
                        it.address.phone = userDetails.phone
                        saveAddress(it.address).andThen(Single.just(it.address))
                    }
                    LocalAddress.NotFound -> Single.error(IllegalStateException("Address missing on checkout"))
                }
            }

    /**
     * Sets the order's email and its address from the previous step, then saves the order; only
     * completion is kept from the result.
     */
    private fun updateOrder(userDetails: UserDetails, address: Address) = getCurrentOrder()
            .flatMapCompletable {
                when (it) {
                    is LocalOrder.Found -> {
                        it.order.email = userDetails.email
                        it.order.address = address
                        // The UpdateOrder use case, not this method
                        updateOrder.invoke(it.order).toCompletable()
                    }
                    LocalOrder.NotFound -> Completable.error(IllegalStateException("Order missing on checkout"))
                }
            }
}
