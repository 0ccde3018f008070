/*
 * Declares a use case that deletes the given saved addresses as a Completable.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import io.reactivex.Completable

interface DeleteSavedAddresses {
    operator fun invoke(addresses: List<Address>): Completable
}
