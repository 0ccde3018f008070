/*
 * Runs an address change as a chain of asynchronous steps, each started from the callback of the
 * step before it. initiate stores the new address and compares it with the last stored one; if
 * they are equal, the process ends with Completed and writes nothing. Otherwise the current order
 * picks the path. With no order, the address is saved and CompletedWithNewArea is emitted. With an
 * order, the restaurants near the new address are fetched, and the address is saved only if the
 * order's restaurant is among them; if not, halt gets IsOutOfDeliveryArea and a block that deletes
 * the order and then saves.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.model.makeOrdinal
import com.taltedex.acid.data.source.AddressDataSource
import com.taltedex.acid.domain.process.BaseProcess
import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess
import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess.Status
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order

import javax.inject.Inject

internal class ChangeAddressProcessImpl @Inject constructor(
        private val getCurrentOrder: GetCurrentOrderUseCase,
        private val getAllRestaurants: GetAllRestaurantsByLatLong,
        private val deleteOrder: DeleteOrder,
        private val addressDataSource: AddressDataSource,
        transformer: ThreadTransformer,
        disposables: Disposables
) : BaseProcess<Status>(disposables, transformer),
        ChangeAddressProcess {

    /**
     * Set only by initiate and read by every later step, including the internal
     * deleteOrderAndSaveAddress; reading it before initiate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newAddress: Address

    override fun errorState(throwable: Throwable): Status = Status.Error(throwable)

    override fun initiate(withAddress: Address) {
        this.newAddress = withAddress
        retrieveLatestAddress()
    }

    private fun retrieveLatestAddress() {
        addressDataSource.getLastStoredAddress()
                .map { toLocalAddress(it) }
                .v2
                .thenCall {
                    when (it) {
                        is LocalAddress.NotFound -> retrieveCurrentOrder()
                        is LocalAddress.Found -> if (it.address == newAddress) {
                            terminate(Status.Completed)
                        } else {
                            retrieveCurrentOrder()
                        }
                    }
                }
    }

    private fun toLocalAddress(address: Address?): LocalAddress =
            if (address == null) LocalAddress.NotFound else LocalAddress.Found(address)

    private fun retrieveCurrentOrder() {
        getCurrentOrder.invoke().thenCall {
            when (it) {
                is LocalOrder.NotFound -> saveAddress(Status.CompletedWithNewArea)
                is LocalOrder.Found -> validateDeliveryArea(it.order)
            }
        }
    }

    /**
     * The default Completed is used only by the in-area path; every other caller passes
     * CompletedWithNewArea.
     */
    private fun saveAddress(thenEmit: Status = Status.Completed) {
        addressDataSource.createOrUpdate(newAddress).v2.thenCall {
            terminate(thenEmit)
        }
    }

    private fun validateDeliveryArea(forOrder: Order) {
        val ordinal = newAddress.makeOrdinal()
        getAllRestaurants.call(ordinal.latitude, ordinal.longitude)
                .toSingle()
                .v2
                .thenCall {
                    // Matched by restaurant id: if the order's restaurantId is 7, then ids [3, 7]
                    // lead to a save with Completed, while [3, 5] lead to halt.
                    if (it.data.any { it.id == forOrder.restaurantId }) {
                        saveAddress()
                    } else {
                        halt(Status.IsOutOfDeliveryArea) {
                            deleteOrderAndSaveAddress()
                        }
                    }
                }
    }

    internal fun deleteOrderAndSaveAddress() {
        // The save runs only in the deletion's callback, so the address is stored only after the
        // order is deleted.
        deleteOrder().thenCall {
            saveAddress(Status.CompletedWithNewArea)
        }
    }
}
